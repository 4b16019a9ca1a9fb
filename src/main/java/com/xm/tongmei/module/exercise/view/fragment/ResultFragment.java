/*
 * Shows the answer sheet for an exam or a drill as a five-column grid of topics, and handles
 * submitting and the result. onResume loads the topic list from Hawk storage under a key chosen by
 * the is_exam and is_finish arguments, which is where TopicFragment saves answers. The submit
 * button grades each topic locally and sends the list through ResultViewModel. A msg emission then
 * either closes out the exam or switches the drill into its finished state, and a list emission
 * saves the topics under "drill_list". Grid taps ask ExerciseActivity to show that topic.
 */
package com.xm.tongmei.module.exercise.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.orhanobut.hawk.Hawk;
import com.xm.tongmei.base.BaseFragment;
import com.xm.tongmei.databinding.FragmentResultBinding;
import com.xm.tongmei.databinding.RecycleItemSubmitHeadBinding;
import com.xm.tongmei.module.exercise.adapter.SubmitAdapter;
import com.xm.tongmei.module.exercise.bean.ExamBeginBean;
import com.xm.tongmei.module.exercise.model.ResultViewModel;
import com.xm.tongmei.module.exercise.view.activity.ExerciseActivity;
import com.xm.tongmei.utils.XPopHelp;

import java.util.ArrayList;
import java.util.List;

public class ResultFragment extends BaseFragment<ResultViewModel, FragmentResultBinding> {

    private ExamBeginBean mBean;
    private RecycleItemSubmitHeadBinding mSubmitHead;
    private SubmitAdapter mSubmitAdapter;
    private boolean mIsExam;
    /**
     * Starts from the is_finish argument and flips on submit results and continue taps, deciding
     * which role btnSubmit plays.
     */
    private boolean mIsFinish;
    /**
     * Counts correct answers on submit; reset at each submit tap, so a refused pass adds nothing.
     */
    private int num = 0;
    private List<ExamBeginBean.TopicBean> mList;

    public static ResultFragment newInstance(ExamBeginBean bean, boolean isExam, boolean isFinish) {
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        args.putBoolean("is_exam", isExam);
        args.putBoolean("is_finish", isFinish);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentResultBinding createViewBinding() {
        return FragmentResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        showContentView();
        mBean = (ExamBeginBean) getArguments().getSerializable("bean");
        mIsFinish = getArguments().getBoolean("is_finish");
        mIsExam = getArguments().getBoolean("is_exam");
        mBinding.rvSubmit.setLayoutManager(new GridLayoutManager(activity, 5));
        // mList is first set in onResume, which runs after this, so the adapter starts empty and
        // onResume pushes the list in.
        mSubmitAdapter = new SubmitAdapter(mList, mIsExam, mIsFinish);
        mBinding.rvSubmit.setAdapter(mSubmitAdapter);
        mSubmitHead = RecycleItemSubmitHeadBinding.inflate(getLayoutInflater());
        mSubmitAdapter.addHeaderView(mSubmitHead.getRoot());

        // Three layouts: an exam hides the header and tvOther; a finished drill shows the header
        // with mBean.title and hides submit; an open drill hides the header and shows submit.
        if (mIsExam) {
            mSubmitHead.getRoot().setVisibility(View.GONE);
            mBinding.tvOther.setVisibility(View.GONE);
        } else {
            if (mIsFinish) {
                mSubmitHead.getRoot().setVisibility(View.VISIBLE);
                mSubmitHead.tvValue.setText(mBean.title);
                mBinding.btnSubmit.setVisibility(View.GONE);
            } else {
                mSubmitHead.getRoot().setVisibility(View.GONE);
                mBinding.btnSubmit.setVisibility(View.VISIBLE);
            }
            mBinding.tvOther.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadListener() {
        mBinding.tvOther.setOnClickListener(v -> {
            activity.finish();
        });
        mBinding.btnSubmit.setOnClickListener(v -> {
            // In the finished state the button starts another drill: the flag is cleared here and
            // on ExerciseActivity before sendDrill is called.
            if (mIsFinish) {
                ExerciseActivity activity = (ExerciseActivity) getActivity();
                mIsFinish = false;
                activity.setFinish(mIsFinish);
                activity.sendDrill();

            } else {
                num = 0;
                List<ExamBeginBean.TopicBean> answerUser = new ArrayList<>();
                // Every topic must have a non-empty user_answer; the first empty one shows a toast
                // and returns without sending, though topics graded before it keep their new
                // is_right.
                for (ExamBeginBean.TopicBean bean : mList) {
                    if (!bean.user_answer.isEmpty()) {
                        for (int i = 0; i < bean.user_answer.length(); i++) {
                            // A topic is right only when user_answer has the same length as answer
                            // and each of its characters appears in answer, so order does not
                            // matter. With answer "AC": "CA" reaches i = 1 and sets is_right 1 and
                            // num 1; "A" fails the length check at i = 0 and "AB" fails on B, both
                            // giving is_right 2.
                            if (!(bean.answer.contains(String.valueOf(bean.user_answer.charAt(i))))
                                    || bean.user_answer.length() != bean.answer.length()) {
                                bean.is_right = 2;
                                break;
                            }
                            if (i == bean.user_answer.length() - 1) {
                                bean.is_right = 1;
                                num++;
                            }
                        }
                        answerUser.add(bean);
                    } else {
                        showToast("还有未达题");
                        return;
                    }
                }
                // The whole graded list goes out, keyed by exam_id for an exam and by text_id for
                // a drill.
                if (mIsExam)
                    mViewModel.sendSubmit(mBean.exam_id, answerUser);
                else
                    mViewModel.sendDrill(mBean.text_id, answerUser);
            }
        });
        // A msg value means the server took the submission; the timer stops before the result is
        // shown.
        mViewModel.msg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String time) {
                ExerciseActivity activity = (ExerciseActivity) getActivity();
                activity.stopTime();
                // For an exam the popup shows the emitted string and its click finishes the
                // activity; the saved exam answers are deleted from Hawk.
                if (mIsExam) {
                    XPopHelp.showSubmit(ResultFragment.this.activity, true, time, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ResultFragment.this.activity.finish();
                        }
                    });
                    Hawk.delete("exam_list");
                } else {
                    // For a drill the sheet switches to results: the adapter is set to finished,
                    // the header text includes num from the last grading pass, and mIsFinish set
                    // true makes the next btnSubmit tap start a new drill.
                    mSubmitAdapter.setFinish(true);
                    mSubmitHead.getRoot().setVisibility(View.VISIBLE);
                    mBinding.btnSubmit.setVisibility(View.VISIBLE);
                    mBinding.btnSubmit.setText("继续答题");
                    mBinding.tvOther.setVisibility(View.VISIBLE);
                    mSubmitHead.tvValue.setText("您此次练习共答对" + num + "题");
                    mIsFinish = true;
                    activity.setFinish(mIsFinish);
                }
            }
        });

        mViewModel.list.observe(this, new Observer<List<ExamBeginBean.TopicBean>>() {
            @Override
            public void onChanged(List<ExamBeginBean.TopicBean> topicBeans) {
                // Saved under the key onResume reads for an open drill, so the next resume shows
                // these topics.
                Hawk.put("drill_list", topicBeans);
            }
        });

        mSubmitAdapter.setOnItemClickListener((adapter, view, i) -> {
            ((ExerciseActivity) activity).mSelected.setValue(i);
        });
    }

    @Override
    protected void loadRequest() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reread on each resume so answers saved by TopicFragment appear; the drill
        // key follows the is_finish argument, not the mIsFinish field.
        mIsExam = getArguments().getBoolean("is_exam");
        if (mIsExam) {
            mList = Hawk.get("exam_list");
        } else {
            if (getArguments().getBoolean("is_finish")) {
                mList = Hawk.get("drill_detils");
            } else
                mList = Hawk.get("drill_list");
        }
        // The adapter stays null until loadData creates it.
        if (mSubmitAdapter != null) {
            mSubmitAdapter.setNewInstance(mList);
        }
    }
}
