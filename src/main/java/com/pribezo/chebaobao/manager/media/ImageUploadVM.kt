/*
 * Uploads local images to the GPS platform as a multipart JPEG, or to Qiniu storage after fetching
 * an upload token from the app server, and returns RxJava Singles. Qiniu uploads go through the
 * shared MediaManager upload manager and emit the local path paired with the resulting remote URL.
 */
package com.pribezo.chebaobao.manager.media

import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.transformGpsData
import com.pribezo.chebaobao.model.data.UploadImageResp
import com.pribezo.ksdk.base.viewmodel.BaseViewModel
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.network.ApiException
import com.qiniu.android.storage.UpCompletionHandler
import io.reactivex.Single
import kotlin.Pair
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class ImageUploadVM : BaseViewModel() {

    /**
     * 上传图片到gps平台
     * @param path 图片的本地路径
     */
    fun uploadImageToGps(
        path: String
    ): Single<UploadImageResp> {
        val file = File(path)
        // A missing path or a directory fails at once with an ApiException, and no request is
        // sent.
        return if (file.exists() && file.isFile) {
            val requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
            // The part uses the form field "file" and the file's own name as its filename.
            val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
            RequestProvider.gpsRequest.uploadImage(body).async().transformGpsData()
        } else {
            Single.error(ApiException(message = "文件不存在"))
        }
    }

    /**
     * 获取七牛上传token
     * @return Single<String>
     */
    fun getQiniuToken(): Single<String> {
        return RequestProvider.appRequest.getQiniuToken()
            .async()
            .map { it.success }
    }

    fun upload(path: String): Single<Pair<String, String>> {
        // Single.create wraps the callback-based Qiniu API; the emitter is completed later from
        // inside the completion handler.
        return Single.create { emitter ->
            getQiniuToken()
                .doOnError { emitter.onError(ApiException(message = "上传失败")) }
                .safeSubscribeBy { token ->
                    MediaManager.uploadManager.put(path, null, token, UpCompletionHandler { key, responseInfo, jsonObject ->
                        if (responseInfo != null && responseInfo.isOK) {
                            // The URL is the default Qiniu domain followed by the response's "key"
                            // field, e.g. key "abc" gives domain + "abc".
                            emitter.onSuccess(path to "${AppData.DEFAUTL_QINIU_DOMAIN}${jsonObject?.get("key")}")
                        } else {
                            emitter.onError(ApiException(message = "上传失败"))
                        }
                    }, null)
                }
        }

    }
}
