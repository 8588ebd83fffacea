/*
 * Display contract for list rows: title, time, amount text and status subtext.
 */
package com.pribezo.chebaobao.model.data.app

interface ShareImtes {
    fun getCostString():String
    fun getTime():String
    fun getSubCost():String
    fun getTitle():String
}
