// Stand-in for the Kotlin Android Extensions accessors of activity_sumit_claim_success.
package kotlinx.android.synthetic.main.activity_sumit_claim_success

import android.app.Activity
import android.widget.TextView
import com.pribezo.chebaobao.R

/**
 * Looked up on every access; the plugin caches it.
 */
val Activity.backtv: TextView get() = findViewById(R.id.backtv)
