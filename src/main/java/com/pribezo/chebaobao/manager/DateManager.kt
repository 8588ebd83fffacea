/*
 * Holds calendars fixed when the object first loads: now, one year back, one month ahead, plus a
 * minute-precision formatter.
 */
package com.pribezo.chebaobao.manager

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

object DateManager {


    val today: Calendar = Calendar.getInstance()
    val fromDay: Calendar = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
    val endDay: Calendar = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }
    val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

}
