// Stand-in for OpenInstall: reports the install parameters the phone holds (none on a plain install).
package com.fm.openinstall;

import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;

public final class OpenInstall {
    private static volatile String installChannel = "";
    private static volatile String installData = "";

    private OpenInstall() {
    }

    /** For tests only: the parameters the app was installed with (as from a referral link). */
    public static void setInstallForTest(String channel, String data) {
        installChannel = channel == null ? "" : channel;
        installData = data == null ? "" : data;
    }

    /** Reports the install parameters to the listener on the main thread. */
    public static void getInstall(final AppInstallListener listener) {
        final AppData appData = new AppData(installChannel, installData);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInstallFinish(appData, null);
            }
        });
    }

    /** Registration statistics: they go nowhere here. */
    public static void reportRegister() {
    }
}
