package com.pribezo.ksdk.util.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Permission helpers: the system settings page of this app, and the listener a permission request
 * reports to.
 */
public class MPermissionUtil {

    /**
     * Opens this app's details page in the system settings, where the user can grant a permission
     * that was denied for good.
     */
    public static void startAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionGrantedFirstTime();

        void onPermissionDenied();

        void onPermissionCancel();

        boolean showDeniedDefaultDialog();
    }
}
