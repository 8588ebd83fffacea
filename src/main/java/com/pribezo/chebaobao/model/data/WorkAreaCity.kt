/*
 * Groups a city's work areas, one level below the province.
 */
package com.pribezo.chebaobao.model.data

data class WorkAreaCity(
    val city_id: String,
    val city_name: String,
    val area: List<WorkArea>
)
