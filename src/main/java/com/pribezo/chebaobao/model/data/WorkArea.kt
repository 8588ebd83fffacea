package com.pribezo.chebaobao.model.data

/*
 * 工作区域：省、市、区逐级嵌套，可以逐级遍历，
 * 最终选定所需要的工作区域
 */
data class WorkArea(
    val area_id: String,
    val area_name: String
)
