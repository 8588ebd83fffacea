/*
 * Lets the user replace the car photo by picking one gallery image, uploading it and showing it.
 * The flow runs from a confirm dialog in onClick, to the picker's result in onActivityResult, to
 * the upload. A successful upload updates both the shared device info in AppData and the photoUrl
 * that the layout reads from viewModel.
 */
package com.pribezo.chebaobao.view.user

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.support.v7.app.AlertDialog
import android.view.View
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityCarPhotoBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.media.ImageUploadVM
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.view.user.viewmodel.CarPhotoVM
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.util.storage.StorageType
import com.pribezo.ksdk.util.storage.StorageUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

class CarPhotoActivity : CbbBaseActivity<ActivityCarPhotoBinding>() {

    /**
     * Created only when first used, which is the upload in onActivityResult.
     */
    val uploadImageViewModel: ImageUploadVM by lazy {
        ImageUploadVM()
    }

    val viewModel: CarPhotoVM by lazy {
        CarPhotoVM()
    }

    override fun getLayoutRes(): Int = R.layout.activity_car_photo

    /**
     * Binding this as presenter sends the layout's click events to onClick.
     */
    override fun initView() {
        mBinding.presenter = this
        mBinding.vm = viewModel
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mReuploadBtn -> {
                // Nothing opens until the user confirms overwriting the current photo. The picker
                // then allows a single image with free-style cropping, and its result comes back
                // under request code 100.
                AlertDialog.Builder(this)
                    .setMessage("重新上传会覆盖现有车辆图片，确认上传吗？")
                    .setPositiveButton("确定") { _, _ ->
                        PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .sizeMultiplier(0.5f)
                            .setOutputCameraPath(StorageUtil.getDirectoryByDirType(StorageType.TYPE_IMAGE))
                            .enableCrop(true)
                            .freeStyleCropEnabled(true)
                            .forResult(100)
                    }
                    .setNegativeButton("取消", null)
                    .show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick does not return RESULT_OK, so nothing is uploaded.
        if (resultCode == Activity.RESULT_OK) {
            val result = PictureSelector.obtainMultipleResult(data)
            if (result.isNotEmpty()) {
                // Only the first item is used because selection is single. A cropped pick uses
                // cutPath; otherwise the original path is used.
                val target = if (result.first().isCut) {
                    result.first().cutPath
                } else {
                    result.first().path
                }
                uploadImageViewModel.uploadImageToGps(target)
                    .netWorkHandler(this)
                    .safeSubscribeBy {
                        // The server's returned data goes into the shared info. This assignment is
                        // skipped when devicesInfo is null, but photoUrl is still set.
                        AppData.allDevicesInfo.devicesInfo?.ephoto = it.data
                        // The screen shows the local file path, not the uploaded URL.
                        viewModel.photoUrl.set(target)
                    }
            }
        }
    }

}
