/*
 * Creates a TextView in code for the given Activity, showing the text in #333333 at the size of
 * the font_14 dimension; the caller still has to add it to a layout.
 */
package com.xm.tongmei.utils;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.xm.tongmei.R;

public class UiUtils {

    public static TextView crateText(Activity context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#333333"));
        // getDimension already returns pixels
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_14));
        return textView;
    }
}
