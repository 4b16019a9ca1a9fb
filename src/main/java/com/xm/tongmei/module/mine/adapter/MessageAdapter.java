/*
 * Shows one swipeable row per string; the row content stays as inflated, since convert binds
 * nothing.
 */
package com.xm.tongmei.module.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.tongmei.R;
import com.xm.tongmei.ui.swipe.SwipeRevealLayout;
import com.xm.tongmei.ui.swipe.ViewBinderHelper;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    public MessageAdapter(@Nullable List<String> data) {
        super(R.layout.recycle_item_message, data);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after the base binding; the item layout's root must be a SwipeRevealLayout or the
        // cast fails, and the position as a string is the key passed to the helper.
        viewBinderHelper.bind((SwipeRevealLayout) holder.itemView, String.valueOf(position));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
