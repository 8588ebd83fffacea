/*
 * Converts dp to pixels with the system display density.
 */
package com.pribezo.ksdk.util.sys;

import android.content.res.Resources;

/**
 * Screen unit conversions from the display density.
 */
public class ScreenUtil {

    public static int dip2px(float dipValue) {
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5, which casts to 28 px.
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(int dipValue) {
        return dip2px((float) dipValue);
    }
}
