// Stand-in for the Kotlin Android Extensions accessors of activity_charge_success.
package kotlinx.android.synthetic.main.activity_charge_success

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.pribezo.chebaobao.R

/**
 * Looked up on every access, where the plugin's Activity accessors cache the view.
 */
val Activity.backtv: TextView get() = findViewById(R.id.backtv)
val Activity.iv1: ImageView get() = findViewById(R.id.iv1)
val Activity.iv2: ImageView get() = findViewById(R.id.iv2)
