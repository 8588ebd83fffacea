/*
 * Holds at most one running countdown. It is an Rx interval whose ticks are moved to the main
 * thread, kept in one disposable that start() and detaching both cancel first.
 */
package com.pribezo.ksdk.view.captcha;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.pribezo.ksdk.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * "Get code" button: start() disables it and counts down max_time seconds (60 by default),
 * showing the seconds left through stringFormat; at the end it shows init_text again and is
 * enabled.
 */
public class CaptchaLayout extends AppCompatTextView {
  private String initText;
  private int maxTime = 60;
  private String stringFormat = "%ds";
  private Disposable countdown;

  public CaptchaLayout(Context context) {
    this(context, null);
  }

  public CaptchaLayout(Context context, AttributeSet attrs) {
    // Passes the platform text view style, so the button looks like a plain text view unless
    // styled.
    this(context, attrs, android.R.attr.textViewStyle);
  }

  public CaptchaLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CaptchaLayout);
    initText = ta.getString(R.styleable.CaptchaLayout_init_text);
    maxTime = ta.getInt(R.styleable.CaptchaLayout_max_time, maxTime);
    if (ta.hasValue(R.styleable.CaptchaLayout_stringFormat)) {
      stringFormat = ta.getString(R.styleable.CaptchaLayout_stringFormat);
    }
    ta.recycle();
    if (initText == null) {
      // Without init_text, the text set in the layout is what returns when the countdown ends.
      initText = getText().toString();
    } else {
      setText(initText);
    }
  }

  public void start() {
    // Cancels any earlier countdown so two timers never write the label.
    dispose();
    setEnabled(false);
    // This label shows at once, since the interval's first tick comes a second later.
    setText(String.format(stringFormat, maxTime));
    countdown = Observable.interval(1, TimeUnit.SECONDS)
        .take(maxTime)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(tick -> {
          // take(maxTime) yields ticks 0 to maxTime-1. With 60, tick 0 shows 59, and tick 59
          // reaches 0, which restores the text and enables the button.
          long left = maxTime - tick - 1;
          if (left > 0) {
            setText(String.format(stringFormat, left));
          } else {
            setText(initText);
            setEnabled(true);
          }
        });
  }

  private void dispose() {
    if (countdown != null && !countdown.isDisposed()) {
      countdown.dispose();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Stops ticks from touching a view that has left the window.
    dispose();
    super.onDetachedFromWindow();
  }
}
