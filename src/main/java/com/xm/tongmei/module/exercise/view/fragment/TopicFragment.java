/*
 * Shows one question of an exam or drill: a header with its type, title and a back link, an
 * ExerciseAdapter list of the options given the chosen keys and is_right, and a footer with the
 * answer and HTML analysis. Tapping options while the topic is ungraded edits the chosen keys,
 * writes them joined as user_answer into the shared topic list at mIndex, and saves that list to
 * Hawk under "exam_list" or "drill_list", where ResultFragment reads it. The back link and next
 * button move by one through ExerciseActivity's mSelected.
 */
package com.xm.tongmei.module.exercise.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.orhanobut.hawk.Hawk;
import com.xm.tongmei.base.BaseFragment;
import com.xm.tongmei.databinding.FragmentTopicBinding;
import com.xm.tongmei.databinding.RecycleItemExerciseFootViewBinding;
import com.xm.tongmei.databinding.RecycleItemRxerciseHeadBinding;
import com.xm.tongmei.module.exercise.adapter.ExerciseAdapter;
import com.xm.tongmei.module.exercise.bean.ExamBeginBean;
import com.xm.tongmei.module.exercise.model.TopicViewModel;
import com.xm.tongmei.module.exercise.view.activity.ExerciseActivity;
import com.xm.tongmei.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicFragment extends BaseFragment<TopicViewModel, FragmentTopicBinding> {

    private ExamBeginBean.TopicBean mTopicBean;
    private RecycleItemRxerciseHeadBinding mHeadBinding;
    private RecycleItemExerciseFootViewBinding mFootViewBinding;
    private ExerciseAdapter mAnswerAdapter;
    private int mIndex;
    private List<ExamBeginBean.TopicBean> mList;

    public static TopicFragment newInstance(boolean isExam, boolean isFinish, ExamBeginBean.TopicBean topicBean, int position) {
        TopicFragment fragment = new TopicFragment();
        Bundle args = new Bundle();
        // The topic is stored under "date" and read back with that key in loadData.
        args.putSerializable("date", topicBean);
        args.putInt("index", position);
        args.putBoolean("is_exam", isExam);
        args.putBoolean("is_finish", isFinish);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentTopicBinding createViewBinding() {
        return FragmentTopicBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        showContentView();
        mTopicBean = (ExamBeginBean.TopicBean) getArguments().getSerializable("date");
        mIndex = getArguments().getInt("index");

        // Splits user_answer into one-character keys, so "AC" becomes ["A", "C"]; updateAdapter
        // builds the same list again and sets it on the adapter.
        List<String> answerList = new ArrayList<>();
        if (!mTopicBean.user_answer.isEmpty()) {
            for (int i = 0; i < mTopicBean.user_answer.length(); i++) {
                answerList.add(String.valueOf(mTopicBean.user_answer.charAt(i)));
            }
        }
        mBinding.rvAnswer.setLayoutManager(new LinearLayoutManager(activity));
        mAnswerAdapter = new ExerciseAdapter(mTopicBean.options, mTopicBean.is_right, answerList);
        mBinding.rvAnswer.setAdapter(mAnswerAdapter);

        mHeadBinding = RecycleItemRxerciseHeadBinding.inflate(getLayoutInflater());
        mAnswerAdapter.addHeaderView(mHeadBinding.getRoot());
        mHeadBinding.tvType.setText(mTopicBean.nav_title);

        // No back link on the first question, where mIndex - 1 would be -1.
        if (mIndex != 0) mHeadBinding.tvUpon.setVisibility(View.VISIBLE);
        else mHeadBinding.tvUpon.setVisibility(View.GONE);

        mHeadBinding.tvAsk.setText(mTopicBean.title);

        mFootViewBinding = RecycleItemExerciseFootViewBinding.inflate(getLayoutInflater());
        mAnswerAdapter.addFooterView(mFootViewBinding.getRoot());

        mFootViewBinding.tvCorrect.setText("正确答案：" + mTopicBean.answer);
        mFootViewBinding.tvAnswer.loadDataWithBaseURL(null, StringUtils.getHtmlData(mTopicBean.analysis), "text/html", "utf-8", null);

        updateAdapter(mTopicBean);

    }

    /**
     * Resyncs the view with one topic: its chosen keys, its is_right state and footer visibility.
     * The footer with answer and analysis stays hidden until the topic has an answer and a nonzero
     * is_right.
     */
    private void updateAdapter(ExamBeginBean.TopicBean bean) {

        List<String> answerList = new ArrayList<>();
        if (!bean.user_answer.isEmpty()) {
            for (int i = 0; i < bean.user_answer.length(); i++) {
                answerList.add(String.valueOf(bean.user_answer.charAt(i)));
            }
        }

        if (bean.user_answer.isEmpty() || bean.is_right == 0) {
            mFootViewBinding.getRoot().setVisibility(View.GONE);
        } else {
            mFootViewBinding.getRoot().setVisibility(View.VISIBLE);
        }
        mAnswerAdapter.setIsRight(bean.is_right);
        mAnswerAdapter.setIndex(answerList);
        mAnswerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void loadListener() {

        mHeadBinding.tvUpon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ExerciseActivity) activity).mSelected.setValue(mIndex - 1);
            }
        });

        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ExerciseActivity) activity).mSelected.setValue(mIndex + 1);
            }
        });

        mAnswerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                ExamBeginBean.TopicBean.OptionsBean item = (ExamBeginBean.TopicBean.OptionsBean) adapter.getItem(i);
                // Choices can change only while is_right is 0; once graded, taps do nothing.
                if (mTopicBean.is_right == 0) {
                    // Types 1 and 3 keep at most one key: tapping the chosen key clears it,
                    // another key replaces it. Type 2 toggles keys freely, so with ["A"] tapping B
                    // gives ["A", "B"] instead of ["B"]. Type 4 leaves the choice as it is.
                    switch (mTopicBean.type) {
                        case 1:
                        case 3:
                            if (mAnswerAdapter.getIndex().contains(item.key)) {
                                mAnswerAdapter.getIndex().remove(item.key);
                            } else {
                                mAnswerAdapter.getIndex().clear();
                                mAnswerAdapter.getIndex().add(item.key);
                            }
                            break;
                        case 2:
                            if (mAnswerAdapter.getIndex().contains(item.key)) {
                                mAnswerAdapter.getIndex().remove(item.key);
                            } else {
                                mAnswerAdapter.getIndex().add(item.key);
                            }
                            break;
                        case 4:
                            break;
                    }
                    // Keys are joined in tap order, so ["B", "A"] becomes "BA"; ResultFragment's
                    // grading does not depend on that order.
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String s : mAnswerAdapter.getIndex()) {
                        stringBuilder.append(s);
                    }
                    // The answer goes into mList, loaded in onResume, rather than into mTopicBean,
                    // and the whole list is saved so other pages read it back.
                    mList.get(mIndex).user_answer = stringBuilder.toString();
                    if (getArguments().getBoolean("is_exam", false)) {
                        Hawk.put("exam_list", mList);
                    } else {
                        Hawk.put("drill_list", mList);
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    protected void loadRequest() {

    }

    /**
     * Reloads the list from Hawk with the same key choice as ResultFragment. Only for a drill does
     * it also replace mTopicBean with the stored topic and redraw, so grading saved after a drill
     * submit shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getArguments().getBoolean("is_exam", false)) {
            mList = Hawk.get("exam_list");
        } else {
            if (getArguments().getBoolean("is_finish", false)) {
                mList = Hawk.get("drill_detils");
            } else
                mList = Hawk.get("drill_list");
            mTopicBean = mList.get(getArguments().getInt("index"));
            updateAdapter(mList.get(getArguments().getInt("index")));

        }

    }
}
