// Stand-in for the Kotlin Android Extensions accessors of activity_submit_claim.
package kotlinx.android.synthetic.main.activity_submit_claim

import android.app.Activity
import android.support.v7.widget.Toolbar
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.pribezo.chebaobao.R

/**
 * Each read calls findViewById anew, whereas Kotlin Android Extensions caches views found on an
 * activity.
 */
val Activity.mNameTv: EditText get() = findViewById(R.id.mNameTv)
val Activity.hint_tv: TextView get() = findViewById(R.id.hint_tv)
val Activity.applyBtn: TextView get() = findViewById(R.id.applyBtn)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.mUploadIdentifyCardBtn: TextView get() = findViewById(R.id.mUploadIdentifyCardBtn)
val Activity.mUploadCarNumberBtn: TextView get() = findViewById(R.id.mUploadCarNumberBtn)
val Activity.upload_car_btn: ImageView get() = findViewById(R.id.upload_car_btn)
val Activity.upload_btn: ImageView get() = findViewById(R.id.upload_btn)
val Activity.upload_account_btn: ImageView get() = findViewById(R.id.upload_account_btn)
