/*
 * Vibrates the device for a given number of milliseconds through the system vibrator service.
 */
package com.pribezo.ksdk.util.sys;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtil {
  /**
   * 震动
   */
  public static void vibrate(Context context, long milliseconds) {
    Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    vibrator.vibrate(milliseconds);
  }

}
