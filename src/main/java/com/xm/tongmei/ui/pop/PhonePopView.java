/*
 * A bottom sheet that shows a phone number passed to the constructor. Tapping the number's
 * background dismisses the sheet and forwards the tap to the listener from setListener. Cancel
 * only dismisses.
 */
package com.xm.tongmei.ui.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.xm.tongmei.R;

public class PhonePopView extends BottomPopupView {

    private String mPhone;
    private View.OnClickListener mListener;

    public PhonePopView(@NonNull Context context, String phone) {
        super(context);
        this.mPhone = phone;
    }

    public void setListener(View.OnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });

        TextView tvPhone = findViewById(R.id.tv_phone);
        tvPhone.setText(mPhone);
        // setListener must have been called before this tap, because mListener is used without a
        // null check.
        findViewById(R.id.v_phone_bg).setOnClickListener(view -> {
            dismiss();
            mListener.onClick(view);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_phone_view;
    }
}
