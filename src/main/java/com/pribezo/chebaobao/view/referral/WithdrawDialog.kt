/*
 * Bottom sheet that offers two withdrawal account kinds. Each option launches WithdrawActivity for
 * a result from the given activity, with request code 153 and the "isAlipy" extra set, then
 * dismisses the sheet. The result goes back to that activity.
 */
package com.pribezo.chebaobao.view.referral

import android.app.Activity
import android.content.Intent
import android.support.design.widget.BottomSheetDialog
import android.widget.RelativeLayout
import com.pribezo.chebaobao.R

class WithdrawDialog(context:Activity):BottomSheetDialog(context) {
    init {
        setContentView(R.layout.diialog_withdraw)
        // The wx option sends false, so WithdrawActivity shows the wx label and submits type "2".
        findViewById<RelativeLayout>(R.id.wx)!!.setOnClickListener {
            context.startActivityForResult(Intent(context, WithdrawActivity::class.java).apply {
                // WithdrawActivity takes the kind from this extra.
                putExtra("isAlipy", false)
            }, 153)

            dismiss()
        }

        // The ali option sends true, giving account type "1".
        findViewById<RelativeLayout>(R.id.ali)!!.setOnClickListener {
            context.startActivityForResult(
                Intent(
                    context,
                    WithdrawActivity::class.java
                ).apply { putExtra("isAlipy", true) },
                153
            )
            dismiss()
        }
    }


}
