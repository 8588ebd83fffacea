/*
 * Lets the user fill in name, plate number and ID number, attach two photos, and submit them. Each
 * photo button opens a single-image gallery picker with free cropping. onActivityResult takes the
 * picked file and passes it to uploadImage, which fetches a Qiniu token and uploads the file. The
 * returned key is appended to the configured domain and written into one of the view model's URL
 * fields. The commit button checks the three text fields and both URLs before calling
 * complectUserInfo, and the layout routes clicks to onClick through the presenter variable set in
 * initView.
 */
package com.pribezo.chebaobao.view.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityCompleteInfoBinding
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.media.ImageUploadVM
import com.pribezo.chebaobao.manager.media.MediaManager
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.view.user.viewmodel.CompleteInfoVM
import com.pribezo.ksdk.common.dp2px
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast
import com.pribezo.ksdk.util.storage.StorageType
import com.pribezo.ksdk.util.storage.StorageUtil
import com.bumptech.glide.load.MultiTransformation
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.qiniu.android.http.ResponseInfo
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.json.JSONObject

class CompleteInfoActivity : CbbBaseActivity<ActivityCompleteInfoBinding>() {
    /**
     * Supplies the Qiniu upload token for uploadImage and is created on first use.
     */
    val uploadViewModel : ImageUploadVM by lazy {  ImageUploadVM() }
    /**
     * Built from the "userinfo" parcelable and the "flag" boolean extra, which is false when
     * absent, so the launching intent must carry them before first access.
     */
    val viewModel: CompleteInfoVM by lazy { CompleteInfoVM(intent.getParcelableExtra("userinfo"), RequestProvider.appRequest, intent.getBooleanExtra("flag",false)) }
    companion object{
        /**
         * Request codes passed to the picker and matched in onActivityResult; other code can read
         * them, but only this object can reassign them.
         */
        var CHOOSE_IDENTIFY:Int = 1
            private set
        var CHOOSE_CARNUMBER_PICTURE:Int = 2
            private set
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // This button's picker result arrives under CHOOSE_IDENTIFY and ends up in
            // shownSsnUrl, not in shownCarNumberUrl.
            R.id.mCarNumberUrl -> {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .sizeMultiplier(0.5f)
                        .setOutputCameraPath(StorageUtil.getDirectoryByDirType(StorageType.TYPE_IMAGE))
                        .enableCrop(true)
                        .freeStyleCropEnabled(true)
                        .forResult(CHOOSE_IDENTIFY)
            }
            // Uses the same picker settings as above, but the result goes to shownCarNumberUrl.
            R.id.mCarNumberImg -> {
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .sizeMultiplier(0.5f)
                    .setOutputCameraPath(StorageUtil.getDirectoryByDirType(StorageType.TYPE_IMAGE))
                    .enableCrop(true)
                    .freeStyleCropEnabled(true)
                    .forResult(CHOOSE_CARNUMBER_PICTURE)
            }
            R.id.mSkipBtn -> finish()
            R.id.mCommitBtn ->{
                // The text fields are checked first, so a missing name, plate or ID number shows
                // the fill-in message even when photos are also missing.
                if (listOf(viewModel.userNameString, viewModel.carNumberString, viewModel.identifyNumberString).any { it.get().isNullOrEmpty() }) {
                    showtoast("请填写完整信息"); return
                } else if(viewModel.shownCarNumberUrl.get().isNullOrEmpty() || viewModel.shownSsnUrl.get().isNullOrEmpty()){
                    showtoast("请上传对应照片");return}else{
                    // Only the success path is handled here, and both URLs are already non-empty
                    // at this point because of the checks above.
                    viewModel.complectUserInfo().netWorkHandler(this).safeSubscribeBy(onSuccess = {
                        showtoast("信息完善成功")
                        if (!viewModel.fromSetting){
                            // When not opened from settings, the next step is the vehicle screen;
                            // this activity finishes in either case.
                            startActivityForResult(Intent(this, MyMotoActivity::class.java), 153, null)
                        }
                        finish()
                    })
                }

            }
        }
    }

    override fun initView() {
        mBinding.vm = viewModel
        mBinding.presenter = this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, so the current URLs stay unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == CHOOSE_IDENTIFY) {
                // 图片选择
                val selectList = PictureSelector.obtainMultipleResult(data)

                // 裁剪过则取裁剪后的路径，否则取原图路径
                if (selectList.isNotEmpty()){
                    // Only the first selection is used, which matches the single-selection mode,
                    // and a cropped image is preferred over the original.
                    val finalPath = if (selectList.first().isCut) selectList.first().cutPath else selectList.first().path
                    uploadImage(finalPath) { _, responseInfo, jsonObject ->
                        hideLoading()
                        // On success, the response's "key" field is appended to the default Qiniu
                        // domain to form the stored URL; on failure, the field keeps its previous
                        // value.
                        if (responseInfo != null && responseInfo.isOK) {
                            viewModel.shownSsnUrl.set(com.pribezo.chebaobao.manager.AppData.DEFAUTL_QINIU_DOMAIN + jsonObject?.get("key")
                                .toString())
                        } else {
                            showtoast("上传失败")
                        }
                    }
                }
            }
            // 车牌照片选择结果回调
            else if ( requestCode == CHOOSE_CARNUMBER_PICTURE){
                // 图片选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)

                // 裁剪过则取裁剪后的路径，否则取原图路径
                if (selectList.isNotEmpty()){
                    val finalPath = if (selectList.first().isCut) selectList.first().cutPath else selectList.first().path
                    uploadImage(finalPath) { _, responseInfo, jsonObject ->
                        hideLoading()
                        if (responseInfo != null && responseInfo.isOK) {
                            viewModel.shownCarNumberUrl.set(
                                com.pribezo.chebaobao.manager.AppData.DEFAUTL_QINIU_DOMAIN + jsonObject?.get(
                                    "key"
                                )
                                    .toString()
                            )
                        } else {
                            showtoast("上传失败")
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int =
        R.layout.activity_complete_info


    /**
     * Center-crops to the view's current width and height, then rounds the corners using the
     * com_radius dimension with a 2dp margin.
     */
    fun getTransform(view: View): MultiTransformation<Bitmap> {
        return MultiTransformation(
            CropTransformation(view.width, view.height),
            RoundedCornersTransformation(resources.getDimensionPixelOffset(R.dimen.com_radius), dp2px(2)))
    }

    /**
     * Runs two asynchronous steps: a token request, then a Qiniu put of the file at path with a
     * null key and no extra options. callback receives the upload's key, response info and JSON
     * body, and is not invoked if the token request fails.
     */
    fun uploadImage(path: String, callback: (String?, ResponseInfo?, JSONObject?) -> Unit) {
        uploadViewModel.getQiniuToken().netWorkHandler().safeSubscribeBy(onSuccess = {
            MediaManager.uploadManager.put(
                path, null, it, { key: String?, info: ResponseInfo?, res: JSONObject? ->
                callback.invoke(key, info,res) }, null)
        })
    }
}
