/*
 * Holds one service order's name, cost, flow, equipment, expiry, description and status values,
 * keeping money and flow amounts as strings rather than numbers.
 */
package com.pribezo.chebaobao.model.bean

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor, and an
 * unset field holds 0 or an empty string.
 */
data class ServiceOrderInfo(val id: Int = 0,
                            val name: String = "",
                            val flowCost: String = "",
                            val flow: String = "",
                            val flowStr: String = "",
                            val extraFlow: String = "",
                            val extraFlowStr: String = "",
                            val equip: String = "",
                            val equipStr: String = "",
                            val totalCost: String = "",
                            val discount: String = "",
                            val acutalCost: String = "",
                            val expire: String = "",
                            val description: String = "",
                            val descriptionLabel: String = "",
                            val is_default: String = "",
                            val equip_icon: String = "",
                            val status: String = "")
