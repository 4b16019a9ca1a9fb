/*
 * Builds the single top row of a vlayout home page: an image carousel of banner entries above a
 * vertically flipping bulletin of notice titles. onCreateViewHolder stores the parent's context,
 * and onBindViewHolder later uses it to build the bulletin's TextViews, so binding relies on
 * creation having run first. Banner taps open the matching article in ArticleActivity and bulletin
 * taps open NoticeActivity, both started from the context given to the constructor.
 */
package com.xm.tongmei.module.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.tongmei.R;
import com.xm.tongmei.databinding.RecycleItemHomeBannerBinding;
import com.xm.tongmei.module.home.bean.HomeBean;
import com.xm.tongmei.module.home.view.activity.ArticleActivity;
import com.xm.tongmei.module.mine.view.activity.NoticeActivity;
import com.xm.tongmei.utils.GlideUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

public class HomeBannerAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    /**
     * Context of the parent RecyclerView. It is set in onCreateViewHolder and is null until the
     * first holder is created.
     */
    private Context mContext;
    private Context mActivity;
    private List<HomeBean.BannerBean> mBanner;
    private HomeBean.NoticeBean mNotice;

    /**
     * The banner list and notice are held by reference and only read at bind time, so any changes
     * show up on the next rebind.
     */
    public HomeBannerAdapter(Context activity, List<HomeBean.BannerBean> banner, HomeBean.NoticeBean notice) {
        mActivity = activity;
        mBanner = banner;
        mNotice = notice;
    }

    /**
     * A fixed view type. The other home adapters here use 2, 4 or a caller-chosen value, which
     * keeps holders from being recycled across sections.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        RecycleItemHomeBannerBinding itemBinding = RecycleItemHomeBannerBinding.inflate(LayoutInflater.from(mContext));
        return new BaseViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Banner carousel
        Banner banners = holder.getView(R.id.banner);
        // A new ImageAdapter is built over mBanner on every bind, and 20 is passed to the
        // library's gallery mode before start begins auto-play.
        banners.setAdapter(new ImageAdapter(mBanner))
                .setBannerGalleryMZ(20)
                .setUserInputEnabled(true)
                .start();
        banners.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object o, int position) {

                // The callback's position is used directly as an index into mBanner to get the
                // news_id, which is passed to ArticleActivity along with the value 1.
                HomeBean.BannerBean bean = mBanner.get(position);
                ArticleActivity.start(mActivity, bean.news_id, 1);
            }
        });

        // Scrolling notice titles
        ViewFlipper vfBulleting = holder.getView(R.id.vf_bulletin);
        // Earlier titles are removed first, as every refresh or load-more rebinds this row. An empty
        // data list leaves the flipper with nothing to show.
        vfBulleting.removeAllViews();
        for (int i = 0; i < mNotice.data.size(); i++) {
            // Each notice becomes one single-line TextView, left-aligned and vertically centred,
            // ending in an ellipsis when the title is too long.
            TextView textView = new TextView(mContext);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
            textView.setLayoutParams(params);

            textView.setText(mNotice.data.get(i).post_title);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);

            textView.setTextColor(mContext.getResources().getColor(R.color.color30));
            // setTextSize with a bare number is in scaled pixels, so this is 12sp.
            textView.setTextSize(12);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every title opens the same notice screen; which title was tapped is not
                    // passed on.
                    NoticeActivity.start(mActivity);
                }
            });
            vfBulleting.addView(textView);
        }
        vfBulleting.setAutoStart(true);
        // The flipper advances every 2000 ms. The slide animations are set after startFlipping, so
        // they apply from the next flip onward.
        vfBulleting.setFlipInterval(2000);
        vfBulleting.startFlipping();
        vfBulleting.setOutAnimation(mContext, R.anim.slide_out_top);
        vfBulleting.setInAnimation(mContext, R.anim.slide_in_bottom);

    }

    /**
     * Declared as an inner class so onBindView can load thumbnails with the outer adapter's
     * mActivity.
     */
    public class ImageAdapter extends BannerAdapter<HomeBean.BannerBean, BaseViewHolder> {

        public ImageAdapter(List<HomeBean.BannerBean> data) {
            super(data);
        }

        @Override
        public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_banner_item_view, parent, false);
            return new BaseViewHolder(view);
        }

        @Override
        public void onBindView(BaseViewHolder holder, HomeBean.BannerBean data, int position, int size) {
            holder.setText(R.id.tv_title, data.post_title);
            GlideUtils.setImageView(mActivity, data.thumbnail, holder.getView(R.id.riv_banner));
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, holding both the carousel and the bulletin.
        return 1;
    }
}
