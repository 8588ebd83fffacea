/*
 * Shows a full-screen, transparent, non-focusable popup inflated from view_circle_loading as a
 * loading indicator. Callers switch it with loading(), which shows it only when hidden and
 * dismisses it only when showing, and isLoading() reports whether the popup is visible.
 */
package com.pribezo.cbbcomlib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pribezo.cbbcomlib.R;
import com.pribezo.ksdk.base.itfc.IActivityLoading;

public class CircleLoading extends PopupWindow implements IActivityLoading {

    public CircleLoading(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.view_circle_loading,null)
                ,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not focusable, so the popup does not take focus from the window underneath while it is
        // shown.
        setFocusable(false);
    }


    public void show(View view){
        super.showAtLocation(view, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,0,0);
    }

    @Override
    public void loading(boolean isloading, View view) {
        if (isloading && !isShowing()){
            super.showAtLocation(view, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM,0,0);
        }else if(!isloading && isShowing()){
            dismiss();
        }
    }

    @Override
    public boolean isLoading() {
        return isShowing();
    }
}
