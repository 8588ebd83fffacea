package com.pribezo.ksdk.view.textview.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * Clickable text drawn in the given colour without an underline; subclasses handle onClick.
 */
public abstract class ClickSpan extends ClickableSpan {
  private final int color;

  public ClickSpan(int color) {
    this.color = color;
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    ds.setColor(color);
    ds.setUnderlineText(false);
  }
}
