/*
 * Shows an exam's rules page and lets the user either leave or start the exam. On request it asks
 * the view model for the rule text and renders that text as HTML in a WebView once the rule
 * LiveData emits. The exam id arrives as an intent extra set by start and is handed to
 * ExerciseActivity when the start button is tapped, after which this screen closes.
 */
package com.xm.tongmei.module.exam.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.databinding.ActivityExamRulesBinding;
import com.xm.tongmei.module.exam.model.ExamRulesViewModel;
import com.xm.tongmei.module.exercise.view.activity.ExerciseActivity;
import com.xm.tongmei.utils.StringUtils;

public class ExamRulesActivity extends BaseActivity<ExamRulesViewModel, ActivityExamRulesBinding> {

    /**
     * Puts the exam id under the "exam_id" extra; the start button reads it back and falls back to
     * -1 when the extra is absent.
     */
    public static void start(Context context, int examId) {
        Intent starter = new Intent(context, ExamRulesActivity.class);
        starter.putExtra("exam_id", examId);
        context.startActivity(starter);
    }

    @Override
    protected void initListener() {
        mBinding.tvOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
       mBinding.ivStart.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Calling finish right after launching the exercise screen removes this page from
               // the back stack, so going back from the exercise does not return here.
               ExerciseActivity.start(ExamRulesActivity.this,true,false,getIntent().getIntExtra("exam_id",-1));
               finish();
           }
       });

        mViewModel.rule.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String rule) {
                // The raw rule string is first wrapped by StringUtils.getHtmlData, then loaded as
                // UTF-8 HTML with no base URL.
                mBinding.webview.loadDataWithBaseURL(null, StringUtils.getHtmlData(rule), "text/html", "utf-8", null);
            }
        });
    }

    @Override
    protected void initRequest() {
        mViewModel.sendExamRule();
    }

    @Override
    protected ActivityExamRulesBinding crateView(Bundle savedInstanceState) {
        return ActivityExamRulesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        hideToolbar();
        // The toolbar is hidden and fitsSystemWindows is false, so the layout draws under the
        // transparent status bar.
        mImmersionBar.transparentBar().fitsSystemWindows(false).init();
    }
}
