/*
 * Feeds a banner with plain strings, inflating one recycle_item_exercise_banner view per page and
 * showing that page's string as its title.
 */
package com.xm.tongmei.module.exercise.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.tongmei.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ExerciseBannerAdapter extends BannerAdapter<String, BaseViewHolder> {

    public ExerciseBannerAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycle_item_exercise_banner, parent,false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, String data, int position, int size) {
        holder.setText(R.id.tv_title,data);
    }


}
