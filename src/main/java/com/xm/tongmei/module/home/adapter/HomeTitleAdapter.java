/*
 * Draws a one-row section heading in a vlayout page, with both the text and the view type given to
 * the constructor. The text is written into tv_title on every bind.
 */
package com.xm.tongmei.module.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.tongmei.R;
import com.xm.tongmei.databinding.RecycleItemHomeTitleBinding;

public class HomeTitleAdapter extends DelegateAdapter.Adapter<BaseViewHolder>{

    /**
     * Taking the view type as an argument lets each heading instance use its own value, so
     * headings can be kept apart from other sections' holders.
     */
    public HomeTitleAdapter(String title, int viewType) {
        mTitle = title;
        mItemViewType = viewType;
    }

    private String mTitle;
    private int mItemViewType;

    @Override
    public int getItemViewType(int position) {
        return mItemViewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecycleItemHomeTitleBinding itemBinding = RecycleItemHomeTitleBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new BaseViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The same title is set on every bind, since this adapter only ever has one row.
        holder.setText(R.id.tv_title, mTitle);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
