/*
 * A centred XPopup dialog that shows a title and four score strings given to the constructor.
 * After the layout from getImplLayoutId is inflated, onCreate copies each string into its TextView
 * unchanged and makes the close icon dismiss the dialog. There are no setters, so the values are
 * fixed once the popup is built.
 */
package com.xm.tongmei.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.xm.tongmei.R;

public class GradesPopView extends CenterPopupView {

    /**
     * The strings are shown exactly as passed, with no formatting, and a null value leaves its
     * TextView empty.
     */
    private String mTitle;
    private String mTotal;
    private String mSingle;
    private String mMany;
    private String mJud;

    public GradesPopView(@NonNull Context context, String title, String total, String single,
                         String many, String jud) {
        super(context);
        this.mTitle = title;
        this.mTotal = total;
        this.mSingle = single;
        this.mMany = many;
        this.mJud = jud;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Closing only dismisses the dialog; nothing is reported back to the caller.
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvTotal = findViewById(R.id.tv_total_value);
        TextView tvSingle = findViewById(R.id.tv_single_value);
        TextView tvMany = findViewById(R.id.tv_many_value);
        TextView tvJud = findViewById(R.id.tv_judgment_value);
        tvTitle.setText(mTitle);
        tvTotal.setText(mTotal);
        tvSingle.setText(mSingle);
        tvMany.setText(mMany);
        tvJud.setText(mJud);
    }

    @Override
    protected int getMaxWidth() {
        // Lets the popup grow as wide as the full screen width.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_grades;
    }
}
