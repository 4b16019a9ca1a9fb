/*
 * Binds each exercise record into a row showing its name, start time, detail and time used, with
 * extra top spacing on the first row only.
 */
package com.xm.tongmei.module.mine.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.tongmei.R;
import com.xm.tongmei.module.mine.bean.RecordingBean;

import java.util.List;

public class ExerciseRecordAdapter extends BaseQuickAdapter<RecordingBean, BaseViewHolder> {
    public ExerciseRecordAdapter(@Nullable List<RecordingBean> data) {
        super(R.layout.recycle_item_exercise_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordingBean item) {
        RecyclerView.LayoutParams layParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // The margin is reset to 0 for other positions because holders are recycled: one bound at
        // position 0 would otherwise keep its 20 dp gap when reused further down the list.
        if (helper.getLayoutPosition() == 0) {
            layParams.topMargin = SizeUtils.dp2px(20);
        } else {
            layParams.topMargin = 0;
        }
        helper.itemView.setLayoutParams(layParams);
        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_time, item.start_time)
                .setText(R.id.tv_num, item.detail)
                .setText(R.id.tv_cost_time, "用时" + item.time);
    }
}
