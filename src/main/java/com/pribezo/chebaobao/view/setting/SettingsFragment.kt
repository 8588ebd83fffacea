/*
 * Settings screen fragment that binds a SettingsVM to its layout; the SettingsVM is built around
 * the speed-limit and electric-fence view models. Clicks arrive in onClick, which first checks
 * whether the device can take commands. Each item then opens an activity, toggles a device setting
 * and toasts the result, or opens the help page. initView binds the views and fills the two ad
 * slots, and lazyLoad checks the floating-window permission and pulls the current setting values
 * from the server.
 */
package com.pribezo.chebaobao.view.setting

import android.content.Intent
import android.view.View

import com.pribezo.chebaobao.R
import com.pribezo.chebaobao.base.activity.CbbBaseFragment
import com.pribezo.chebaobao.databinding.FragmentSetttingsBinding
import com.pribezo.chebaobao.manager.AppData
import com.pribezo.chebaobao.manager.RequestProvider
import com.pribezo.chebaobao.manager.netWorkHandler
import com.pribezo.chebaobao.manager.setup
import com.pribezo.chebaobao.notification.WarnWindowHelper
import com.pribezo.chebaobao.view.user.CarPhotoActivity
import com.pribezo.chebaobao.widget.SettingItem
import com.pribezo.ksdk.common.safeSubscribeBy
import com.pribezo.ksdk.common.showtoast
import com.pribezo.ksdk.view.ratio.RatioImageView
import com.pribezo.ksdk.web.WebManager
import com.youth.banner.Banner

class SettingsFragment: CbbBaseFragment<FragmentSetttingsBinding>() {


    /**
     * The first access to viewModel also creates the two sub view models, so SettingsVM holds the
     * same instances that the properties below return.
     */
    val viewModel by lazy {
        SettingsVM(
            RequestProvider.gpsRequest,
            limitVelocityViewModel,
            electRailViewModel
        )
    }
    val limitVelocityViewModel by lazy { LimitVelocityVM(RequestProvider.gpsRequest) }
    val electRailViewModel by lazy { ElectRailVM(RequestProvider.gpsRequest) }

    override fun onClick(v: View?) {
        if (!AppData.allDevicesInfo.canSendCommand()) {
            //设备休眠或断电无法设置
            if (v?.id != R.id.mCarPhotoItem && v?.id != R.id.mHelperItem) {
                showtoast("设备休眠或断电，无法设置")
                return
            }
        }
        when (v?.id) {
            R.id.mElectRailItem -> {
                //电子围栏
                startActivityForResult(Intent(activity, ElectRailSetActivity::class.java), 153, null)
            }

            R.id.mLimitItem -> {
                //超速设置
                startActivityForResult(Intent(activity, LimitVelocityActivity::class.java), 153, null)
            }

            R.id.mMoveProtectItem -> {
                //移动检测
                viewModel.toggleMoveDefense().netWorkHandler(getBaseActivity()).safeSubscribeBy {
                    showtoast("${(v as SettingItem).oriText} $it")
                }
            }

            R.id.mVibItem -> {
                //震动预警
                viewModel.toggleVirateWarn().netWorkHandler(getBaseActivity()).safeSubscribeBy {
                    showtoast("${(v as SettingItem).oriText} $it")
                }
            }

            R.id.mCarPhotoItem -> {
                //车身图片
                startActivityForResult(Intent(activity, CarPhotoActivity::class.java), 153, null)
            }
            R.id.mHelperItem -> {
                //使用帮助
                WebManager.Build(activity).apply {
                    url = RequestProvider.APP_HOST + "help.html"
                    lightBar = true
                    withProgressBar = false
                    open()
                }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_setttings

    override fun initView() {
        lazy = true

        mBinding.apply {
            // Setting presenter to this fragment lets the layout's click bindings reach onClick.
            vm = viewModel
            status = AppData.allDevicesInfo
            presenter = this@SettingsFragment
        }

        //底部广告
        requireView().findViewById<RatioImageView>(R.id.iv1).setup(AppData.adResp?.USER_SETTTING_BOTTOM)

        //顶端广告
        requireView().findViewById<Banner>(R.id.banner).setup(AppData.adResp?.USER_SETTING_TOP)
    }

    override fun lazyLoad() {
        //检测悬浮窗权限
        WarnWindowHelper.checkFloatWarnWindowPermissionAndDialog(activity, true)


        //同步从远端更新各个参数状态值
        viewModel.syncSettingStatusFromRemote()
    }
}
