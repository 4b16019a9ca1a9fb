/*
 * A bottom sheet that offers two image sources, the phone album and the task album. Each tap
 * dismisses the sheet and then forwards the click to the listener the caller supplied for that
 * choice.
 */
package com.xm.tongmei.ui.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.xm.tongmei.R;

public class ImagePop extends BottomPopupView {

    /**
     * Both listeners must be set through the setters before the user taps, because the handlers
     * call them without checking for null.
     */
    private View.OnClickListener phoneAlbum;
    private View.OnClickListener taskAlbum;

    public ImagePop(@NonNull Context context) {
        super(context);
    }

    public void setPhoneAlbum(View.OnClickListener onClickListener) {
        this.phoneAlbum = onClickListener;
    }

    public void setTaskAlbum(View.OnClickListener onClickListener) {
        this.taskAlbum = onClickListener;
    }

    @Override
    protected void onCreate() {
        findViewById(R.id.tv_phone_album).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing comes first, so the caller's listener runs while the sheet is closing
                // and receives the tapped view.
                dismiss();
                phoneAlbum.onClick(v);
            }
        });

        findViewById(R.id.tv_task_album).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                taskAlbum.onClick(v);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.image_pop_view;
    }
}
