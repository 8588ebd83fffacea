/*
 * Abstract response wrapper exposing an error code, error message, payload and error flag.
 */
package com.pribezo.ksdk.network

abstract class BaseHttpRespone<T> {
    abstract fun getErroCode(): Int?
    abstract fun getErrorMsg(): String?
    abstract fun getApiData(): T?
    abstract fun isError(): Boolean
}
