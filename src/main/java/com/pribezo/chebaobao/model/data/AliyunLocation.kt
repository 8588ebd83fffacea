/*
 * Plain holder for one named location with an administrative name and a distance.
 */
package com.pribezo.chebaobao.model.data

data class AliyunLocation(val admName: String, val distance: Double, val name: String)
