/*
 * Runs one exam or drill session on a ViewPager2 holding one TopicFragment per topic and a
 * trailing ResultFragment answer card. Intent extras pick the mode. An exam loads through
 * sendExamBegin and counts down. A drill loads through sendDrill and counts up. A finished drill
 * loads through sendDrillDetail and opens on the answer card. Each ExerciseViewModel LiveData
 * feeds an observer that builds the pager and stores the topic list in Hawk. The timer and onStop
 * read that stored list back, mark each topic right or wrong, and save or submit it. mNum, the
 * server's topic count, separates topic pages from the answer card in every visibility and counter
 * rule.
 */
package com.xm.tongmei.module.exercise.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.orhanobut.hawk.Hawk;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.base.BaseFragment;
import com.xm.tongmei.base.adapter.BaseVp2Adapter;
import com.xm.tongmei.databinding.ActivityExerciseBinding;
import com.xm.tongmei.module.exercise.bean.ExamBeginBean;
import com.xm.tongmei.module.exercise.model.ExerciseViewModel;
import com.xm.tongmei.module.exercise.view.fragment.ResultFragment;
import com.xm.tongmei.module.exercise.view.fragment.TopicFragment;
import com.xm.tongmei.utils.XPopHelp;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ExerciseActivity extends BaseActivity<ExerciseViewModel, ActivityExerciseBinding> {

    private static final String EXTRA_IS_EXAM = "extra_is_exam";  //是否为考试

    private static final String EXTRA_IS_FINISH = "extra_is_finish";  //是否结束考试

    /**
     * Created lazily by startTime and cleared by stopTime; a cancelled Timer can't be scheduled
     * again, so it is nulled rather than reused.
     */
    private Timer mTimer;

    private TimerTask mTimerTask;

    /**
     * Server topic count; page indexes below it are topics and the page at mNum is treated as the
     * answer card.
     */
    private int mNum;

    /**
     * Seconds on the clock: remaining time in an exam, elapsed time in a drill.
     */
    private long mTime;

    private BaseVp2Adapter mVpAdapter;

    private int mExam_id;

    /**
     * Topics backing the pager; showResolve indexes into it by the current page.
     */
    private List<ExamBeginBean.TopicBean> mTopics;

    private List<ExamBeginBean.TopicBean> mList;

    private boolean mIsFinish;

    /**
     * Other screens can set a zero-based page index here; the observer below moves the pager there
     * and updates the counter.
     */
    public MutableLiveData<Integer> mSelected = new MutableLiveData<>();

    /**
     * Without a title extra, the drill observers pass null to tvTitle.setText.
     */
    public static void start(Context context,  boolean isExam, boolean isFinish, int exam_id) {
        Intent intent = new Intent(context, ExerciseActivity.class);
        intent.putExtra(EXTRA_IS_EXAM, isExam);
        intent.putExtra(EXTRA_IS_FINISH, isFinish);
        intent.putExtra("exam_id", exam_id);
        context.startActivity(intent);
    }

    public static void start(Context context,  boolean isExam, boolean isFinish, int exam_id, String title) {
        Intent intent = new Intent(context, ExerciseActivity.class);
        intent.putExtra(EXTRA_IS_EXAM, isExam);
        intent.putExtra(EXTRA_IS_FINISH, isFinish);
        intent.putExtra("exam_id", exam_id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected ActivityExerciseBinding crateView(Bundle savedInstanceState) {
        return ActivityExerciseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {

        hideToolbar();

        if (getIntent().getBooleanExtra(EXTRA_IS_EXAM, false)) {
            mBinding.groupLook.setVisibility(View.GONE);
        } else {
            mBinding.groupLook.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initRequest() {
        // In drill mode this id is used as a category_id or text_id, not an exam id; -1 is sent if
        // the extra is missing.
        mExam_id = getIntent().getIntExtra("exam_id", -1);
        mIsFinish = getIntent().getBooleanExtra(EXTRA_IS_FINISH, false);
        if (getIntent().getBooleanExtra(EXTRA_IS_EXAM, false)) {
            //考试
            mViewModel.sendExamBegin(mExam_id);
        } else {
            //练习中的试题
            if (mIsFinish) {
                //练习章节题
                mViewModel.sendDrillDetail(mExam_id);
            } else {
                mViewModel.sendDrill(mExam_id);
            }
        }
    }

    /**
     * Reloads the drill with the same id, which makes the drill observer rebuild the pager.
     */
    public void sendDrill(){
        mViewModel.sendDrill(mExam_id);
    }

    @Override
    protected void initListener() {
        mBinding.ivLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResolve();
            }
        });

        mBinding.tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showResolve();
            }
        });

        mBinding.ivTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the page at index mNum, which is the answer card when num equals the
                // topic count.
                mBinding.vpExercise.setCurrentItem(mNum);
            }
        });

        mViewModel.bean.observe(this, new Observer<ExamBeginBean>() {
            @Override
            public void onChanged(ExamBeginBean examBeginBean) {
                // Exam mode counts down from the server countdown, so the clock starts from that
                // value.
                mTime = examBeginBean.countdown;
                startTime();
                mNum = examBeginBean.num;  //题库
                showNum(1);
                mBinding.tvTitle.setText(examBeginBean.name);
                if (null != examBeginBean.topics) {
                    // The stored copy is what showTimeUp and onStop read back for grading.
                    Hawk.put("exam_list", examBeginBean.topics);
                    initVp(examBeginBean.topics, examBeginBean);
                }
            }
        });

        mViewModel.drill.observe(this, new Observer<ExamBeginBean>() {
            @Override
            public void onChanged(ExamBeginBean examBeginBean) {
                // Drills count up from zero.
                mTime = 0;
                startTime();
                mNum = examBeginBean.num;  //题库
                showNum(1);
                mBinding.tvTitle.setText(getIntent().getStringExtra("title"));
                if (null != examBeginBean.topics) {
                    // An empty topic list leaves the pager unset, unlike the exam observer.
                    if (examBeginBean.topics.size() > 0) {
                        Hawk.put("drill_list", examBeginBean.topics);
                        initVp(examBeginBean.topics, examBeginBean);
                        mBinding.vpExercise.setCurrentItem(0);
                    }
                }
            }
        });

        mViewModel.drillDetail.observe(this, new Observer<ExamBeginBean>() {
            @Override
            public void onChanged(ExamBeginBean beginBean) {
                // No startTime here, so a finished drill shows no running clock.
                mNum = beginBean.num;  //题库
                showNum(1);
                mBinding.vpExercise.setVisibility(View.INVISIBLE);
                mBinding.groupLook.setVisibility(View.GONE);
                mBinding.tvTitle.setText(getIntent().getStringExtra("title"));

                if (null != beginBean.topics) {
                    if (beginBean.topics.size() > 0) {
                        Hawk.put("drill_detils", beginBean.topics);
                        initVp(beginBean.topics, beginBean);
                        // The pager is hidden, jumps to the answer card at 200 ms once the adapter
                        // from initVp is set, and is revealed at 500 ms, after that jump.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // topics.size() is the index of the ResultFragment appended last
                                // in initVp.
                                mBinding.vpExercise.setCurrentItem(beginBean.topics.size());
                            }
                        }, 200);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.vpExercise.setVisibility(View.VISIBLE);
                            }
                        }, 500);
                    }
                }
            }
        });

        mBinding.vpExercise.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so page 0 shows as 1/mNum.
                showNum(position + 1);
                // Pages at or past mNum hide the counter, clock, table and look controls.
                if (position >= mNum) {
                    //答题卡
                    mBinding.tvNum.setVisibility(View.GONE);
                    mBinding.ivTime.setVisibility(View.GONE);
                    mBinding.tvTime.setVisibility(View.GONE);
                    mBinding.ivTable.setVisibility(View.GONE);
                    mBinding.groupLook.setVisibility(View.GONE);
                } else {
                    mBinding.tvNum.setVisibility(View.VISIBLE);
                    mBinding.ivTable.setVisibility(View.VISIBLE);
                    // The look controls only appear in an unfinished drill; exams keep them
                    // hidden, as init does.
                    if (!getIntent().getBooleanExtra(EXTRA_IS_EXAM, false)) {
                        if (mIsFinish) {
                            mBinding.groupLook.setVisibility(View.GONE);
                        } else {
                            mBinding.groupLook.setVisibility(View.VISIBLE);
                        }

                    }
                    // A finished session keeps the clock hidden when returning from the answer
                    // card.
                    if (!mIsFinish) {
                        mBinding.ivTime.setVisibility(View.VISIBLE);
                        mBinding.tvTime.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mBinding.ivBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mSelected.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mBinding.vpExercise.setCurrentItem(integer);
                // integer is zero-based, so 1 is added to match onPageSelected.
                showNum(integer+1);
            }
        });

        mViewModel.msg.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                XPopHelp.showSubmit(ExerciseActivity.this, true, s, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                // Removing the list stops a later onStop from finding it and sending a temporary
                // save after submission.
                Hawk.delete("exam_list");
            }
        });
    }

    /**
     * Changes only the page-visibility rules; initVp and the fragments still read EXTRA_IS_FINISH
     * from the intent.
     */
    public void setFinish(boolean finish) {
        this.mIsFinish = finish;
    }

    /**
     * The pager gets topics.size() + 1 pages. An offscreen limit of that page count keeps every
     * page alive, so answers survive swiping; an empty topics list still has the answer card.
     */
    private void initVp(List<ExamBeginBean.TopicBean> topics, ExamBeginBean bean) {
        mTopics = topics;
        mBinding.vpExercise.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Zero-based position passed to each TopicFragment, matching its page index.
        int i = 0;
        List<BaseFragment> list = new ArrayList<>();
        for (ExamBeginBean.TopicBean topic : topics) {
            list.add(TopicFragment.newInstance(getIntent().getBooleanExtra(EXTRA_IS_EXAM, false), getIntent().getBooleanExtra(EXTRA_IS_FINISH, false), topic, i));
            i++;
        }
        list.add(ResultFragment.newInstance(bean, getIntent().getBooleanExtra(EXTRA_IS_EXAM, false), getIntent().getBooleanExtra(EXTRA_IS_FINISH, false)));
        mVpAdapter = new BaseVp2Adapter(getSupportFragmentManager(), getLifecycle(), list);
        mBinding.vpExercise.setOffscreenPageLimit(list.size());
        mBinding.vpExercise.setAdapter(mVpAdapter);
    }

    private void showResolve() {
        XPopHelp.showResolve(ExerciseActivity.this, mTopics.get(mBinding.vpExercise.getCurrentItem()).analysis);
    }

    private void startTime() {
        if (null == mTimer) {
            mTimer = new Timer();
        }
        if (null == mTimerTask) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    if (getIntent().getBooleanExtra(EXTRA_IS_EXAM, false)) {
                        // At zero the answers are submitted once and the timer is stopped, so no
                        // further ticks run.
                        if (mTime == 0) {
                            showTimeUp();
                            stopTime();
                        } else {
                            mTime--;
                            mBinding.tvTime.post(new Runnable() {
                                @Override
                                public void run() {
                                    updateTime();
                                }
                            });
                        }
                    } else {
                        mTime++;
                        mBinding.tvTime.post(new Runnable() {
                            @Override
                            public void run() {
                                updateTime();
                            }
                        });
                    }
                }
            };
        }

        // Fixed-delay ticks start one second after scheduling. The task runs on the Timer thread,
        // so view updates are posted to tvTime.
        mTimer.schedule(mTimerTask, 1000, 1000);
    }

    /**
     * Splits mTime into h:mm:ss, padding only minutes and seconds. For example, 3725 gives
     * 3725/60/60 = 1, 3725/60%60 = 2 and 3725%60 = 5, so the text reads 1:02:05.
     */
    private void updateTime() {
        String h;
        String m;
        String s;
        h = String.valueOf(mTime / 60 / 60 % 60);
        long minutes = mTime / 60 % 60;
        m = String.valueOf(minutes);
        long seconds = mTime % 60;
        s = String.valueOf(seconds);
        if (minutes <= 9) {
            m = "0" + m;
        }
        if (seconds <= 9) {
            s = "0" + s;
        }
        mBinding.tvTime.setText(String.format("%s:%s:%s", h, m, s));
    }

    /**
     * Called from the timer thread when an exam reaches zero; submits the graded list.
     */
    private void showTimeUp() {
        if (getIntent().getBooleanExtra(EXTRA_IS_EXAM, false)) {
            // Reads back whatever list was last stored under exam_list.
            mList = Hawk.get("exam_list");
            if (null != mList) {
                List<ExamBeginBean.TopicBean> list = new ArrayList<>();
                for (ExamBeginBean.TopicBean e : mList) {
                    // Topics with an empty user_answer are added with is_right unchanged.
                    if (!e.user_answer.isEmpty()) {
                        // A topic becomes 1 only when every character of user_answer appears in
                        // answer and both strings are the same length. For answer AB, the user
                        // answer BA gives 1. A gives 2, since its length differs. AC gives 2,
                        // since C is not in AB.
                        for (int i = 0; i < e.user_answer.length(); i++) {
                            if (e.answer.contains(String.valueOf(e.user_answer.charAt(i)))) {
                                if (e.user_answer.length() == e.answer.length()) {
                                    if (i == e.user_answer.length() - 1) {
                                        e.is_right = 1;
                                    }
                                } else {
                                    e.is_right = 2;
                                    break;
                                }
                            } else {
                                e.is_right = 2;
                                break;
                            }
                        }
                    }
                    list.add(e);
                }
                mViewModel.sendSubmit(mExam_id, list);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is stopped before super.onDestroy so no tick posts to views of a destroyed
        // activity.
        stopTime();
        super.onDestroy();
    }

    /**
     * Public so other code can halt the clock. A later startTime then builds a new Timer and task.
     */
    public void stopTime() {
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
        if (null != mTimerTask) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Leaving an exam screen saves the answers, graded the same way as showTimeUp, through
        // sendTemporary instead of submitting them.
        if (getIntent().getBooleanExtra(EXTRA_IS_EXAM, false)) {
            mList = Hawk.get("exam_list");
            if (null != mList) {
                List<ExamBeginBean.TopicBean> list = new ArrayList<>();
                for (ExamBeginBean.TopicBean e : mList) {
                    if (!e.user_answer.isEmpty()) {
                        for (int i = 0; i < e.user_answer.length(); i++) {
                            if (e.answer.contains(String.valueOf(e.user_answer.charAt(i)))) {
                                if (e.user_answer.length() == e.answer.length()) {
                                    if (i == e.user_answer.length() - 1) {
                                        e.is_right = 1;
                                    }
                                } else {
                                    e.is_right = 2;
                                    break;
                                }
                            } else {
                                e.is_right = 2;
                                break;
                            }
                        }
                    }
                    list.add(e);
                }
                mViewModel.sendTemporary(mExam_id, list);
            }
        }

    }

    private void showNum(int num) {
        // Shows position over total, e.g. 3/20. On the answer card num can exceed mNum, but tvNum
        // is hidden there.
        mBinding.tvNum.setText(String.format("%d/%d", num, mNum));
    }
}
