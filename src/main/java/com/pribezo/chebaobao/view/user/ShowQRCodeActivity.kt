/*
 * Shows the "data" intent extra as a tinted QR code and polls the user-info request until the
 * server reports the device as bound. Data flows from the intent, through Base64 encoding, into a
 * QR bitmap. Control then moves to an Rx chain: each reply is checked, a not-yet-bound reply is
 * turned into an error so `retry` resubscribes, and a bound reply updates `AppData` and logs in
 * again. Either login outcome opens `BindSuccessActivity` and closes this screen.
 */
package com.pribezo.chebaobao.view.user

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.Base64
import android.util.Log
import android.widget.ImageView

import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityShowQrcodeBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.view.user.install.BindSuccessActivity
import com.pribezo.chebaobao.view.user.install.InstallPointItemVM
import com.pribezo.chebaobao.view.user.viewmodel.LoginVM
import com.pribezo.chebaobao.view.user.viewmodel.ShowCodeVM
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.colorFor
import com.pribezo.ksdk.common.dp2px
import com.pribezo.ksdk.common.log
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast
import com.pribezo.ksdk.network.ApiException
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.trello.rxlifecycle2.android.lifecycle.kotlin.bindToLifecycle

class ShowQRCodeActivity : CbbBaseActivity<ActivityShowQrcodeBinding>() {
    /**
     * Built lazily from the "location" parcelable and the "cnt" string, which falls back to ""
     * when the extra is missing.
     */
    val viewmodel by lazy {
        ShowCodeVM(intent.getParcelableExtra("location"), intent.getStringExtra("cnt") ?: "")
    }

    val pointInfo by lazy {
        InstallPointItemVM(intent.getParcelableExtra("point"))
    }

    /**
     * Provides the stored credentials `usernameSp`/`passwordSp` used to log in again once the
     * device is bound.
     */
    val loginvm by lazy { LoginVM() }

    override fun getLayoutRes(): Int {
        return R.layout.activity_show_qrcode
    }

    /**
     * Binds both view models, draws the QR code, then starts the polling subscription.
     */
    override fun initView() {
        mBinding.item = pointInfo
        mBinding.vm = viewmodel
        // Without a "data" extra no QR code is drawn and only polling runs.
        intent.getStringExtra("data")?.apply {
            this@ShowQRCodeActivity.log("before encode:$this")
            // Kotlin's `toByteArray()` uses UTF-8 here, and NO_WRAP keeps the payload on one line,
            // for example "ab" becomes "YWI=".
            val encode = this.toByteArray().run {
                Base64.encodeToString(this, Base64.NO_WRAP)
            }
            this@ShowQRCodeActivity.log("after encode:$encode")
            try {
                val barcodeEncoder = BarcodeEncoder()
                // The code is a 180dp square. Any encoding exception is swallowed, which leaves
                // the image view empty. The tint lines then colour it with colorAccent using
                // DST_IN.
                val bitmap =
                    barcodeEncoder.encodeBitmap(
                        encode,
                        BarcodeFormat.QR_CODE,
                        dp2px(180),
                        dp2px(180)
                    )
                (findViewById(R.id.mImageView) as ImageView).setImageBitmap(bitmap)
                (findViewById(R.id.mImageView) as ImageView).imageTintMode = PorterDuff.Mode.DST_IN
                (findViewById(R.id.mImageView) as ImageView).imageTintList = ColorStateList.valueOf(
                    this@ShowQRCodeActivity.colorFor(R.color.colorAccent)
                )

            } catch (e: Exception) {
            }
        }
        // Poll the user info until the device is bound (step 4), then log in again
        val retry = RequestProvider.appRequest.getUserInfo(AppData.appUserInfo?.phone ?: "")
            .async(3000).transformData()
            .map {
                Log.e("...", "in retry step:${it.user.step}  deviceid:${it.user.device_id}")
                // Bound means step 4 together with a non-empty device id. Both conditions must
                // hold.
                if (it.user.step == 4 && !it.user.device_id.isNullOrEmpty()) {
                    // Runs only when `appUserInfo` is non-null, and it copies the device id into
                    // `AppData.cid` before the login call.
                    AppData.appUserInfo?.run {
                        device_id = it.user.device_id
                        step = 4
                        AppData.cid = device_id ?: ""
                    }
                    // On a login error a toast is shown and the same success screen is opened, so
                    // navigation happens either way.
                    loginvm.login(
                        loginvm.usernameSp, loginvm.passwordSp
                    ).doOnError {
                        showtoast("同步个人信息失败")
                        val intent = Intent(
                            this@ShowQRCodeActivity,
                            BindSuccessActivity::class.java
                        )
                        startActivityForResult(intent, 153)
                        finish()
                    }.safeSubscribeBy {
                        val intent = Intent(this@ShowQRCodeActivity, BindSuccessActivity::class.java)
                        startActivityForResult(intent, 153)
                        finish()
                    }

                } else {
                    // The thrown error makes `retry(10000)` resubscribe. Polling therefore repeats
                    // until the device is bound or 10000 retries are used up.
                    throw ApiException(0)
                }
            }.retry(10000)
        // The empty subscriber is what starts the chain. `bindToLifecycle` disposes it with the
        // activity's lifecycle.
        retry.bindToLifecycle(this).safeSubscribeBy {
        }
    }
}
