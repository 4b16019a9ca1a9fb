/*
 * Screen for one category. It receives a classify bean through the intent, uses its name as the
 * toolbar title, and asks the view model for that category's page by category_id. Each
 * second-level entry of the reply becomes a tab with its own fragment. The request reads mBean,
 * which init sets from the intent.
 */
package com.xm.tongmei.module.home.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.xm.tongmei.base.BaseActivity;
import com.xm.tongmei.base.BaseFragment;
import com.xm.tongmei.databinding.ActivitySpecialBinding;
import com.xm.tongmei.module.home.bean.HomeBean;
import com.xm.tongmei.module.home.bean.SperchBean;
import com.xm.tongmei.module.home.model.SpecialViewModel;
import com.xm.tongmei.module.home.view.fragment.SecondFragment;
import com.xm.tongmei.utils.IndicatorUtils;

import java.util.ArrayList;
import java.util.List;

public class SpecialActivity extends BaseActivity<SpecialViewModel, ActivitySpecialBinding> {

    /**
     * Intent key under which start stores the Serializable classify bean and init reads it back.
     */
    private static final String EXTRA_CLASSIFY = "extra_title_name";

    private HomeBean.ClassifyBean mBean;

    private int page = 1;
    private int row = 20;


    public static void start(Context context, HomeBean.ClassifyBean bean) {
        Intent i = new Intent(context, SpecialActivity.class);
        i.putExtra(EXTRA_CLASSIFY, bean);
        context.startActivity(i);
    }

    @Override
    protected ActivitySpecialBinding crateView(Bundle savedInstanceState) {
        return ActivitySpecialBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init() {
        mBean = (HomeBean.ClassifyBean) getIntent().getSerializableExtra(EXTRA_CLASSIFY);
        setToolBar(mBean.name);
    }

    @Override
    protected void initListener() {
        mViewModel.news.observe(this, new Observer<SperchBean>() {
            @Override
            public void onChanged(SperchBean sperchBean) {
                showIndicator(sperchBean.second);
            }
        });
    }

    @Override
    protected void initRequest() {
        mViewModel.sendPage(mBean.category_id);
    }

    /**
     * Builds parallel title and fragment lists in the order of data, and each fragment gets its
     * zero-based position. For example, three entries give titles 0, 1 and 2 matched to fragments
     * 0, 1 and 2. The helper then binds both lists to the pager and the indicator.
     */
    private void showIndicator(List<SperchBean.secondBean> data) {
        List<String> titleList = new ArrayList<>();
        List<BaseFragment> fragmentList = new ArrayList<>();
        int i = 0;
        for (SperchBean.secondBean bean : data) {
            titleList.add(bean.name);
            fragmentList.add(SecondFragment.newInstance(bean, i));
            i++;
        }
        IndicatorUtils.showSizeIndicator(getApplicationContext(), mBinding.vpSpecial,
                getSupportFragmentManager(), fragmentList, mBinding.indicator, titleList);
    }
}
