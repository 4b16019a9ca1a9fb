/*
 * Binds a list of plain strings into recycle_item_rules rows, putting each string into tv_value;
 * this adapter does no click handling and no state handling.
 */
package com.xm.tongmei.module.exam.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.tongmei.R;

import java.util.List;

public class RulesAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    public RulesAdapter(List<String> data) {
        super(R.layout.recycle_item_rules,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_value,item);
    }
}
