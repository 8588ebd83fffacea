package com.pribezo.ksdk.view.textview.met;

import android.content.Context;

import com.pribezo.ksdk.R;
import com.rengwuxian.materialedittext.validation.METValidator;

/**
 * Valid when the text is a mainland mobile number: 11 digits starting with 1.
 */
public class PhoneValidator extends METValidator {

  public PhoneValidator(Context context) {
    super(context.getString(R.string.phone_length_notright));
  }

  @Override
  public boolean isValid(CharSequence text, boolean isEmpty) {
    return !isEmpty && text.toString().trim().matches("1\\d{10}");
  }
}
