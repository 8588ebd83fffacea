package com.pribezo.chebaobao.view.charge

/**
 * Alipay's answer from PayTask.pay, "resultStatus={9000};result={...};memo={...}", split into its
 * parts; "9000" is paid, "6001" cancelled.
 */
class AlipayResult(raw: String?) {
    var resultStatus: String = ""
    var result: String = ""
    var memo: String = ""

    init {
        // A null raw leaves all three fields empty, and an unknown key is ignored.
        raw?.split(";")?.forEach {
            // A part without "={" gives an empty value. Only the last "}" is cut, so
            // "result={a{b}}" gives "a{b}".
            val value = it.substringAfter("={", "").substringBeforeLast("}")
            when (it.substringBefore("=")) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
                "memo" -> memo = value
            }
        }
    }
}
