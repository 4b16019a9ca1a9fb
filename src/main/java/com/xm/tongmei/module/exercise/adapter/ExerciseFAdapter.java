/*
 * Shows exercise categories, one recycle_item_exercise row per SecondBean with only its name
 * bound; category_id and more are not displayed.
 */
package com.xm.tongmei.module.exercise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.tongmei.R;
import com.xm.tongmei.module.exercise.bean.ExerciseBean;

import java.util.List;

public class ExerciseFAdapter extends BaseQuickAdapter<ExerciseBean.SecondBean,BaseViewHolder> {

    public ExerciseFAdapter(List<ExerciseBean.SecondBean> data) {
        super(R.layout.recycle_item_exercise, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExerciseBean.SecondBean item) {
        helper.setText(R.id.tv_title,item.name);
    }
}
