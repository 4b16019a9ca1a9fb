/*
 * Shows the app's custom popups. Each method builds one view from the ui.pop package and hands it
 * the caller's data and click listeners. It then displays the view through XPopup.Builder with a
 * dimmed background behind it.
 */
package com.xm.tongmei.utils;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.xm.tongmei.ui.pop.GradesPopView;
import com.xm.tongmei.ui.pop.ImagePop;
import com.xm.tongmei.ui.pop.PhonePopView;
import com.xm.tongmei.ui.pop.ResolveView;
import com.xm.tongmei.ui.pop.SubmitPopView;
import com.xm.tongmei.ui.pop.TissuePop;

import java.util.List;

public class XPopHelp {

    /**
     * The analysis text goes to the ResolveView constructor, and no listener is attached.
     */
    public static void showResolve(Context context, String analysis) {
        ResolveView resolveView = new ResolveView(context, analysis);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(resolveView)
                .show();
    }

    public static void showSubmit(Context context, boolean isShow, String content,
                                  View.OnClickListener listener) {
        // isShow and content go to the SubmitPopView constructor, and the listener is set before
        // show() so the view has it once it is displayed.
        SubmitPopView submitPopView = new SubmitPopView(context, isShow, content);
        submitPopView.setListener(listener);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(submitPopView)
                .show();
    }

    public static void showPhoto(Context context, View.OnClickListener phoneListener
    ,View.OnClickListener taskListener) {
        // phoneListener goes to setPhoneAlbum and taskListener to setTaskAlbum on the same
        // ImagePop.
        ImagePop imagePop = new ImagePop(context);
        imagePop.setPhoneAlbum(phoneListener);
        imagePop.setTaskAlbum(taskListener);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(imagePop)
                .show();
    }

    public static void showBottomList(Context context, int position, List<String> list,
                                      TissuePop.onTissueListener listener) {
        // TissuePop receives the list and the position together, and the callback uses TissuePop's
        // own onTissueListener type rather than a click listener.
        TissuePop tissuePop = new TissuePop(context, list, position);
        tissuePop.setListener(listener);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(tissuePop)
                .show();
    }

    public static void showGradesView(Context context, String title, String total, String
            single, String many, String jud) {
        // All five strings pass through unchanged, in the order title, total, single, many, jud.
        GradesPopView gradesPopView = new GradesPopView(context, title,total,single,many,jud);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(gradesPopView)
                .show();
    }

    public static void showPhone(Context context, String phone, View.OnClickListener listener) {
        // The phone string and the listener go to PhonePopView, and the listener is set before the
        // popup is shown.
        PhonePopView phonePopView = new PhonePopView(context, phone);
        phonePopView.setListener(listener);
        new XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(phonePopView)
                .show();
    }
}
