package com.pribezo.ksdk.util.sys;

import android.content.Context;
import android.text.ClipboardManager;

public class ClipboardUtil {
  /**
   * Copy text to the clipboard
   */
  public static final void clipboardCopyText(final Context context, final CharSequence text) {
    final ClipboardManager clipboard = (ClipboardManager) context
        .getSystemService(Context.CLIPBOARD_SERVICE);
    if (clipboard != null) {
      clipboard.setText(text);
    }
  }

  /**
   * Returns the current size of the text on the clipboard.
   *
   * @param context the context to access the service from.
   * @return the length of the clipboard text, or zero if the clipboard is empty or unavailable.
   */
  public static final int clipboardTextLength(final Context context) {
    final ClipboardManager clipboard = (ClipboardManager) context
        .getSystemService(Context.CLIPBOARD_SERVICE);
    final CharSequence text = clipboard != null ? clipboard.getText() : null;
    return text != null ? text.length() : 0;
  }
}
