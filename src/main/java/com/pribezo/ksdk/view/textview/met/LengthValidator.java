package com.pribezo.ksdk.view.textview.met;

import com.rengwuxian.materialedittext.validation.METValidator;

/**
 * Valid when the text has at least minLength characters.
 */
public class LengthValidator extends METValidator {
  private final int minLength;

  public LengthValidator(String errorMessage, int minLength) {
    super(errorMessage);
    this.minLength = minLength;
  }

  @Override
  public boolean isValid(CharSequence text, boolean isEmpty) {
    return !isEmpty && text.length() >= minLength;
  }
}
