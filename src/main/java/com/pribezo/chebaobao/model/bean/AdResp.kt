/*
 * Groups advertisements by placement slot, giving each screen position its own list of AdInfo.
 * Every slot is a read-only property defaulting to an empty list, so a slot left out at
 * construction yields no ads rather than null, and callers can iterate any slot without a null
 * check.
 */
package com.pribezo.chebaobao.model.bean

/**
 * A plain class rather than a data class, so equality and hashCode are identity-based and there is
 * no copy(). Because every property is a val, a slot cannot be reassigned after construction. An
 * omitted slot holds the standard library's shared empty list.
 */
class AdResp(
    val USER_COMPLETE_ORDER_BOTTOM: List<AdInfo> = emptyList(),//完善订单信息底部
    val USER_HOMEPAGE: List<AdInfo> = emptyList(),//用户首页
    val USER_HOMEPAGE_INFO: List<AdInfo> = emptyList(),//用户首页资讯
    val USER_ACCOUNT_OUT_HISTORY: List<AdInfo> = emptyList(),//历史支出广告页
    val USER_ORDER_DETAIL_BOTTOM: List<AdInfo> = emptyList(),//订单详情底部广告
    val USER_ME_PWD_BOTTOM: List<AdInfo> = emptyList(),//用户修改密码底部广告
    val SHOP_ACCOUNT_BOTTOM: List<AdInfo> = emptyList(),//商家账户底部广告
    val USER_ME_FEEDBACK_BOTTOM: List<AdInfo> = emptyList(),//意见反馈页底部广告
    val USER_TRAIL_TOP: List<AdInfo> = emptyList(),
    val USER_REGISTER_BOTTOM: List<AdInfo> = emptyList(),
    val USER_ABOUT_BOTTOM: List<AdInfo> = emptyList(),
    val USER_SHOP_INFO_BOTTOM: List<AdInfo> = emptyList(),
    val USER_ORDER_ENTRY_BOTTOM: List<AdInfo> = emptyList(),
    val USER_INSURANCE_REQUEST_BOTTOM: List<AdInfo> = emptyList(),
    val USER_ACCOUNT_IN_HISTORY: List<AdInfo> = emptyList(),
    val USER_MESSAGE_LIST: List<AdInfo> = emptyList(),
    val USER_COMPLETE_ADD_DEVICE_BOTTOM: List<AdInfo> = emptyList(),
    val USER_ORDER_ENTRY_TOP: List<AdInfo> = emptyList(),
    val USER_ME_BOTTOM: List<AdInfo> = emptyList(),
    val USER_REGISTER_TOP: List<AdInfo> = emptyList(),
    val USER_ADD_DEVICE_BOTTOM: List<AdInfo> = emptyList(), //用户添加设备底部广告
    val USER_MESSAGE: List<AdInfo> = emptyList(),
    val USER_ADD_DEVICE_SMS_CODE_BOTTOM: List<AdInfo> = emptyList(),
    val USER_SETTING_TOP: List<AdInfo> = emptyList(),
    val USER_SETTTING_BOTTOM: List<AdInfo> = emptyList(),
    val USER_ACCOUNT_DETAIL_BOTTOM: List<AdInfo> = emptyList(),
    val USER_SPLASH: List<AdInfo> = emptyList(),
    val USER_TRAIL_BODY: List<AdInfo> = emptyList(),
    val USER_ACCOUNT_BOTTOM: List<AdInfo> = emptyList(),
    val USER_ME_CAR_INFO_BOTTOM: List<AdInfo> = emptyList(),
    val SHOP_HOMEPAGE_BOTTOM: List<AdInfo> = emptyList()
)
