/*
 * Hosts one content fragment chosen by a type string. Files, materials and videos share
 * LearnFragment with modes 1 to 3, the formal exam uses ExamFragment, and the drill type only sets
 * a title. The selected ThirdBean travels in as a Serializable extra and is handed to the
 * fragment.
 */
package com.xm.tongmei.module.home.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.xm.tongmei.R;
import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.databinding.ActivityContentBinding;
import com.xm.tongmei.module.exam.view.fragment.ExamFragment;
import com.xm.tongmei.module.home.bean.SperchBean;
import com.xm.tongmei.module.home.view.fragment.LearnFragment;

/**
 * 内容页：文件、资料、视频、考试
 */
public class ContentActivity extends BaseActivity<BaseViewModel, ActivityContentBinding> {

    /**
     * These are the values for the type argument of start, compared in init, not the extra keys,
     * which are "data" and "index".
     */
    public static final String KEY_DATA = "DATA";
    public static final String KEY_FILE = "FILE";
    public static final String KEY_VIDEO = "VIDEO";
    public static final String KEY_DRILL = "DRILL";
    public static final String KEY_EXAM = "EXAM";

    public static void start(Context context, SperchBean.secondBean.ThirdBean thirdBean, String type) {
        Intent intent = new Intent(context, ContentActivity.class);
        intent.putExtra("data", thirdBean);
        intent.putExtra("index", type);
        context.startActivity(intent);
    }

    @Override
    protected ActivityContentBinding crateView(Bundle savedInstanceState) {
        return ActivityContentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        // The ThirdBean given to start, read back under the same "data" key.
        SperchBean.secondBean.ThirdBean bean = (SperchBean.secondBean.ThirdBean) getIntent().getSerializableExtra("data");
        String type = getIntent().getStringExtra("index");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A null type throws on the switch, and an unknown value leaves the container empty.
        switch (type) {
            case KEY_FILE:
                setToolBar("相关文件");
                // The second argument is a mode number: 1 for files, 2 for materials, 3 for
                // videos.
                transaction.add(R.id.fl_content, LearnFragment.newInstance(bean, 1));
                break;
            case KEY_DATA:
                setToolBar("学习资料");
                transaction.add(R.id.fl_content, LearnFragment.newInstance(bean, 2));
                break;
            case KEY_VIDEO:
                setToolBar("学习视频");
                transaction.add(R.id.fl_content, LearnFragment.newInstance(bean, 3));
                break;
            case KEY_DRILL:
                setToolBar("模拟考试");
                break;
            case KEY_EXAM:
                setToolBar("正式考试");
                transaction.add(R.id.fl_content, ExamFragment.newInstance(bean));
                break;
        }
        // A single commit covers every branch; on the drill branch it commits an empty
        // transaction.
        transaction.commit();
    }

    @Override
    protected void initRequest() {

    }
}
