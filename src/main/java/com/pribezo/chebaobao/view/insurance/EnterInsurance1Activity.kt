/*
 * Collects an insurance application: the user fills fields bound to an InsuranceVM, ticks two
 * agreement checkboxes, picks an invoice image from the gallery and takes a car photo with the
 * camera. Picker results come back through onActivityResult. They are uploaded by ImageUploadVM
 * behind a blocking progress dialog, and the returned URLs are written into the request. The
 * next-step button checks the request, submits it, then opens the success screen and closes this
 * one.
 */
package com.pribezo.chebaobao.view.insurance

import android.Manifest
import android.content.Intent
import android.text.Html
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivitySubmitInsuranceBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.getSelectImagesFromResult
import com.pribezo.chebaobao.manager.media.ImageUploadVM
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.manager.rxrequestPermission
import com.pribezo.ksdk.base.itfc.CheckPresenter
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast
import com.pribezo.ksdk.web.WebManager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

class EnterInsurance1Activity : CbbBaseActivity<ActivitySubmitInsuranceBinding>(), CheckPresenter {
    /**
     * Copies each checkbox into its viewmodel flag, writing only when the value differs so a
     * change that came from the binding is not set again. It then recomputes whether submitting is
     * allowed, which is true only while both flags are true.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        super.onCheckedChanged(buttonView, isChecked)
        if (buttonView != null && buttonView.id == R.id.cb1 && isChecked != viewmodel.cb1.get()) {
            viewmodel.cb1.set(isChecked)
        } else if (buttonView != null && buttonView.id == R.id.cb2 && isChecked != viewmodel.cb2.get()) {
            viewmodel.cb2.set(isChecked)
        }
        viewmodel.sumbitAble.set(viewmodel.cb1.get() && viewmodel.cb2.get())
    }

    val uploadvm = ImageUploadVM()
    /**
     * Built on first use, which is the first upload; it is not cancelable, so the user cannot
     * dismiss it while an upload is running.
     */
    val dialog : MaterialDialog by lazy {
        MaterialDialog.Builder(this).title("正在上传图片").content("请稍等...")
                .progress(true, 0).cancelable(false).progressIndeterminateStyle(true)
                .build()
    }
    override fun initView() {
        mBinding.vm = viewmodel
        mBinding.presenter = this

        findViewById<TextView>(R.id.need_to_know_tv).text = Html.fromHtml(getString(R.string.hint_user_needknow))
        findViewById<TextView>(R.id.hefa_tv).text = Html.fromHtml(getString(R.string.hint_user_hefa))

        findViewById<ImageView>(R.id.upload_btn).setOnClickListener {
            // Both pickers open only after storage permission is granted; the request codes 1 and
            // 2 are how onActivityResult tells the invoice image from the car photo.
            rxrequestPermission("", "", Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                PictureSelector.create(this@EnterInsurance1Activity)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE).sizeMultiplier(0.5F)
                        .forResult(1)
            }
        }
        findViewById<ImageView>(R.id.upload_car_btn).setOnClickListener {
            rxrequestPermission("", "", Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                PictureSelector.create(this@EnterInsurance1Activity)
                        .openCamera(PictureMimeType.ofImage()).forResult(2)
            }
        }
        findViewById<TextView>(R.id.mNextStepBtn)
                .setOnClickListener {
                    // Checks run in a fixed order and only the first missing item is reported. For
                    // example, with both name and phone empty only the name prompt is shown.
                    // Submission happens only when every field, the car photo URL and both
                    // checkboxes are set.
                    if (viewmodel.insuranceReq.name.isNullOrEmpty()) {
                        showtoast("请输入姓名")
                    } else if (viewmodel.insuranceReq.ssn.isNullOrEmpty()) {
                        showtoast("请输入证件号码")
                    } else if (viewmodel.insuranceReq.phone.isNullOrEmpty()) {
                        showtoast("请输入手机号码")
                    } else if (viewmodel.insuranceReq.motor_number.isNullOrEmpty()) {
                        showtoast("请输入车架号")
                    } else if (viewmodel.insuranceReq.car_type.isNullOrEmpty()) {
                        showtoast("请输入车辆品牌")
                    } else if (viewmodel.insuranceReq.car_picture_url.isNullOrEmpty()) {
                        showtoast("请上传车辆照片")
                    } else if (!viewmodel.cb1.get() || !viewmodel.cb2.get()) {
                        showtoast("请勾选保险条款和承诺书")
                    } else {
                        viewmodel.submit().netWorkHandler(this).safeSubscribeBy { resp ->
                            AppData.appUserInfo?.apply {
                                is_get_insurance = 1
                            }
                            val intent = Intent(this, AddInsuranceSuccessActivity::class.java)
                            // Passes the policy's effective time from the response to the success
                            // screen, then this form is closed.
                            intent.putExtra("time", resp.insurance.effective_ts)
                            startActivityForResult(intent, 153, null)
                            finish()
                        }
                    }
                }
        findViewById<TextView>(R.id.hefa_tv).setOnClickListener {
            WebManager.Build(this).apply {
                // The page URL comes from the cached system info and is null if that info is
                // absent.
                url = AppData.systemInfo?.INSURANCE_LEGITIMATE
                open()
            }
        }
        findViewById<TextView>(R.id.need_to_know_tv).setOnClickListener {
            WebManager.Build(this).apply {
                url = AppData.systemInfo?.INSURANCE_TERM
                open()
            }
        }
    }

    val viewmodel = InsuranceVM()
    override fun getLayoutRes(): Int = R.layout.activity_submit_insurance
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 9 only closes this screen; every other code is treated as an image pick.
        if (requestCode == 9) {
            finish();
        } else {
            val images = getSelectImagesFromResult(requestCode, resultCode, data)
            if (images.isNotEmpty()) {
                // Code 1 fills the invoice URL; any other code, including the camera's 2, fills
                // the car photo URL. Only the first selected image is uploaded.
                if (requestCode == 1) {
                    // The dialog shows when the upload starts and is dismissed after it ends,
                    // whether it succeeds or fails.
                    uploadvm.upload(images.first()).doOnSubscribe {
                        dialog.show()
                    }.doAfterTerminate {
                        dialog.dismiss()
                    }.safeSubscribeBy {
                        // The second element of the upload result is stored as the URL;
                        // notifyChange makes bound views re-read the request.
                        viewmodel.insuranceReq.invoice_url = it.second
                        viewmodel.notifyChange()
                    }
                } else {
                    uploadvm.upload(images.first()).doOnSubscribe {
                        dialog.show()
                    }.doAfterTerminate {
                        dialog.dismiss()
                    }.safeSubscribeBy {
                        viewmodel.insuranceReq.car_picture_url = it.second
                        viewmodel.notifyChange()
                    }
                }
            }
        }
    }
}
