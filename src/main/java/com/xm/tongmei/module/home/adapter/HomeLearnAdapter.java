/*
 * Shows the category list as a single vlayout row whose item view is itself a horizontal
 * RecyclerView of category cards. Each bind installs a fresh LinearLayoutManager and LearnAdapter
 * and keeps that RecyclerView in mItemView. On detach, the first visible card and its pixel offset
 * are saved into fields; on reattach they are restored, so the strip keeps its scroll position
 * when the row leaves and re-enters the screen. Tapping a card opens SpecialActivity with that
 * category.
 */
package com.xm.tongmei.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.tongmei.R;
import com.xm.tongmei.databinding.RecycleItemHomeLearnBinding;
import com.xm.tongmei.module.home.bean.HomeBean;
import com.xm.tongmei.module.home.view.activity.SpecialActivity;
import com.xm.tongmei.utils.GlideUtils;

import java.util.List;

public class HomeLearnAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    public HomeLearnAdapter(Context activity, List<HomeBean.ClassifyBean> list) {
        mActivity = activity;
        mList = list;
    }

    private Context mContext;
    private Context mActivity;
    private List<HomeBean.ClassifyBean> mList;
    /**
     * The horizontal list from the most recent bind. The detach and attach callbacks read its
     * layout manager rather than the holder passed to them.
     */
    private RecyclerView mItemView;

    /**
     * Saved scroll state: position is the first visible card index, and xOffset is that card's
     * left edge minus its left margin. Both start at 0, so an attach before any detach scrolls to
     * the start.
     */
    private int xOffset;
    private int position;

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // The inflated root must be a RecyclerView, because onBindViewHolder casts holder.itemView
        // to one.
        RecycleItemHomeLearnBinding itemBinding = RecycleItemHomeLearnBinding.inflate(LayoutInflater.from(mContext));
        return new BaseViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        mItemView = (RecyclerView) holder.itemView;
        // A new manager and adapter on each bind put the strip back at its start; the attach
        // callback then scrolls it to the saved position.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mItemView.setLayoutManager(manager);
        LearnAdapter adapter = new LearnAdapter(mList);
        mItemView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomeBean.ClassifyBean bean = (HomeBean.ClassifyBean) adapter.getItem(position);
                // The activity is started from the parent's context, not from mActivity.
                SpecialActivity.start(mContext, bean);
            }
        });
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        // Nothing is saved when the category list is empty, so the previous values remain. If the
        // first visible card has no view, only position changes and the old xOffset is kept.
        if (holder.itemView instanceof RecyclerView && mList.size() > 0) {
            // Remember the horizontal scroll position so it can be restored on reattach
            LinearLayoutManager layoutManager = (LinearLayoutManager) mItemView.getLayoutManager();
            position = layoutManager.findFirstVisibleItemPosition();
            View firstView = layoutManager.findViewByPosition(position);
            if (firstView != null) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) firstView.getLayoutParams();
                // Example: a card with leftMargin 10 whose left edge is at -40 gives xOffset -50,
                // which is later passed to scrollToPositionWithOffset.
                xOffset = firstView.getLeft() - params.leftMargin;
            }
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.itemView instanceof RecyclerView) {
            // Restore the saved horizontal scroll position
            LinearLayoutManager layoutManager = (LinearLayoutManager) mItemView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, xOffset);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class LearnAdapter extends BaseQuickAdapter<HomeBean.ClassifyBean, BaseViewHolder> {

        public LearnAdapter(@Nullable List<HomeBean.ClassifyBean> data) {
            super(R.layout.recycle_item_learn_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, HomeBean.ClassifyBean item) {
            holder.setText(R.id.tv_learn, item.name);
            GlideUtils.setImageView(getContext(), item.more.thumbnail, holder.getView(R.id.riv_bg));
        }
    }
}
