/*
 * Four toast levels as ints, from ERROR at -2 up to SUCCESS at 1.
 */
package com.pribezo.ksdk.annotation;

public @interface ToastType {

    int ERROR = -2;
    int WARNING = -1;
    int NORMAL = 0;
    int SUCCESS = 1;

}
