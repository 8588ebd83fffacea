// Stand-in for the Kotlin Android Extensions accessors of activity_limit_velocity.
package kotlinx.android.synthetic.main.activity_limit_velocity

import android.app.Activity
import android.widget.Switch
import android.widget.TextView
import com.pribezo.chebaobao.R

/**
 * Looked up on every access; the plugin caches it.
 */
val Activity.mLimitTv: TextView get() = findViewById(R.id.mLimitTv)
val Activity.mSaveBtn: TextView get() = findViewById(R.id.mSaveBtn)
val Activity.mLimtVSwitch: Switch get() = findViewById(R.id.mLimtVSwitch)
