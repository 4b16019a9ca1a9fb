package com.xm.tongmei.ui.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.xm.tongmei.R;
import com.xm.tongmei.databinding.PopupViewResolveBinding;
import com.xm.tongmei.utils.StringUtils;

/**
 * Centred popup showing the analysis of the current exercise topic as HTML, closed with the close
 * icon.
 */
public class ResolveView extends CenterPopupView {

    /**
     * Shown when the layout leaves the title empty.
     */
    private static final String DEFAULT_TITLE = "答案解析";

    /**
     * Kept until onCreate, because the popup's views do not exist before then.
     */
    private String mAnalysis;

    /**
     * analysis is the topic's analysis HTML; null shows an empty page.
     */
    public ResolveView(@NonNull Context context, String analysis) {
        super(context);
        this.mAnalysis = analysis;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PopupViewResolveBinding binding = PopupViewResolveBinding.bind(getPopupImplView());
        binding.ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A title set in the layout is kept.
        if (TextUtils.isEmpty(binding.tvTitle.getText())) {
            binding.tvTitle.setText(DEFAULT_TITLE);
        }
        // The analysis is loaded with no base URL, so only absolute links and images in it
        // resolve.
        binding.tvAnswer.loadDataWithBaseURL(null,
                StringUtils.getHtmlData(mAnalysis == null ? "" : mAnalysis),
                "text/html", "utf-8", null);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_view_resolve;
    }
}
