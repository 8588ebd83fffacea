package com.pribezo.chebaobao.model.data

/**
 * description:逆地理编码信息
 */
data class RegeoCodeInfo(
    val addressComponent: AddressComponentInfo,
    val roads: List<AmapLoadInfo>,
    //详细地址
    val formatted_address: String
)
