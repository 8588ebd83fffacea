package com.pribezo.ksdk.util.storage;

import android.content.Context;

import com.pribezo.ksdk.SdkKit;

import java.io.File;

/**
 * Folders for the app's files: under the app's external files directory when there is one, else
 * under its internal files directory.
 */
public class StorageUtil {

    /**
     * The folder for the given kind of file, created if missing, as a path ending in a separator.
     */
    public static String getDirectoryByDirType(StorageType fileType) {
        Context context = SdkKit.INSTANCE.getContext().getApplicationContext();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, fileType.getStoragePath());
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
