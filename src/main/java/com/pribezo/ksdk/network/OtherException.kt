/*
 * Exception with a nullable code defaulting to zero and a message, outside ApiException.
 */
package com.pribezo.ksdk.network

class OtherException(val code: Int? = 0, override val message: String? = null) : Exception(message)
