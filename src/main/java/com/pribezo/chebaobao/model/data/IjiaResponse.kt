/*
 * Flag and message strings plus a nullable result of any type T.
 */
package com.pribezo.chebaobao.model.data

data class IjiaResponse<T>(
    val flag: String,
    val message: String,
    val result: T?
) : IjiaData()
