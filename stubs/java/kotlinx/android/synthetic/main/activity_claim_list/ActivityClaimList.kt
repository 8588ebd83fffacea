// Stand-in for the Kotlin Android Extensions accessors of activity_claim_list.
package kotlinx.android.synthetic.main.activity_claim_list

import android.app.Activity
import android.support.v7.widget.RecyclerView
import com.pribezo.chebaobao.R

/**
 * Looked up on every access; the plugin caches it.
 */
val Activity.recyclerview: RecyclerView get() = findViewById(R.id.recyclerview)
