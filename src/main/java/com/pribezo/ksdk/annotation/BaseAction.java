/*
 * Runtime-retained annotation holding three action codes, numbered 1 to 3.
 */
package com.pribezo.ksdk.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BaseAction {

    int ACTION_SHOWLOADING = 1;
    int ACTION_HIDELOADING = 2;
    int ACTION_SHOWTOAST = 3;

}
