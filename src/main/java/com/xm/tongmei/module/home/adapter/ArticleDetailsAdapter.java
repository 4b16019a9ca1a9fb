/*
 * Renders news entries for a BaseQuickAdapter list using the same recycle_item_news row as the
 * home feed. In convert, each NewsBean's post_format chooses between a plain image row and a video
 * cover row with a play icon, and then the time and title are filled in.
 */
package com.xm.tongmei.module.home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xm.tongmei.R;
import com.xm.tongmei.module.home.bean.NewsBean;
import com.xm.tongmei.utils.GlideUtils;

import java.util.List;

public class ArticleDetailsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {


    public static String TAG = "ArticleDetailsAdapter";

    /**
     * Every row inflates recycle_item_news, so each view id used in convert must exist in that
     * layout.
     */
    public ArticleDetailsAdapter(@Nullable List<NewsBean> data) {
        super(R.layout.recycle_item_news, data);
    }

    private StandardGSYVideoPlayer itemPlayer, curPlayer;
    protected OrientationUtils orientationUtils;
    private boolean isPlay;
    private boolean isFull;


    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewsBean bean) {
        // Format 1 is the image layout. The video cover and play icon are hidden, and the image
        // view is also hidden when the thumbnail is null or empty, in which case nothing is
        // loaded. Any other format value takes the video branch.
        if (bean.post_format == 1) {
            holder.setGone(R.id.riv_video, true)
                    .setGone(R.id.iv_play, true)
                    .setGone(R.id.rv_img, bean.more.thumbnail == null || bean.more.thumbnail.isEmpty());
            if (bean.more.thumbnail != null && !bean.more.thumbnail.isEmpty()) {
                GlideUtils.setImageView(getContext(), bean.more.thumbnail, holder.getView(R.id.rv_img));
            }

        } else {
            holder.setGone(R.id.riv_video, false)
                    .setGone(R.id.iv_play, false)
                    .setGone(R.id.rv_img, true);
            // Loads the thumbnail, not the video, into the cover; with no video URL the cover is
            // cleared, so a recycled view drops the image it last held.
            if (bean.more.video != null && !TextUtils.isEmpty(bean.more.video)) {
                GlideUtils.setImageView(getContext(), bean.more.thumbnail, holder.getView(R.id.riv_video));
            } else {
                Glide.with(getContext()).clear((View) holder.getView(R.id.riv_video));
            }
        }
        // Time and title are set after the branch, so both formats get them, and the published
        // time string is shown exactly as stored.
        holder.setText(R.id.tv_time, bean.published_time)
                .setText(R.id.tv_title, bean.post_title);
    }

}
