/*
 * Inflates one news notice row per string in the list; convert binds nothing, so each row shows
 * the layout's own content.
 */
package com.xm.tongmei.module.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xm.tongmei.R;

import java.util.List;

public class NewsNoticeAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {
    public NewsNoticeAdapter(@Nullable List<String> data) {
        super(R.layout.recycle_item_news_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
