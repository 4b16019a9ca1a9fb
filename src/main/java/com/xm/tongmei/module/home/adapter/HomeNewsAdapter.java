/*
 * Feeds the news section of a vlayout home page, one row per NewsBean, using the recycle_item_news
 * layout. The caller supplies the layout helper, can replace the list with setNewList or extend it
 * with addNewList, and receives row taps through the listener set with setItemClickListener. Each
 * bind picks the image or video cover layout from post_format, then fills in time and title.
 */
package com.xm.tongmei.module.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xm.tongmei.R;
import com.xm.tongmei.module.home.bean.NewsBean;
import com.xm.tongmei.utils.GlideUtils;

import java.util.List;

public class HomeNewsAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {


    public static final String TAG = "HomeNewsAdapter";

    /**
     * Row placement is decided by the caller's LayoutHelper, which onCreateLayoutHelper returns
     * unchanged.
     */
    public HomeNewsAdapter(Context activity, List<NewsBean> list, LayoutHelper helper) {
        mActivity = activity;
        mList = list;
        mHelper = helper;
    }

    private Context mActivity;
    private List<NewsBean> mList;
    private LayoutHelper mHelper;

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public List<NewsBean> getList() {
        return mList;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_news, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        NewsBean bean = mList.get(position);
        // Format 1 shows only the image, and hides it when the thumbnail is null or empty. Any
        // other format shows the video cover and play icon, and loads the thumbnail into the cover
        // only when a video URL is present.
        if (bean.post_format == 1) {
            holder.setGone(R.id.riv_video, true)
                    .setGone(R.id.iv_play, true)
                    .setGone(R.id.rv_img, bean.more.thumbnail == null || bean.more.thumbnail.isEmpty());
            if (bean.more.thumbnail != null && !bean.more.thumbnail.isEmpty()) {
                GlideUtils.setImageView(mActivity, bean.more.thumbnail, holder.getView(R.id.rv_img));
            }
        } else {
            holder.setGone(R.id.riv_video, false)
                    .setGone(R.id.iv_play, false)
                    .setGone(R.id.rv_img, true);
            if (bean.more.video != null && !TextUtils.isEmpty(bean.more.video)) {
                GlideUtils.setImageView(mActivity, bean.more.thumbnail, holder.getView(R.id.riv_video));
            }
        }
        holder.setText(R.id.tv_time, bean.published_time)
                .setText(R.id.tv_title, bean.post_title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets null instead of an adapter, plus the position captured at bind
                // time, so it has to look up the item itself, for example through getList.
                mItemClickListener.onItemClick(null, holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setNewList(List<NewsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list object already held, which is the one the caller passed in, so the
     * caller's list grows as well; the whole section then redraws.
     */
    public void addNewList(List<NewsBean> list) {

        mList.addAll(list);
        notifyDataSetChanged();
    }

    private StandardGSYVideoPlayer itemPlayer, curPlayer;
    protected OrientationUtils orientationUtils;
    private boolean isPlay;
    private boolean isFull;
}
