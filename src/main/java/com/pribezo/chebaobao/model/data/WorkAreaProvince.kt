/*
 * Top level of the province, city and area nesting.
 */
package com.pribezo.chebaobao.model.data

data class WorkAreaProvince(
    val province_id: String,
    val province_name: String,
    val citys: List<WorkAreaCity>
)
