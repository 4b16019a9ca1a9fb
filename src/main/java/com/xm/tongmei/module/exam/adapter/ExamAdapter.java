/*
 * Binds ExamListBean rows into recycle_item_exam_view. The title goes in as it is, while the time
 * and examinee lines join a label field with a value field. The action button's enabled state,
 * background and caption come from status: statuses 1 and 3 enable it with the f2 background, and
 * 0, 2 and 4 disable it with the cc background.
 */
package com.xm.tongmei.module.exam.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.tongmei.R;
import com.xm.tongmei.module.exam.bean.ExamListBean;

import java.util.List;

public class ExamAdapter extends BaseQuickAdapter<ExamListBean, BaseViewHolder> {

    public ExamAdapter(List<ExamListBean> data) {
        super(R.layout.recycle_item_exam_view,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamListBean item) {
        // Plain string joins: exam_time_text "Time: " with exam_time "10:00" shows "Time: 10:00",
        // and a null part prints as "null".
        helper.setText(R.id.tv_title,item.name)
                .setText(R.id.tv_time,item.exam_time_text+item.exam_time)
                .setText(R.id.tv_examiner,item.examinee_text+item.examinee);
        //状态:0未开始 1考试开始 2考试结束 3继续考试 4考试完成
        switch (item.status) {
            // A status outside 0–4 matches no case, so a recycled row keeps whatever button state
            // it last showed.
            case 0:
                helper.setEnabled(R.id.btn_send, false)
                        .setBackgroundResource(R.id.btn_send, R.drawable.exam_btn_cc_bg)
                        .setText(R.id.btn_send,"未开始");
                break;
            case 1:
                helper.setEnabled(R.id.btn_send, true)
                        .setBackgroundResource(R.id.btn_send, R.drawable.exam_btn_f2_bg)
                        .setText(R.id.btn_send,"开始答题");
                break;
            case 2:
                helper.setEnabled(R.id.btn_send, false)
                        .setBackgroundResource(R.id.btn_send, R.drawable.exam_btn_cc_bg)
                        .setText(R.id.btn_send,"考试结束");
                break;
            case 3:
                helper.setEnabled(R.id.btn_send, true)
                        .setBackgroundResource(R.id.btn_send, R.drawable.exam_btn_f2_bg)
                        .setText(R.id.btn_send,"继续答题");
                break;
            case 4:
                helper.setEnabled(R.id.btn_send, false)
                        .setBackgroundResource(R.id.btn_send, R.drawable.exam_btn_cc_bg)
                        .setText(R.id.btn_send,"已完成");
                break;
        }
    }
}
