/*
 * Collects a shipping contact (name, phone, area, address) into ChargeVM's expressReq through data
 * binding and a province-city-area picker, then posts it to the server. initView shows the current
 * service order's icon and label and wires the picker and the confirm button, whose path submits
 * only the address. enterOrderPay chains the same address submission with order creation and then,
 * depending on patype, runs an Alipay payment or hands the converted order string to
 * AppData.wxapi. Both payment paths read AppData.serviceOrder and the shared viewmodel.expressReq.
 */
package com.pribezo.chebaobao.view.charge

import android.content.Intent
import android.support.design.widget.Snackbar
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityChargeBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.createPcaPicker
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast
import com.pribezo.ksdk.util.sys.SoftInputUtil
import com.pribezo.ksdk.view.textview.ExtTextView
import com.alipay.sdk.app.PayTask
import com.bigkoo.pickerview.OptionsPickerView
import com.bumptech.glide.Glide
import io.reactivex.schedulers.Schedulers

class ChargeActivity : CbbBaseActivity<ActivityChargeBinding>() {

    /**
     * Shared by the layout binding, the picker callback and both submit paths, so expressReq
     * accumulates every field the user enters.
     */
    val viewmodel = ChargeVM()

    /**
     * Built lazily on the first tap of pca_tv; the callback ignores a null selection.
     */
    val picker: OptionsPickerView<String> by lazy {
        createPcaPicker {
            it?.apply {
                // Joins the three names with single spaces, so province A, city B and area C give
                // "A B C".
                viewmodel.expressReq.area = workAreaProvince.province_name + " " +
                        workAreaCity.city_name + " " + workArea.area_name
                // area is assigned in code rather than through a bound view, so the binding must
                // be told to refresh.
                viewmodel.notifyChange()
            }
        }
    }

    override fun getLayoutRes() = R.layout.activity_charge

    override fun initView() {
        mBinding.vm = viewmodel
        // Falls back to an empty string when there is no service order, so Glide never receives a
        // null model.
        Glide.with(this).load(AppData.serviceOrder?.equip_icon ?: "")
                .into(findViewById<ImageView>(R.id.temp1))
        findViewById<TextView>(R.id.temp3).text = AppData.serviceOrder?.descriptionLabel
        findViewById<ExtTextView>(R.id.pca_tv).apply {
            setOnClickListener {
                picker.show()
                SoftInputUtil.hideSoftInput(this@ChargeActivity, this)
            }
        }
        findViewById<TextView>(R.id.confirm_tv).apply {
            setOnClickListener {
                // Checks run in order and the first empty field decides the message, e.g. a filled
                // name with empty phone and area reports only the phone.
                val message = when {
                    viewmodel.expressReq.name.isNullOrEmpty() -> "请填写收货人"
                    viewmodel.expressReq.phone.isNullOrEmpty() -> "请填写联系电话"
                    viewmodel.expressReq.area.isNullOrEmpty() -> "请选择地区"
                    viewmodel.expressReq.address.isNullOrEmpty() -> "请填写详细地址"
                    else -> null
                }
                if (!message.isNullOrEmpty()) {
                    showtoast(message)
                } else {
                    // Sends only the address; on success the cached user's step becomes 6 and the
                    // screen closes.
                    RequestProvider.appRequest
                            .addExpress(viewmodel.expressReq)
                            .async()
                            .transformData()
                            .netWorkHandler(this@ChargeActivity)
                            .safeSubscribeBy {
                                AppData.appUserInfo?.apply {
                                    step = 6
                                }
                                showtoast("物流信息提交成功!")
                                finish()
                            }
                }
            }
        }
    }

    fun enterOrderPay(patype: Int) {
        // Does nothing without a service order id; inside apply, this is that id, passed to
        // submitOrder and submitOrderWx.
        AppData.serviceOrder?.id?.apply {
            if (!viewmodel.expressReq.allFilled()) {
                showtoast("请填写个人信息")
            } else if (patype == 1) {
                RequestProvider.appRequest
                        .addExpress(viewmodel.expressReq)
                        .async()
                        .transformData()
                        .flatMap {
                            RequestProvider.appRequest
                                    .submitOrder(this, 0, 1)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .transformData()

                        }
                        .doOnError {
                        }
                        .netWorkHandler(this@ChargeActivity)
                        .observeOn(Schedulers.io())
                        .safeSubscribeBy {
                            val alipay = PayTask(this@ChargeActivity)
                            val result = alipay.pay(it.orderString, true)
                            // Wraps the raw pay result so resultStatus can be compared below.
                            val payResult = AlipayResult(result)
                            // 判断resultStatus 为9000则代表支付成功
                            when {
                                "9000" == payResult.resultStatus -> {
                                    startActivityForResult(Intent(this@ChargeActivity, ChargeSuccessActivity::class.java), 153, null)
                                    finish()
                                }
                                "6001" == payResult.resultStatus -> Snackbar.make(findViewById<LinearLayout>(R.id.mContainer), "支付取消", Snackbar.LENGTH_SHORT).show()
                                else -> Snackbar.make(findViewById<LinearLayout>(R.id.mContainer), "支付失败", Snackbar.LENGTH_SHORT).show()
                            }
                        }
            } else {
                RequestProvider.appRequest
                        .addExpress(viewmodel.expressReq)
                        .async()
                        .transformData()
                        .flatMap {
                            RequestProvider.appRequest
                                    .submitOrderWx(this)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .transformData()
                        }
                        .async()
                        .doOnError {
                            Snackbar.make(findViewById<LinearLayout>(R.id.mContainer), "支付失败", Snackbar.LENGTH_SHORT).show()
                        }
                        .netWorkHandler(this@ChargeActivity)
                        .safeSubscribeBy {
                            // A null orderString or a failed conversion skips sending the request.
                            it.orderString?.toOrderReq()?.apply {
                                AppData.wxapi?.sendReq(this)
                            }
                        }
            }
        }
    }
}
