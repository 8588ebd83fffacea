/*
 * Wraps one traffic description string.
 */
package com.pribezo.chebaobao.model.data

data class TrafficInfo(
    val description: String,
)
