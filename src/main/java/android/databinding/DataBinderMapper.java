/*
 * Converts between three kinds of keys used by data binding: view tag strings, int layout
 * identifiers, and small int field ids. getLayoutId turns a tag such as "layout/activity_login_0"
 * into an int identifier. getDataBinder takes that identifier plus an inflated View and calls the
 * matching binding class's static bind method. convertBrIdToString reads a field id back out of a
 * name table. The lookups share no mutable state except the static key array, so they can be
 * called in any order, and each signals a miss with 0 or null instead of throwing.
 */
package android.databinding;

import android.view.View;

import com.pribezo.chebaobao.R;
import com.pribezo.chebaobao.databinding.ActivityAboutBinding;
import com.pribezo.chebaobao.databinding.ActivityBindSuccessBinding;
import com.pribezo.chebaobao.databinding.ActivityCarPhotoBinding;
import com.pribezo.chebaobao.databinding.ActivityChargeBinding;
import com.pribezo.chebaobao.databinding.ActivityChargeSuccessBinding;
import com.pribezo.chebaobao.databinding.ActivityClaimListBinding;
import com.pribezo.chebaobao.databinding.ActivityComFragmentBinding;
import com.pribezo.chebaobao.databinding.ActivityCompleteInfoBinding;
import com.pribezo.chebaobao.databinding.ActivityElectRailBinding;
import com.pribezo.chebaobao.databinding.ActivityExpressInfoBinding;
import com.pribezo.chebaobao.databinding.ActivityFeedbackBinding;
import com.pribezo.chebaobao.databinding.ActivityInstallEnterphoneBinding;
import com.pribezo.chebaobao.databinding.ActivityInstallMapBinding;
import com.pribezo.chebaobao.databinding.ActivityInstallPointDetailBinding;
import com.pribezo.chebaobao.databinding.ActivityInsuranceDetailBinding;
import com.pribezo.chebaobao.databinding.ActivityLimitVelocityBinding;
import com.pribezo.chebaobao.databinding.ActivityLoginBinding;
import com.pribezo.chebaobao.databinding.ActivityMainBinding;
import com.pribezo.chebaobao.databinding.ActivityMapBinding;
import com.pribezo.chebaobao.databinding.ActivityMyFlowBinding;
import com.pribezo.chebaobao.databinding.ActivityMyInsuranceBinding;
import com.pribezo.chebaobao.databinding.ActivityMyMotoBinding;
import com.pribezo.chebaobao.databinding.ActivityPasswordBakBinding;
import com.pribezo.chebaobao.databinding.ActivityPrechargeBinding;
import com.pribezo.chebaobao.databinding.ActivityRebindPhoneBinding;
import com.pribezo.chebaobao.databinding.ActivityRedPaperBinding;
import com.pribezo.chebaobao.databinding.ActivityReferralBinding;
import com.pribezo.chebaobao.databinding.ActivityRegisterBinding;
import com.pribezo.chebaobao.databinding.ActivitySelfInstallBinding;
import com.pribezo.chebaobao.databinding.ActivityShareBinding;
import com.pribezo.chebaobao.databinding.ActivityShowQrcodeBinding;
import com.pribezo.chebaobao.databinding.ActivitySplashBinding;
import com.pribezo.chebaobao.databinding.ActivitySubmitClaimBinding;
import com.pribezo.chebaobao.databinding.ActivitySubmitInsuranceBinding;
import com.pribezo.chebaobao.databinding.ActivitySumitClaimSuccessBinding;
import com.pribezo.chebaobao.databinding.ActivitySumitInsuranceSuccessBinding;
import com.pribezo.chebaobao.databinding.ActivityTrackDetailBinding;
import com.pribezo.chebaobao.databinding.ActivityWarningDetailBinding;
import com.pribezo.chebaobao.databinding.ActivityWithdrawBinding;
import com.pribezo.chebaobao.databinding.ActivityWithdrawSetedBinding;
import com.pribezo.chebaobao.databinding.ActivityWithdrawSettingBinding;
import com.pribezo.chebaobao.databinding.FragmentHomeBinding;
import com.pribezo.chebaobao.databinding.FragmentInstallEnterphoneBinding;
import com.pribezo.chebaobao.databinding.FragmentMineBinding;
import com.pribezo.chebaobao.databinding.FragmentRecyclerBinding;
import com.pribezo.chebaobao.databinding.FragmentSelfinstallEntercodeBinding;
import com.pribezo.chebaobao.databinding.FragmentSetttingsBinding;
import com.pribezo.chebaobao.databinding.FragmentTrackBinding;
import com.pribezo.chebaobao.databinding.FragmentWariningsBinding;
import com.pribezo.chebaobao.databinding.ItemClaimBinding;
import com.pribezo.chebaobao.databinding.ItemExpressBinding;
import com.pribezo.chebaobao.databinding.ItemInstallPointBinding;
import com.pribezo.chebaobao.databinding.ItemInsuranceBinding;
import com.pribezo.chebaobao.databinding.ItemMyInsuranceBinding;
import com.pribezo.chebaobao.databinding.ItemTrackBinding;
import com.pribezo.chebaobao.databinding.ItemUnwithdrawBinding;
import com.pribezo.chebaobao.databinding.ItemWarningBinding;
import com.pribezo.chebaobao.databinding.ViewHomeInfoWindowBinding;
import com.pribezo.chebaobao.databinding.ViewInstallHeadBinding;
import com.pribezo.ksdk.databinding.ActivityPictureBrowseBinding;
import com.pribezo.ksdk.databinding.ActivitySdkWebviewBinding;
import com.pribezo.ksdk.databinding.SdkLayoutBinding;

/**
 * Package-private mapper that holds no instance fields; every answer comes from switch statements
 * and one static array, so a single instance can be reused freely.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 21;

  /**
   * Takes no arguments and sets up nothing, because no lookup below depends on per-instance data.
   */
  public DataBinderMapper() {
  }

  /**
   * Picks the binding class for layoutId and returns the result of its bind(view,
   * bindingComponent) call. The view is expected to belong to that layout, because each bind
   * method receives it as-is with no check here. An id that no case lists yields null, so callers
   * must handle a null result rather than assume a binding exists.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java only accepts compile-time constants as case labels and rejects duplicates. Every
    // identifier referenced below must therefore be a constant, and no two of them may share a
    // value, or this method stops compiling.
    switch(layoutId) {
                // The first three cases take their identifiers from layout constant classes in
                // other packages rather than the local one. Adding a layout from another package
                // works the same way: a case on its constant plus its binding class's bind call.
                case com.pribezo.cbbcomlib.R.layout.activity_picture_browse: {
          return ActivityPictureBrowseBinding.bind(view, bindingComponent);
        }
                case com.pribezo.ksdk.R.layout.sdk_layout: {
          return SdkLayoutBinding.bind(view, bindingComponent);
        }
                case com.pribezo.cbbcomlib.R.layout.activity_sdk_webview: {
          return ActivitySdkWebviewBinding.bind(view, bindingComponent);
        }
                // For example, a layoutId equal to the activity_about constant enters this case
                // and returns ActivityAboutBinding.bind(view, bindingComponent). Each case returns
                // directly, so there is no fall-through into the next case.
                case R.layout.activity_about: {
          return ActivityAboutBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_bind_success: {
          return ActivityBindSuccessBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_car_photo: {
          return ActivityCarPhotoBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_charge: {
          return ActivityChargeBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_charge_success: {
          return ActivityChargeSuccessBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_claim_list: {
          return ActivityClaimListBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_com_fragment: {
          return ActivityComFragmentBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_complete_info: {
          return ActivityCompleteInfoBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_elect_rail: {
          return ActivityElectRailBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_express_info: {
          return ActivityExpressInfoBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_feedback: {
          return ActivityFeedbackBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_install_enterphone: {
          return ActivityInstallEnterphoneBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_install_map: {
          return ActivityInstallMapBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_install_point_detail: {
          return ActivityInstallPointDetailBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_insurance_detail: {
          return ActivityInsuranceDetailBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_limit_velocity: {
          return ActivityLimitVelocityBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_login: {
          return ActivityLoginBinding.bind(view, bindingComponent);
        }
                // The case order has no effect on which case runs, since a switch jumps straight
                // to the label equal to layoutId; entries are grouped by name only for
                // readability.
                case R.layout.activity_main: {
          return ActivityMainBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_map: {
          return ActivityMapBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_my_flow: {
          return ActivityMyFlowBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_my_insurance: {
          return ActivityMyInsuranceBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_my_moto: {
          return ActivityMyMotoBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_password_bak: {
          return ActivityPasswordBakBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_precharge: {
          return ActivityPrechargeBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_rebind_phone: {
          return ActivityRebindPhoneBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_red_paper: {
          return ActivityRedPaperBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_referral: {
          return ActivityReferralBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_register: {
          return ActivityRegisterBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_self_install: {
          return ActivitySelfInstallBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_share: {
          return ActivityShareBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_show_qrcode: {
          return ActivityShowQrcodeBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_splash: {
          return ActivitySplashBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_submit_claim: {
          return ActivitySubmitClaimBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_submit_insurance: {
          return ActivitySubmitInsuranceBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_sumit_claim_success: {
          return ActivitySumitClaimSuccessBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_sumit_insurance_success: {
          return ActivitySumitInsuranceSuccessBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_track_detail: {
          return ActivityTrackDetailBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_warning_detail: {
          return ActivityWarningDetailBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_withdraw: {
          return ActivityWithdrawBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_withdraw_seted: {
          return ActivityWithdrawSetedBinding.bind(view, bindingComponent);
        }
                case R.layout.activity_withdraw_setting: {
          return ActivityWithdrawSettingBinding.bind(view, bindingComponent);
        }
                // Fragment layouts are resolved exactly like activity layouts: the same two
                // arguments are handed to the binding class's bind method.
                case R.layout.fragment_home: {
          return FragmentHomeBinding.bind(view, bindingComponent);
        }
                case R.layout.fragment_install_enterphone: {
          return FragmentInstallEnterphoneBinding.bind(view, bindingComponent);
        }
                case R.layout.fragment_mine: {
          return FragmentMineBinding.bind(view, bindingComponent);
        }
                case R.layout.fragment_recycler: {
          return FragmentRecyclerBinding.bind(view, bindingComponent);
        }
                case R.layout.fragment_selfinstall_entercode: {
          return FragmentSelfinstallEntercodeBinding.bind(view, bindingComponent);
        }
                case R.layout.fragment_setttings: {
          return FragmentSetttingsBinding.bind(view, bindingComponent);
        }
                case R.layout.fragment_track: {
          return FragmentTrackBinding.bind(view, bindingComponent);
        }
                case R.layout.fragment_warinings: {
          return FragmentWariningsBinding.bind(view, bindingComponent);
        }
                // List item layouts go through the same path, so a binding for a recycled row is
                // produced by passing that row's view here with the item layout's identifier.
                case R.layout.item_claim: {
          return ItemClaimBinding.bind(view, bindingComponent);
        }
                case R.layout.item_express: {
          return ItemExpressBinding.bind(view, bindingComponent);
        }
                case R.layout.item_install_point: {
          return ItemInstallPointBinding.bind(view, bindingComponent);
        }
                case R.layout.item_insurance: {
          return ItemInsuranceBinding.bind(view, bindingComponent);
        }
                case R.layout.item_my_insurance: {
          return ItemMyInsuranceBinding.bind(view, bindingComponent);
        }
                case R.layout.item_track: {
          return ItemTrackBinding.bind(view, bindingComponent);
        }
                case R.layout.item_unwithdraw: {
          return ItemUnwithdrawBinding.bind(view, bindingComponent);
        }
                case R.layout.item_warning: {
          return ItemWarningBinding.bind(view, bindingComponent);
        }
                // The last two cases cover standalone view layouts; any layout added later needs
                // its own case, or this method will return null for it.
                case R.layout.view_home_info_window: {
          return ViewHomeInfoWindowBinding.bind(view, bindingComponent);
        }
                case R.layout.view_install_head: {
          return ViewInstallHeadBinding.bind(view, bindingComponent);
        }
      }
    // Reached only when layoutId matched no case, for example 0, which getLayoutId returns for an
    // unknown tag.
    return null;
  }

  /**
   * The overload for layouts inflated into several root views ignores every argument and returns
   * null for any input. Callers passing a View array therefore never receive a binding and must
   * treat null as "none available".
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Maps a view tag string to the identifier that getDataBinder switches on, returning 0 when the
   * tag is null or not listed. Only the exact strings below match. "layout/activity_login_0" gives
   * the activity_login constant, while a tag that differs in suffix or case, such as
   * "layout/activity_login_1", fails the equals check and yields 0.
   */
  int getLayoutId(String tag) {
    // A null check is needed before hashCode is called, because calling it on null would throw a
    // NullPointerException; null is reported as the same 0 used for "not found".
    if (tag == null) {
      return 0;
    }
    // Switching on the int hash lets one jump select the single candidate case instead of
    // comparing the tag against every string in turn.
    final int code = tag.hashCode();
    // Case labels are the String hashCode values of the listed tags. Because different strings can
    // share a hash, every case still confirms with equals. If a new tag's hash matched an existing
    // label, its check would have to be added inside that same case, since duplicate labels do not
    // compile.
    switch(code) {
            // Labels run in ascending numeric order from most negative to most positive. The
            // switch does not depend on this order, but keeping it makes a duplicate hash easy to
            // spot when adding a tag.
            case -2096258749: {
        if(tag.equals("layout/activity_my_insurance_0")) {
          return R.layout.activity_my_insurance;
        }
        // The break matters when a tag shares this hash but is a different string. Without it,
        // control would fall into the next case and compare against an unrelated tag, and it is
        // the break that sends a near-miss on to the final return of 0.
        break;
      }
            case -2041459450: {
        if(tag.equals("layout/activity_withdraw_0")) {
          return R.layout.activity_withdraw;
        }
        break;
      }
            case -1808930560: {
        if(tag.equals("layout/activity_install_point_detail_0")) {
          return R.layout.activity_install_point_detail;
        }
        break;
      }
            case -1774265581: {
        if(tag.equals("layout/activity_about_0")) {
          return R.layout.activity_about;
        }
        break;
      }
            case -1698078579: {
        if(tag.equals("layout/activity_car_photo_0")) {
          return R.layout.activity_car_photo;
        }
        break;
      }
            case -1686317505: {
        if(tag.equals("layout/item_my_insurance_0")) {
          return R.layout.item_my_insurance;
        }
        break;
      }
            case -1668337603: {
        if(tag.equals("layout/activity_claim_list_0")) {
          return R.layout.activity_claim_list;
        }
        break;
      }
            case -1648892318: {
        if(tag.equals("layout/activity_map_0")) {
          return R.layout.activity_map;
        }
        break;
      }
            case -1596645578: {
        if(tag.equals("layout/item_install_point_0")) {
          return R.layout.item_install_point;
        }
        break;
      }
            case -1560512220: {
        if(tag.equals("layout/item_insurance_0")) {
          return R.layout.item_insurance;
        }
        break;
      }
            case -1538884074: {
        if(tag.equals("layout/activity_show_qrcode_0")) {
          return R.layout.activity_show_qrcode;
        }
        break;
      }
            case -1526376662: {
        if(tag.equals("layout/view_install_head_0")) {
          return R.layout.view_install_head;
        }
        break;
      }
            case -1217314058: {
        if(tag.equals("layout/activity_install_enterphone_0")) {
          return R.layout.activity_install_enterphone;
        }
        break;
      }
            case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return R.layout.fragment_home;
        }
        break;
      }
            case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return R.layout.fragment_mine;
        }
        break;
      }
            case -934119011: {
        if(tag.equals("layout/activity_precharge_0")) {
          return R.layout.activity_precharge;
        }
        break;
      }
            case -804167723: {
        if(tag.equals("layout/item_track_0")) {
          return R.layout.item_track;
        }
        break;
      }
            case -777850480: {
        if(tag.equals("layout/activity_warning_detail_0")) {
          return R.layout.activity_warning_detail;
        }
        break;
      }
            // This tag resolves to a constant from another package's layout class, matching the
            // corresponding case in getDataBinder so the two methods agree on the identifier.
            case -758536827: {
        if(tag.equals("layout/sdk_layout_0")) {
          return com.pribezo.ksdk.R.layout.sdk_layout;
        }
        break;
      }
            case -731001983: {
        if(tag.equals("layout/activity_track_detail_0")) {
          return R.layout.activity_track_detail;
        }
        break;
      }
            case -724211266: {
        if(tag.equals("layout/activity_install_map_0")) {
          return R.layout.activity_install_map;
        }
        break;
      }
            case -503326425: {
        if(tag.equals("layout/activity_my_flow_0")) {
          return R.layout.activity_my_flow;
        }
        break;
      }
            case -472102574: {
        if(tag.equals("layout/activity_insurance_detail_0")) {
          return R.layout.activity_insurance_detail;
        }
        break;
      }
            case -462582402: {
        if(tag.equals("layout/activity_elect_rail_0")) {
          return R.layout.activity_elect_rail;
        }
        break;
      }
            case -342459320: {
        if(tag.equals("layout/activity_withdraw_seted_0")) {
          return R.layout.activity_withdraw_seted;
        }
        break;
      }
            case -300010538: {
        if(tag.equals("layout/activity_my_moto_0")) {
          return R.layout.activity_my_moto;
        }
        break;
      }
            case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
            case -185295131: {
        if(tag.equals("layout/fragment_warinings_0")) {
          return R.layout.fragment_warinings;
        }
        break;
      }
            case -130671430: {
        if(tag.equals("layout/activity_complete_info_0")) {
          return R.layout.activity_complete_info;
        }
        break;
      }
            case -38997724: {
        if(tag.equals("layout/activity_red_paper_0")) {
          return R.layout.activity_red_paper;
        }
        break;
      }
            case -22208551: {
        if(tag.equals("layout/activity_express_info_0")) {
          return R.layout.activity_express_info;
        }
        break;
      }
            case 55117434: {
        if(tag.equals("layout/item_express_0")) {
          return R.layout.item_express;
        }
        break;
      }
            case 174981309: {
        if(tag.equals("layout/activity_bind_success_0")) {
          return R.layout.activity_bind_success;
        }
        break;
      }
            case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return R.layout.activity_feedback;
        }
        break;
      }
            case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
            // Tags from other packages follow the same hash-then-equals check; only the class
            // supplying the returned constant differs.
            case 614161146: {
        if(tag.equals("layout/activity_sdk_webview_0")) {
          return com.pribezo.cbbcomlib.R.layout.activity_sdk_webview;
        }
        break;
      }
            case 649091312: {
        if(tag.equals("layout/activity_charge_0")) {
          return R.layout.activity_charge;
        }
        break;
      }
            case 655739547: {
        if(tag.equals("layout/activity_sumit_insurance_success_0")) {
          return R.layout.activity_sumit_insurance_success;
        }
        break;
      }
            case 681995675: {
        if(tag.equals("layout/item_unwithdraw_0")) {
          return R.layout.item_unwithdraw;
        }
        break;
      }
            case 807136540: {
        if(tag.equals("layout/fragment_selfinstall_entercode_0")) {
          return R.layout.fragment_selfinstall_entercode;
        }
        break;
      }
            case 869811364: {
        if(tag.equals("layout/activity_self_install_0")) {
          return R.layout.activity_self_install;
        }
        break;
      }
            case 984704217: {
        if(tag.equals("layout/activity_referral_0")) {
          return R.layout.activity_referral;
        }
        break;
      }
            case 1055719591: {
        if(tag.equals("layout/view_home_info_window_0")) {
          return R.layout.view_home_info_window;
        }
        break;
      }
            case 1116544646: {
        if(tag.equals("layout/item_claim_0")) {
          return R.layout.item_claim;
        }
        break;
      }
            case 1327679354: {
        if(tag.equals("layout/fragment_setttings_0")) {
          return R.layout.fragment_setttings;
        }
        break;
      }
            case 1474640613: {
        if(tag.equals("layout/activity_share_0")) {
          return R.layout.activity_share;
        }
        break;
      }
            case 1491785489: {
        if(tag.equals("layout/activity_submit_claim_0")) {
          return R.layout.activity_submit_claim;
        }
        break;
      }
            case 1550001508: {
        if(tag.equals("layout/activity_password_bak_0")) {
          return R.layout.activity_password_bak;
        }
        break;
      }
            case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return R.layout.activity_splash;
        }
        break;
      }
            case 1712795803: {
        if(tag.equals("layout/activity_rebind_phone_0")) {
          return R.layout.activity_rebind_phone;
        }
        break;
      }
            case 1720178458: {
        if(tag.equals("layout/fragment_recycler_0")) {
          return R.layout.fragment_recycler;
        }
        break;
      }
            case 1754329012: {
        if(tag.equals("layout/activity_charge_success_0")) {
          return R.layout.activity_charge_success;
        }
        break;
      }
            case 1779045973: {
        if(tag.equals("layout/fragment_install_enterphone_0")) {
          return R.layout.fragment_install_enterphone;
        }
        break;
      }
            case 1801778223: {
        if(tag.equals("layout/activity_submit_insurance_0")) {
          return R.layout.activity_submit_insurance;
        }
        break;
      }
            case 1867857789: {
        if(tag.equals("layout/activity_sumit_claim_success_0")) {
          return R.layout.activity_sumit_claim_success;
        }
        break;
      }
            // Like the sdk_webview entry, this tag returns the constant that the first case of
            // getDataBinder switches on, which keeps the tag-to-binding path consistent.
            case 1888032359: {
        if(tag.equals("layout/activity_picture_browse_0")) {
          return com.pribezo.cbbcomlib.R.layout.activity_picture_browse;
        }
        break;
      }
            case 1898794898: {
        if(tag.equals("layout/fragment_track_0")) {
          return R.layout.fragment_track;
        }
        break;
      }
            case 1946293962: {
        if(tag.equals("layout/activity_com_fragment_0")) {
          return R.layout.activity_com_fragment;
        }
        break;
      }
            case 1978976477: {
        if(tag.equals("layout/activity_limit_velocity_0")) {
          return R.layout.activity_limit_velocity;
        }
        break;
      }
            case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return R.layout.activity_register;
        }
        break;
      }
            case 2043632855: {
        if(tag.equals("layout/activity_withdraw_setting_0")) {
          return R.layout.activity_withdraw_setting;
        }
        break;
      }
            case 2114767782: {
        if(tag.equals("layout/item_warning_0")) {
          return R.layout.item_warning;
        }
        break;
      }
    }
    // A tag whose hash matched no label, or whose hash matched but whose text did not, ends here
    // with 0, the same value returned for a null tag.
    return 0;
  }

  /**
   * Returns the name stored at index id in the key table, or null when id falls outside it. With
   * the 23 entries below, id 0 gives "_all", id 19 gives "vm", id 22 gives "wxSetString", and both
   * -1 and 23 give null.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked so an out-of-range id yields null instead of an
    // ArrayIndexOutOfBoundsException; the upper bound follows the array length, so it stays
    // correct when names are added.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // A plain array read with no copy, so the returned String is the same instance stored in the
    // table.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * The key table is kept in a nested holder class. Java initializes a class on first use, so the
   * array is built the first time convertBrIdToString reads sKeys, not when the mapper is created.
   */
  private static class InnerBrLookup {
    /**
     * The position of each name is its id. "_all" comes first at 0, and the rest follow in
     * alphabetical order. Inserting a name anywhere but the end shifts every later id by one, so
     * the table must stay aligned with whatever ids callers pass in.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"aliAccount"
      ,"aliSetString"
      ,"allChecked"
      ,"content"
      ,"createDate"
      ,"createTime"
      ,"info"
      ,"insuranceString"
      ,"item"
      ,"leftString"
      ,"position"
      ,"presenter"
      ,"progressContent"
      ,"radiusContent"
      ,"rightString"
      ,"status"
      ,"title"
      ,"visible"
      ,"vm"
      ,"warnLocation"
      ,"wxAccount"
      ,"wxSetString"};
  }
}
