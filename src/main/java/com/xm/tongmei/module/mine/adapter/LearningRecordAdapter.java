/*
 * Lists learning records grouped into sections: header entries show a date, and child entries show
 * a post title with a check icon.
 */
package com.xm.tongmei.module.mine.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.tongmei.R;
import com.xm.tongmei.module.mine.bean.LearningRecordBean;

import java.util.List;

public class LearningRecordAdapter extends BaseSectionQuickAdapter<LearningRecordBean, BaseViewHolder> {
    public LearningRecordAdapter(List<LearningRecordBean> data) {
        super(R.layout.recycle_item_learning_record_head, R.layout.recycle_item_learning_record_child, data);
    }

    @Override
    protected void convertHeader(BaseViewHolder holder, LearningRecordBean item) {
        holder.setText(R.id.tv_time, item.date);
    }

    @Override
    protected void convert(BaseViewHolder holder, LearningRecordBean item) {
        // Child entries must carry a non-null nested item; isShow decides whether the check icon
        // is visible and isCheck picks the selected or the normal image.
        holder.setText(R.id.tv_title, item.item.post_title)
                .setVisible(R.id.iv_check, item.item.isShow)
                .setImageResource(R.id.iv_check, item.item.isCheck ? R.mipmap.icon_check_sel : R.mipmap.icon_check_normal);
    }
}
