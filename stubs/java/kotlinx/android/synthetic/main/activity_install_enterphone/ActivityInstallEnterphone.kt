// Stand-in for the Kotlin Android Extensions accessors of activity_install_enterphone.
package kotlinx.android.synthetic.main.activity_install_enterphone

import android.app.Activity
import android.widget.TextView
import com.pribezo.ksdk.view.captcha.CaptchaLayout
import com.youth.banner.Banner
import com.pribezo.chebaobao.R

/**
 * Each access calls findViewById. The plugin's accessors cache views.
 */
val Activity.mCaptchaLayout: CaptchaLayout get() = findViewById(R.id.mCaptchaLayout)
val Activity.mNextStepBtn: TextView get() = findViewById(R.id.mNextStepBtn)
val Activity.banner: Banner get() = findViewById(R.id.banner)
