// Stand-in for the Kotlin Android Extensions accessors of activity_share.
package kotlinx.android.synthetic.main.activity_share

import android.app.Activity
import android.support.v7.widget.Toolbar
import android.widget.ImageView
import com.pribezo.ksdk.web.ProgressWebView
import com.pribezo.chebaobao.R

/**
 * Each read calls findViewById anew; the plugin caches views.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.progresswebview: ProgressWebView get() = findViewById(R.id.progresswebview)
val Activity.imageview: ImageView get() = findViewById(R.id.imageview)
