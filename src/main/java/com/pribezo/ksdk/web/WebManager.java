package com.pribezo.ksdk.web;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.BundleCompat;

/**
 * Opens web pages: in a Chrome custom tab when Chrome's custom tabs service is bound, else in the
 * SDK's own web screen.
 */
public class WebManager {
  public static final String EXTRA_URL = "url";
  public static final String EXTRA_LIGHT_MODE = "lightmode";
  public static final String EXTRA_WITH_PROGRESS = "withprogress";
  public static final String EXTRA_TITLE = "title";

  private static final String CHROME_PACKAGE = "com.android.chrome";
  private static final String ACTION_CUSTOM_TABS_SERVICE = "android.support.customtabs.action.CustomTabsService";
  private static final String EXTRA_CUSTOM_TABS_SESSION = "android.support.customtabs.extra.SESSION";

  private static volatile boolean chromeBound = false;

  /**
   * Binds Chrome's custom tabs service; the caller unbinds the returned connection when done.
   */
  public static ServiceConnection bindChrome(Context context) {
    ServiceConnection connection = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName name, IBinder service) {
        chromeBound = service != null;
      }

      @Override
      public void onServiceDisconnected(ComponentName name) {
        chromeBound = false;
      }
    };
    Intent intent = new Intent(ACTION_CUSTOM_TABS_SERVICE).setPackage(CHROME_PACKAGE);
    // Bound even when Chrome is missing, so that unbindService on the connection is always valid.
    context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    return connection;
  }

  public static class Build {
    private final Context context;
    private String url;
    private String title;
    private boolean lightBar = false;
    private boolean withProgressBar = true;

    public Build(Context context) {
      this.context = context;
    }

    public String getUrl() {
      return url;
    }

    public void setUrl(String url) {
      this.url = url;
    }

    public String getTitle() {
      return title;
    }

    /**
     * Shown in the SDK web screen until the page gives its own title.
     */
    public void setTitle(String title) {
      this.title = title;
    }

    public boolean getLightBar() {
      return lightBar;
    }

    /**
     * True for a light status bar with dark icons in the SDK web screen.
     */
    public void setLightBar(boolean lightBar) {
      this.lightBar = lightBar;
    }

    public boolean getWithProgressBar() {
      return withProgressBar;
    }

    public void setWithProgressBar(boolean withProgressBar) {
      this.withProgressBar = withProgressBar;
    }

    public void open() {
      if (context == null || url == null || url.isEmpty()) {
        return;
      }
      Intent intent;
      if (chromeBound) {
        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(CHROME_PACKAGE);
        Bundle extras = new Bundle();
        BundleCompat.putBinder(extras, EXTRA_CUSTOM_TABS_SESSION, null);
        intent.putExtras(extras);
      } else {
        intent = new Intent(context, SdkWebViewActivity.class)
            .putExtra(EXTRA_URL, url)
            .putExtra(EXTRA_TITLE, title)
            .putExtra(EXTRA_LIGHT_MODE, lightBar)
            .putExtra(EXTRA_WITH_PROGRESS, withProgressBar);
      }
      if (!(context instanceof Activity)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);
    }
  }
}
