/*
 * Shares one lazily built Qiniu configuration and upload manager among all callers, and maps GPS
 * photo paths to full URLs.
 */
package com.pribezo.chebaobao.manager.media

import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager

object MediaManager {

    val config by lazy {
        Configuration.Builder()
            .chunkSize(512 * 1024)        // 分片上传时，每片的大小
            .putThreshhold(1024 * 1024)   // 启用分片上传阀值
            .connectTimeout(10)           // 链接超时（秒）
            .useHttps(true)               // 是否使用https上传域名
            .responseTimeout(60)          // 服务器响应超时（秒）
            .zone(FixedZone.zone0)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
            .build()
    }

    val uploadManager by lazy {
        UploadManager(config)
    }

    fun getGpsPhotoRealUrl(path: String): String {
        return if (path.startsWith("~")) "http://gpslink.cn/" + path.substring(2) else "http://files.gpslink.cn/$path"
    }

}
