// Stand-in for the Kotlin Android Extensions accessors of activity_com_fragment.
package kotlinx.android.synthetic.main.activity_com_fragment

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.youth.banner.Banner
import com.pribezo.chebaobao.R

/**
 * The view is found on each access. The real extensions cache it per activity.
 */
val Activity.confirm_btn: TextView get() = findViewById(R.id.confirm_btn)
val Activity.deviceid_eet: EditText get() = findViewById(R.id.deviceid_eet)
val Activity.confirm_deviceid_eet: EditText get() = findViewById(R.id.confirm_deviceid_eet)
val Activity.guide: TextView get() = findViewById(R.id.guide)
val Activity.banner: Banner get() = findViewById(R.id.banner)
