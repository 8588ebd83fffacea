// Stand-in for the Kotlin Android Extensions accessors of activity_my_insurance.
package kotlinx.android.synthetic.main.activity_my_insurance

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import com.pribezo.chebaobao.R

/**
 * Looked up on every access; the plugin caches it.
 */
val Activity.mToolbar: Toolbar get() = findViewById(R.id.mToolbar)
val Activity.mRecyclerView: RecyclerView get() = findViewById(R.id.mRecyclerView)
