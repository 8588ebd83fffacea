/*
 * Builds a Uri for a file that can be handed to another app through an intent.
 */
package com.pribezo.ksdk.util.uri;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class VersionUriCompatUtil {

  /**
   * fileprovider 相关
   * 新建资源xml/path.xml
   * <paths xmlns:android="http://schemas.android.com/apk/res/android">
   * <files-path
   * name="path_provider_images"
   * path="images/" />
   * </paths>
   */
  public static Uri getCompatUriFromFile(File file, Intent intent, Context context, String appId) {
    Uri uri = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      uri = FileProvider.getUriForFile(context, appId + ".fileprovider", file);
    } else {
      uri = Uri.fromFile(file);
    }
    return uri;
  }

}
