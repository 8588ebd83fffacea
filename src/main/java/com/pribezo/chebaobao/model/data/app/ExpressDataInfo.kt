/*
 * Data class of three strings. isLast is declared in the body, so equals, hashCode and copy ignore
 * it.
 */
package com.pribezo.chebaobao.model.data.app

data class ExpressDataInfo(
    val time: String = "",
    val ftime: String = "",
    val context: String = "",
) {
    var isLast: Boolean = false
}
