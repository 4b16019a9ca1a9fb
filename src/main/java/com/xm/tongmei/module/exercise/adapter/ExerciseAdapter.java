/*
 * Renders one question's answer options, styling each row by whether its key is in the
 * selected-answer list and by the answer state. A selected row gets the error background and
 * colorE0 text when the state is 2, and otherwise the selected background and color4E. A row that
 * is not selected gets the normal background and color33. For example, with index [A, C] and state
 * 2, rows A and C get the error style and row B stays normal.
 */
package com.xm.tongmei.module.exercise.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.tongmei.R;
import com.xm.tongmei.module.exercise.bean.ExamBeginBean;

import java.util.List;

public class ExerciseAdapter extends BaseQuickAdapter<ExamBeginBean.TopicBean.OptionsBean, BaseViewHolder> {

    //答题状态，为 2 时选中项显示错误样式
    private int mIsRight;
    //被选中的答案
    private List<String> index;

    /**
     * index may be null, in which case every row renders unselected; the list is stored by
     * reference, so later changes the caller makes to it show at the next bind.
     */
    public ExerciseAdapter(List<ExamBeginBean.TopicBean.OptionsBean> list, int isRight, List<String> index) {
        super(R.layout.recycle_item_answer, list);
        mIsRight = isRight;
        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamBeginBean.TopicBean.OptionsBean item) {
        //选中的选项
        if (index != null && index.contains(item.key)) {
            if (mIsRight == 2) {
                helper.itemView.setBackgroundResource(R.drawable.btn_answer_error_shape);
                helper.setTextColorRes(R.id.tv_options, R.color.colorE0)
                        .setTextColorRes(R.id.tv_value, R.color.colorE0);
            } else {
                helper.itemView.setBackgroundResource(R.drawable.btn_answer_sel_shape);
                helper.setTextColorRes(R.id.tv_options, R.color.color4E)
                        .setTextColorRes(R.id.tv_value, R.color.color4E);
            }
        } else {
            //默认
            helper.itemView.setBackgroundResource(R.drawable.btn_answer_normal_shape);
            helper.setTextColorRes(R.id.tv_options, R.color.color33)
                    .setTextColorRes(R.id.tv_value, R.color.color33);
        }
        //选项内容
        helper.setText(R.id.tv_options, item.key + "  ")
                .setText(R.id.tv_value, item.option_text);
    }

    /**
     * Only the field changes; rows already on screen keep their old style until they are rebound
     * or the adapter is notified.
     */
    public void setIsRight(int isRight) {
        mIsRight = isRight;
    }

    public List<String> getIndex() {
        return index;
    }

    /**
     * As with setIsRight, no refresh is triggered here.
     */
    public void setIndex(List<String> index) {
        this.index = index;
    }
}
