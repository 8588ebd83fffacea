package com.pribezo.chebaobao.model.data

/**
 * 接收省市区选择数据
 */
data class PcaSelectResp(
    val workAreaProvince: WorkAreaProvince,
    val workAreaCity: WorkAreaCity,
    val workArea: WorkArea
)
