/*
 * Open base exception with a nullable code defaulting to zero and a nullable message.
 */
package com.pribezo.ksdk.network

open class ApiException(val code: Int? = 0, override val message: String? = null) : Exception(message)
