// Stand-in for the Kotlin Android Extensions accessors of activity_register.
package kotlinx.android.synthetic.main.activity_register

import android.app.Activity
import com.pribezo.ksdk.view.textview.met.MaterialEditText
import com.pribezo.chebaobao.R

/**
 * The lookup is uncached each time, unlike the plugin's accessors.
 */
val Activity.mAccountEt: MaterialEditText get() = findViewById(R.id.mAccountEt)
val Activity.mPasswordEt: MaterialEditText get() = findViewById(R.id.mPasswordEt)
val Activity.mPasswordRepeatEt: MaterialEditText get() = findViewById(R.id.mPasswordRepeatEt)
