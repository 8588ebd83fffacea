/*
 * Holds a WeChat Pay order response, with every field defaulting to an empty string, and turns it
 * into the SDK's PayReq for starting a payment.
 */
package com.pribezo.chebaobao.model.data.app

import com.tencent.mm.opensdk.modelpay.PayReq

data class WxOrderInfo(
    val noncestr: String = "",
    val sign: String = "",
    val err_code: String = "",
    val err_code_des: String = "",
    val return_msg: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    val device_info: String = "",
    val out_trade_no: String = "",
    val paySign: String = "",
    val appid: String = "",
    val trade_type: String = "",
    val result_code: String = "",
    val return_code: String = "",
    val timestamp: String = ""
) {
    /**
     * Only the app, partner, prepay, nonce, timestamp and sign values are copied; the error,
     * result, trade, device and paySign fields stay out of the request.
     */
    fun toOrderReq(): PayReq {
        val request = PayReq()
        //应用ID
        request.appId = appid
        //商户号
        request.partnerId = partnerid
        //预支付订单
        request.prepayId = prepayid
        //扩展字段,这里固定填写Sign=WXPay
        request.packageValue = "Sign=WXPay"
        //随机串
        request.nonceStr = noncestr
        //时间戳
        request.timeStamp = timestamp
        //签名
        request.sign = sign
        return request
    }
}
