/*
 * Carries ten configuration strings, among them term texts and URLs, alongside the BaseResponse
 * fields.
 */
package com.pribezo.chebaobao.model.bean

import com.pribezo.chebaobao.model.data.app.BaseResponse

/**
 * These values sit directly on the response instead of in a nested object, and each defaults to
 * empty.
 */
class SystemInfo(val MY_ABOUT_TERM: String = "",
                 val MY_TIPS_LIST: String = "",
                 val USER_SERVICE_TERM_URL: String = "",
                 val INSURANCE_LEGITIMATE: String = "",
                 val INSURANCE_CONTENT: String = "",
                 val INSURANCE_TERM: String = "",
                 val LBS_SERVER_URL: String = "",
                 val INSTALL_GUIDE: String = "",
                 val INSURANCE_BRIEF: String = "",
                 val SHOP_AGREEMENT_URL: String = "") : BaseResponse()
