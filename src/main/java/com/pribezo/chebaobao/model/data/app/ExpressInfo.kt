/*
 * Holds name, phone, address, company name, express number and two status strings, with data
 * defaulting to empty.
 */
package com.pribezo.chebaobao.model.data.app

class ExpressInfo(
    val name: String,
    val phone: String,
    val area:String,
    val address:String,
    val companyName:String,
    val expressNum:String,
    val status:String,
    val state:String,
    val data:List<ExpressDataInfo> = emptyList()
)
