package com.pribezo.ksdk.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.pribezo.ksdk.util.sys.ScreenUtil;

/**
 * A WebView with a thin progress bar along its top while a page loads; pages open inside the view
 * and each page title goes to the IWebOutter.
 */
public class ProgressWebView extends FrameLayout {

  /**
   * What the page tells its host.
   */
  public interface IWebOutter {
    void onTitleGet(String title);
  }

  private final WebView webView;
  private final ProgressBar progressBar;
  private boolean progressVisible = true;
  private IWebOutter iWebOutter;

  public ProgressWebView(Context context) {
    this(context, null);
  }

  public ProgressWebView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @SuppressLint("SetJavaScriptEnabled")
  public ProgressWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    webView = new WebView(context);
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
    webView.setWebViewClient(new WebViewClient());
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        progressBar.setProgress(newProgress);
        progressBar.setVisibility(progressVisible && newProgress < 100 ? View.VISIBLE : View.GONE);
      }

      @Override
      public void onReceivedTitle(WebView view, String title) {
        if (iWebOutter != null) {
          iWebOutter.onTitleGet(title);
        }
      }
    });
    addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
    progressBar.setMax(100);
    progressBar.setVisibility(View.GONE);
    addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(3), Gravity.TOP));
  }

  public WebView getWebView() {
    return webView;
  }

  public void setIWebOutter(IWebOutter iWebOutter) {
    this.iWebOutter = iWebOutter;
  }

  /**
   * Whether the progress bar shows while a page loads; it shows by default.
   */
  public void setProgressVisible(boolean visible) {
    progressVisible = visible;
    if (!visible) {
      progressBar.setVisibility(View.GONE);
    }
  }

  public void loadUrl(String url) {
    if (url == null || url.isEmpty()) {
      return;
    }
    if (progressVisible) {
      progressBar.setProgress(0);
      progressBar.setVisibility(View.VISIBLE);
    }
    webView.loadUrl(url);
  }
}
