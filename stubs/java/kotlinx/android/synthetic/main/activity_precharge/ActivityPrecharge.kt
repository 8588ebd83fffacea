// Stand-in for the Kotlin Android Extensions accessors of activity_precharge.
package kotlinx.android.synthetic.main.activity_precharge

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.pribezo.chebaobao.R

/**
 * There is no view cache: every access runs findViewById, unlike the plugin.
 */
val Activity.confirm_btn: TextView get() = findViewById(R.id.confirm_btn)
val Activity.content_tv: TextView get() = findViewById(R.id.content_tv)
val Activity.get_insurance_tv: TextView get() = findViewById(R.id.get_insurance_tv)
val Activity.imageview1: ImageView get() = findViewById(R.id.imageview1)
val Activity.imageview2: ImageView get() = findViewById(R.id.imageview2)
