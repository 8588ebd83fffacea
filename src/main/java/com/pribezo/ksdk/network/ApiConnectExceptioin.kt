/*
 * Subclass of ApiException that passes its nullable code and message upward.
 */
package com.pribezo.ksdk.network

class ApiConnectExceptioin(code: Int?, message: String?) : ApiException(code, message)
