// Stand-in for the Kotlin Android Extensions accessors of activity_express_info.
package kotlinx.android.synthetic.main.activity_express_info

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import com.pribezo.chebaobao.R

/**
 * Looked up on every access; the plugin caches it.
 */
val Activity.mToolbar: Toolbar get() = findViewById(R.id.mToolbar)
val Activity.recyclerview: RecyclerView get() = findViewById(R.id.recyclerview)
