package com.pribezo.chebaobao.manager

import android.app.Application
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribezo.chebaobao.model.data.WorkAreaProvince
import com.pribezo.ksdk.SdkKit
import com.pribezo.ksdk.media.browse.BrowseImageLoader
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.loader.ImageLoader

/**
 * The application: starts ksdk and fills the AppData slots that no screen fills (image loaders,
 * the WeChat API and the province, city and district lists).
 */
class App : Application() {

    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context
    }

    override fun onCreate() {
        super.onCreate()
        // It is assigned before the other startup steps, so code they run can already read
        // App.context.
        context = this
        SdkKit.init(this, BrowseImageLoader { url, imageView -> Glide.with(imageView).load(url).into(imageView) })
        // This fills the lateinit AppData.imageLoader. Reading it before this line throws.
        AppData.imageLoader = object : ImageLoader() {
            override fun displayImage(context: Context, path: Any?, imageView: ImageView) {
                Glide.with(context).load(path).into(imageView)
            }
        }
        AppData.wxapi = WXAPIFactory.createWXAPI(this, null)
        loadPca()
    }

    /** Reads assets/pca.json, a list of provinces, each with its cities and their districts. */
    private fun loadPca() {
        // use closes the reader even if parsing throws. A missing or malformed pca.json fails
        // onCreate.
        val provinces: List<WorkAreaProvince> = assets.open("pca.json").reader().use {
            Gson().fromJson(it, object : TypeToken<List<WorkAreaProvince>>() {}.type)
        }
        // The three lists stay index-aligned. pcaOption1[i] holds province i's cities, and
        // pcaOption2[i][j] holds the districts of its city j.
        AppData.pcaOption0 = provinces
        AppData.pcaOption1 = provinces.map { it.citys }
        AppData.pcaOption2 = provinces.map { province -> province.citys.map { it.area } }
    }
}
