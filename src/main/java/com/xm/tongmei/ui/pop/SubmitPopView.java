/*
 * A centred confirm dialog. The constructor supplies the text for the title view and whether the
 * tip line is shown. Tapping send runs the listener from setListener and then dismisses the
 * dialog.
 */
package com.xm.tongmei.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.xm.tongmei.R;

public class SubmitPopView extends CenterPopupView {

    private String mTime;
    private View.OnClickListener mListener;
    private boolean mIsShow;

    public SubmitPopView(@NonNull Context context, boolean isShow, String time) {
        super(context);
        this.mIsShow = isShow;
        this.mTime = time;
    }

    public void setListener(View.OnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvTip = findViewById(R.id.tv_tip);

        // The time string goes into the title view.
        tvTitle.setText(mTime);
        tvTip.setVisibility(mIsShow ? VISIBLE : GONE);
        // Here the listener runs before dismiss, the reverse of the other popups. It must be set
        // before send is tapped.
        findViewById(R.id.btn_send).setOnClickListener(view -> {
            mListener.onClick(view);
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_submit;
    }
}
