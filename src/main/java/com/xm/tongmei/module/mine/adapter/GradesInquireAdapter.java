/*
 * Binds each grades entry into a row showing its name and time, adding a 20 dp top margin above
 * the first row only.
 */
package com.xm.tongmei.module.mine.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.tongmei.R;
import com.xm.tongmei.module.mine.bean.GradesListBean;

import java.util.List;

public class GradesInquireAdapter extends BaseQuickAdapter<GradesListBean, BaseViewHolder> {

    public GradesInquireAdapter(@Nullable List<GradesListBean> data) {
        super(R.layout.recycle_item_grades_inquire, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GradesListBean item) {
        RecyclerView.LayoutParams layParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        // Both branches are needed because a recycled holder keeps its earlier layout params;
        // setting 0 clears a margin left over from a holder that was once at position 0.
        if (helper.getLayoutPosition() == 0) {
            layParams.topMargin = SizeUtils.dp2px(20);
        } else {
            layParams.topMargin = 0;
        }
        helper.itemView.setLayoutParams(layParams);

        helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_time, item.time);
    }
}
