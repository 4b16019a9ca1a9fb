/*
 * Fills each menu row from a MineBean, using item.drawable as the image resource id for the icon
 * and item.name as the label.
 */
package com.xm.tongmei.module.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.tongmei.R;
import com.xm.tongmei.module.mine.bean.MineBean;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineBean, BaseViewHolder> {
    public MineAdapter(@Nullable List<MineBean> data) {
        super(R.layout.recycle_item_mine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineBean item) {
        helper.setImageResource(R.id.iv_icon, item.drawable)
                .setText(R.id.tv_value, item.name);
    }
}
