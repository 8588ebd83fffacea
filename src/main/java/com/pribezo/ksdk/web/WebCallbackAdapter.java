package com.pribezo.ksdk.web;

/**
 * IWebOutter that ignores every call; override what you need.
 */
public class WebCallbackAdapter implements ProgressWebView.IWebOutter {
  @Override
  public void onTitleGet(String title) {
  }
}
