/*
 * Wraps a list of any element type under one items field.
 */
package com.pribezo.chebaobao.model.data

data class IjiaItems<T>(
    val items: List<T>
)
