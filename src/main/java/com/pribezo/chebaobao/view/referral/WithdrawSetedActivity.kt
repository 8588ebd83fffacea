/*
 * Lets the user enter one withdrawal account and submit it. The isAlipy extra picks which of the
 * ali or wx labels is shown, and whether account_type is sent as "1" or "2". On confirm, empty
 * input only shows a toast. Otherwise setWithdrawAccount goes through async, transformData and
 * netWorkHandler, and on success the same type and the typed text are written into
 * AppData.appUserInfo before the activity finishes.
 */
package com.pribezo.chebaobao.view.referral

import android.support.v7.widget.AppCompatEditText
import android.view.View
import android.widget.TextView
import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseActivity
import com.pribezo.chebaobao.databinding.ActivityWithdrawSetedBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.manager.transformData
import com.pribezo.chebaobao.model.data.app.WithdrawSetAccountReq
import com.pribezo.ksdk.common.async
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast

public class WithdrawSetedActivity : CbbBaseActivity<ActivityWithdrawSetedBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_withdraw_seted
    }
    /**
     * Read once on first access; it is true both when the extra is absent and when intent is null.
     */
    val isAlipay: Boolean by lazy {
        intent?.getBooleanExtra("isAlipy",true)?:true
    }
    override fun initView() {
        if(isAlipay){
            findViewById<TextView>(R.id.ali).visibility= View.VISIBLE
            findViewById<TextView>(R.id.wx).visibility= View.GONE
        }else{
            findViewById<TextView>(R.id.ali).visibility= View.GONE
            findViewById<TextView>(R.id.wx).visibility= View.VISIBLE
        }
        findViewById<TextView>(R.id.confirm_btn).setOnClickListener {
            // Null or empty text counts as missing, while whitespace-only input passes this check
            // and is sent.
            if(findViewById<AppCompatEditText>(R.id.input_et).text.isNullOrEmpty()){
                showtoast("请填写账号")
            }else{
                // No result is set before finish, so the opening screen receives the default
                // result code even after a successful save.
                RequestProvider.appRequest.setWithdrawAccount(WithdrawSetAccountReq(findViewById<AppCompatEditText>(R.id.input_et).text.toString(),account_type = if(isAlipay) "1" else "2"))
                    .async()
                    .transformData()
                    .netWorkHandler(this)
                    .safeSubscribeBy(
                        onSuccess = {
                            showtoast("提现账号设置成功")
                            AppData.appUserInfo?.account_type=if(isAlipay) "1" else "2"
                            AppData.appUserInfo?.account_number=findViewById<AppCompatEditText>(R.id.input_et).text.toString()
                            finish()
                        }
                    )
            }
        }
    }
}
