/*
 * Plain holder for one address component: area code, city and province.
 */
package com.pribezo.chebaobao.model.data

data class AddressComponentInfo(val adcode: String, val city: Any, val province: String)
