/*
 * Lets a user fill in and submit an insurance claim, or view an existing claim read-only when one
 * arrives in the intent. In new-claim mode, five buttons each open the same single-image picker
 * under a different request code. onActivityResult uses that code to pick which field of the
 * shared `info` request receives the upload result, then rebinds the form. The submit button posts
 * `info` as it stands, opens the success screen and finishes with RESULT_OK.
 */
package com.pribezo.chebaobao.view.insurance

import android.app.Activity
import android.content.Intent
import android.view.View

import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivitySubmitClaimBinding
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.media.ImageUploadVM
import com.pribezo.chebaobao.manager.media.MediaManager
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.model.bean.ClaimReq
import com.pribezo.chebaobao.model.data.app.ClaimInfo
import com.pribezo.chebaobao.view.user.CompleteInfoActivity
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.util.storage.StorageType
import com.pribezo.ksdk.util.storage.StorageUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import kotlinx.android.synthetic.main.activity_submit_claim.*

import org.json.JSONObject

class AddClaimActivity : CbbBaseActivity<ActivitySubmitClaimBinding>() {
    override fun getLayoutRes(): Int = R.layout.activity_submit_claim

    /**
     * Shared uploader used by every picker result and by uploadImage.
     */
    val upVm = ImageUploadVM()

    /**
     * The one request object that every upload callback writes a field into and that submit sends,
     * so it must live as long as the activity.
     */
    val info = ClaimReq()

    /**
     * Read once, on first access; null when the activity is started without a "default" extra,
     * which selects new-claim mode.
     */
    val existClaim by lazy { intent?.getParcelableExtra<ClaimInfo>("default") }

    override fun initView() {
        if (existClaim != null) {
            // Binds a converted copy of the existing claim. `info` stays empty, and none of the
            // click listeners below are set in this branch.
            mBinding.info = existClaim?.toReq()
            mNameTv.isEnabled = false
            hint_tv.visibility = View.VISIBLE
            // Falls back to an empty timestamp when insert_ts is null.
            hint_tv.text = "提交时间 :${existClaim?.insert_ts ?: ""}"
            applyBtn.visibility = View.GONE
            toolbar.setTitle("理赔详情")
        } else {
            mBinding.info = info

            mUploadIdentifyCardBtn.setOnClickListener {
                // All five pickers share one configuration: single selection, half-size, crop
                // enabled. Only the request code differs, and it decides which field
                // onActivityResult fills.
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath(
                                StorageUtil.getDirectoryByDirType(StorageType.TYPE_IMAGE))//自定义拍照保存路径
                        .enableCrop(true)// 是否裁剪 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .forResult(CompleteInfoActivity.CHOOSE_IDENTIFY)
            }

            mUploadCarNumberBtn.setOnClickListener {
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath(
                                StorageUtil.getDirectoryByDirType(StorageType.TYPE_IMAGE))//自定义拍照保存路径
                        .enableCrop(true)// 是否裁剪 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .forResult(CompleteInfoActivity.CHOOSE_CARNUMBER_PICTURE)
            }

            // Request code 3 routes the result to approved_paper_url.
            upload_car_btn.setOnClickListener {
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath(
                                StorageUtil.getDirectoryByDirType(StorageType.TYPE_IMAGE))//自定义拍照保存路径
                        .enableCrop(true)// 是否裁剪 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .forResult(3)
            }

            // Request code 4 routes the result to unapproved_paper_url.
            upload_btn.setOnClickListener {
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath(
                                StorageUtil.getDirectoryByDirType(StorageType.TYPE_IMAGE))//自定义拍照保存路径
                        .enableCrop(true)// 是否裁剪 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .forResult(4)
            }

            // Request code 5 routes the result to account.
            upload_account_btn.setOnClickListener {
                PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath(
                                StorageUtil.getDirectoryByDirType(StorageType.TYPE_IMAGE))//自定义拍照保存路径
                        .enableCrop(true)// 是否裁剪 true or false
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                        .forResult(5)
            }

            // Sends `info` with whatever fields have been filled so far; nothing here checks that
            // all five uploads finished.
            applyBtn.setOnClickListener {
                RequestProvider.appRequest
                        .addClaim(info)
                        .async()
                        .transformData()
                        .netWorkHandler(this)
                        .safeSubscribeBy {
                            // Runs only when the request succeeds and passes the response
                            // transformation.
                            val intent = Intent(this, AddClaimSucActivity::class.java)
                            startActivityForResult(intent, 153)
                            // The result is set before finish so the caller sees RESULT_OK, while
                            // the success screen started just above stays on top.
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored, leaving the previously uploaded value in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CompleteInfoActivity.CHOOSE_IDENTIFY) {
                // Selection mode is single, so only the first entry is ever used.
                var selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList.isEmpty()) {
                    return
                } else {
                    // Because cropping is enabled, a cropped image has isCut true and its cutPath
                    // is uploaded. An uncropped pick falls back to the original path.
                    val path = if (selectList.first().isCut) selectList.first().cutPath else selectList.first().path
                    upVm.upload(path)
                            .safeSubscribeBy {
                                // The second element of the upload result is stored. Rebinding is
                                // needed so the form shows the mutated `info`.
                                info.id_url = it.second
                                mBinding.info = info
                            }
                }
            } else if (requestCode == CompleteInfoActivity.CHOOSE_CARNUMBER_PICTURE) {
                var selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList.isEmpty()) {
                    return
                } else {
                    val path = if (selectList.first().isCut) selectList.first().cutPath else selectList.first().path
                    upVm.upload(path)
                            .safeSubscribeBy {
                                // Same flow as above, but fills id_url2.
                                info.id_url2 = it.second
                                mBinding.info = info
                            }
                }
            } else if (requestCode == 3) {
                var selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList.isEmpty()) {
                    return
                } else {
                    val path = if (selectList.first().isCut) selectList.first().cutPath else selectList.first().path
                    upVm.upload(path)
                            .safeSubscribeBy {
                                // Same flow, filling approved_paper_url.
                                info.approved_paper_url = it.second
                                mBinding.info = info
                            }
                }
            } else if (requestCode == 4) {
                var selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList.isEmpty()) {
                    return
                } else {
                    val path = if (selectList.first().isCut) selectList.first().cutPath else selectList.first().path
                    upVm.upload(path)
                            .safeSubscribeBy {
                                // Same flow, filling unapproved_paper_url.
                                info.unapproved_paper_url = it.second
                                mBinding.info = info
                            }
                }
            } else if (requestCode == 5) {
                var selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList.isEmpty()) {
                    return
                } else {
                    val path = if (selectList.first().isCut) selectList.first().cutPath else selectList.first().path
                    upVm.upload(path)
                            .safeSubscribeBy {
                                // Same flow, filling account.
                                info.account = it.second
                                mBinding.info = info
                            }
                }
            }
        }
    }

    /**
     * Fetches an upload token first and only then puts the file, so the callback fires only if the
     * token request succeeds.
     */
    fun uploadImage(path: String, callback: (String, ResponseInfo, JSONObject) -> Unit) {
        upVm.getQiniuToken()
                .netWorkHandler()
                .safeSubscribeBy {
                    // Passes null for the key and null for the options; the token from the first
                    // step authorises the put.
                    MediaManager.uploadManager.put(path,
                            null,
                            it,
                            UpCompletionHandler { key, info, res -> callback(key, info, res) },
                            null)
                }
    }
}
