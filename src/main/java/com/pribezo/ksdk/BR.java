/*
 * Assigns an int id to each bindable variable name, in alphabetical order from _all at 0. Binding
 * classes switch on these ids in setVariable, as SdkLayoutBinding does with 9, 11 and 12.
 */
package com.pribezo.ksdk;

public class BR {
  /**
   * Id 0 is the data binding id meaning that every property changed.
   */
  public static final int _all = 0;

  public static final int aliAccount = 1;

  public static final int aliSetString = 2;

  public static final int allChecked = 3;

  public static final int content = 4;

  public static final int createDate = 5;

  public static final int createTime = 6;

  public static final int info = 7;

  public static final int insuranceString = 8;

  public static final int item = 9;

  public static final int leftString = 10;

  public static final int position = 11;

  public static final int presenter = 12;

  public static final int progressContent = 13;

  public static final int radiusContent = 14;

  public static final int rightString = 15;

  public static final int status = 16;

  public static final int title = 17;

  public static final int visible = 18;

  public static final int vm = 19;

  public static final int warnLocation = 20;

  public static final int wxAccount = 21;

  public static final int wxSetString = 22;
}
