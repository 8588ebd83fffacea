/*
 * Plain holder for one road entry, with every field kept as a string.
 */
package com.pribezo.chebaobao.model.data

data class AmapLoadInfo(
    val id: String,
    val name: String,
    val direction: String,
    val distance: String,
    val location: String
)
