/*
 * Fragment for one third-level item of a category. It shows the item's two titles and a
 * three-column grid of five fixed entries, and a tap on an entry opens the matching screen for
 * that item. The item and its index come in through the argument bundle built by newInstance.
 * loadListener attaches its handler to the adapter that loadData creates, so loadData has to run
 * first.
 */
package com.xm.tongmei.module.home.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.tongmei.R;
import com.xm.tongmei.base.BaseFragment;
import com.xm.tongmei.base.BaseViewModel;
import com.xm.tongmei.databinding.FragmentContentBinding;
import com.xm.tongmei.module.exercise.view.activity.ExerciseActivity;
import com.xm.tongmei.module.home.bean.ContentBean;
import com.xm.tongmei.module.home.bean.SperchBean;
import com.xm.tongmei.module.home.view.activity.ContentActivity;

import java.util.ArrayList;
import java.util.List;

public class ContentFragment extends BaseFragment<BaseViewModel, FragmentContentBinding> {

    private BaseQuickAdapter mAdapter;

    private int mIndex;
    private SperchBean.secondBean.ThirdBean mBean;

    /**
     * The keys data and index must match those read in loadData.
     */
    public static ContentFragment newInstance(SperchBean.secondBean.ThirdBean bean, int index) {
        ContentFragment fragment = new ContentFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", bean);
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentContentBinding createViewBinding() {
        return FragmentContentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void loadData() {
        showContentView();

        mBean = (SperchBean.secondBean.ThirdBean) getArguments().getSerializable("data");
        mIndex = getArguments().getInt("index");
        mBinding.tvTitle.setText(mBean.title1);
        mBinding.tvContent.setText(mBean.title2);

        // The order of entries is fixed, and the click switch maps positions 0 to 4 to these
        // entries, so reordering here means changing the switch too.
        List<ContentBean> contentBeans = new ArrayList<>();
        contentBeans.add(new ContentBean(R.mipmap.icon_file, "相关文件"));
        contentBeans.add(new ContentBean(R.mipmap.icon_data, "学习资料"));
        contentBeans.add(new ContentBean(R.mipmap.icon_video, "学习视频"));
        contentBeans.add(new ContentBean(R.mipmap.icon_drill, "模拟考试"));
        contentBeans.add(new ContentBean(R.mipmap.icon_exam, "正式考试"));

        mAdapter = new BaseQuickAdapter<ContentBean, BaseViewHolder>(R.layout.recycle_item_content, contentBeans) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ContentBean item) {
                // Binds each entry's icon resource and label into the item layout.
                helper.setImageResource(R.id.riv_icon, item.drawable)
                        .setText(R.id.tvValue, item.title);
            }
        };
        // Three columns put the five entries on two rows, three above and two below.
        setAdapter(mBinding.rvContent, new GridLayoutManager(getContext(), 3), mAdapter);
    }

    @Override
    protected void loadRequest() {

    }

    @Override
    protected void loadListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions 0, 1, 2 and 4 open ContentActivity with a key for the content kind.
                // Position 3 opens the exercise screen with the item's category_id and name.
                switch (position) {
                    case 0:
                        ContentActivity.start(getContext(), mBean, ContentActivity.KEY_FILE);
                        break;
                    case 1:
                        ContentActivity.start(getContext(), mBean, ContentActivity.KEY_DATA);
                        break;
                    case 2:
                        ContentActivity.start(getContext(), mBean, ContentActivity.KEY_VIDEO);
                        break;
                    case 3:
                        ExerciseActivity.start(getContext(), false, false,
                                mBean.category_id, mBean.name);
                        break;
                    case 4:
                        ContentActivity.start(getContext(), mBean, ContentActivity.KEY_EXAM);
                        break;
                }
            }
        });
    }
}
