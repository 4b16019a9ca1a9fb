package com.xm.tongmei.module.mine.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.smtt.sdk.WebView;
import com.xm.tongmei.R;
import com.xm.tongmei.module.home.bean.NoticBean;
import com.xm.tongmei.utils.StringUtils;

import java.util.List;

/**
 * System notice rows: title, publish time and the notice content rendered as HTML.
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticBean, BaseViewHolder> {

    public NoticeAdapter(@Nullable List<NoticBean> data) {
        super(R.layout.recycle_item_notice, data);
    }

    /**
     * The WebView keeps the content it last loaded in its tag, so rebinding a row with the same
     * notice does not reload the page.
     */
    @Override
    protected void convert(BaseViewHolder helper, NoticBean item) {
        helper.setText(R.id.tv_title, item.post_title)
                .setText(R.id.tv_time, item.published_time);

        // Null becomes empty, so that the tag comparison and getHtmlData always get a string.
        String content = item.post_content == null ? "" : item.post_content;
        WebView wvContent = helper.getView(R.id.wv_content);
        // A new WebView has no tag, so the first bind always loads.
        if (!content.equals(wvContent.getTag())) {
            wvContent.setTag(content);
            // A null base URL means relative links and images in the notice do not resolve against
            // any site.
            wvContent.loadDataWithBaseURL(null, StringUtils.getHtmlData(content), "text/html",
                    "utf-8", null);
        }
    }
}
