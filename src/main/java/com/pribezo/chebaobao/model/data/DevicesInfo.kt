/*
 * Holds one device record as a plain value type whose every property is nullable and defaults to
 * null, so an instance can be built from any subset of fields, or from none.
 */
package com.pribezo.chebaobao.model.data

/**
 * Equality, hashCode and copy use all constructor properties; ephoto is the only var, so it alone
 * can be reassigned in place, while changing any other field needs copy(), which returns a new
 * instance.
 */
data class DevicesInfo(
    val id:Int? = null,
    val cid:String? = null,
    val password:String? = null,
    val cname:String? = null,
    var ephoto:String? = null,
    val etype:Int? = null,
    val brands:String? = null,
    val ecolor:String? = null,
    val cowner:String? = null,
    val clink:String? = null,
    val ccarid:String? = null,
    val cimei:String? = null,
    val cimsi:String? = null,
    val ctel:String? = null,
    val ccreatetime:String? = null,
    val cendtime:String? = null,
    val updatetime:String? = null,
    val lastActionTime:String? = null,
    val czhuangtai:Int? = null,
    val depcode:String? = null,
    val sms:String? = null,
    val cico:String? = null,
    val battery:String? = null,
    val gsminfo:String? = null,
    val gpsinfo:String? = null,
    val equinfo:String? = null,
    val cvar:String? = null,
    val equmodel:String? = null,
    val oldmileage:Int? = null,
    val usex:Int? = null,
    val ubirthday:String? = null,
    val btmac:String? = null,
    val cacttime:String? = null,
    val equfun:String? = null
)
