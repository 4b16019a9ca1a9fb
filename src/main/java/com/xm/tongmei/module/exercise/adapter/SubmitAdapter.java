/*
 * Draws the answer-sheet grid of question numbers, one cell per topic. Before the sheet is
 * finished, a cell is selected and has white text once its user_answer is non-empty. After
 * finishing, every cell has white text, uses a different selector drawable, and is selected only
 * when is_right equals 2. setFinish switches between these modes and redraws all cells.
 */
package com.xm.tongmei.module.exercise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.tongmei.R;
import com.xm.tongmei.module.exercise.bean.ExamBeginBean;

import java.util.List;

public class SubmitAdapter extends BaseQuickAdapter<ExamBeginBean.TopicBean,BaseViewHolder> {

    //判断是考试还是练习
    private boolean mIsExam;
    //判断是否已完成
    private boolean mIsFinish;

    public SubmitAdapter(List<ExamBeginBean.TopicBean> data, boolean isExam, boolean isFinish) {
        super(R.layout.recycle_item_submit, data);
        mIsExam = isExam;
        mIsFinish = isFinish;
    }


    @Override
    protected void convert(BaseViewHolder helper, ExamBeginBean.TopicBean item) {
        helper.setBackgroundResource(R.id.tv_value, mIsFinish ? R.drawable.exercise_submit_selector : R.drawable.exam_submit_selector)
                .setText(R.id.tv_value, ""+helper.getLayoutPosition());
        //已完成
        if (mIsFinish) {
            helper.setTextColorRes(R.id.tv_value,R.color.colorWhite);
            helper.getView(R.id.tv_value).setSelected(item.is_right == 2);
        } else {
            //是否做过
            helper.setTextColorRes(R.id.tv_value,item.user_answer.isEmpty()? R.color.color4E: R.color.colorWhite);
            helper.getView(R.id.tv_value).setSelected(!item.user_answer.isEmpty());
        }
    }


    public void setFinish(boolean isFinish) {
        mIsFinish = isFinish;
        notifyDataSetChanged();
    }
}
