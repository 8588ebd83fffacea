/*
 * Models one track segment as raw strings and turns it into popup text or map coordinates. Each
 * coordinate getter parses its own latitude/longitude pair and returns null unless both parse, so
 * callers must handle a missing begin or end point.
 */
package com.pribezo.chebaobao.model.data

import com.amap.api.maps.model.LatLng

/**
 * description:轨迹点信息
 */
data class TrackPointInfo(
    val id: Int,
    val equid: String,
    //开始纬度
    val blat: String,
    //开始经度
    val blng: String,
    //结束纬度
    val olat: String,
    //结束经度
    val olng: String,
    //速度
    val spe: String,
    //里程
    val mileage: String,
    //状态
    val status: String,
    //警告信息
    val alertInfo: String,
    val bak2: String,
    //创建时间
    val cretattime: String,
    //地址
    val address: String?
) {
    //获取轨迹信息
    fun getPointInfoContent(): String {
        val sb = StringBuilder()
        sb.append("状态: ").append(status).append("\n")
        sb.append("时间: ").append(cretattime).append("\n")
        // The location line is added only for a non-null, non-empty address, while the status and
        // time lines are always written.
        sb.append(if (address.isNullOrEmpty()) "" else "位置: $address")
        return sb.toString()
    }

    //获取开始点经纬度
    fun getBeginLatLng(): LatLng? {
        val lat = blat.toDoubleOrNull()
        val lng = blng.toDoubleOrNull()
        if (lat != null && lng != null) {
            return LatLng(lat, lng)
        }
        return null
    }

    //获取结束点坐标
    fun getEndLatLng(): LatLng? {
        val lat = olat.toDoubleOrNull()
        val lng = olng.toDoubleOrNull()
        if (lat != null && lng != null) {
            return LatLng(lat, lng)
        }
        return null
    }
}
