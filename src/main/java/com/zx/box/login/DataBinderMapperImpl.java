package com.zx.box.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.login.databinding.LoginActivityAccountLoginBindingImpl;
import com.zx.box.login.databinding.LoginActivityAccountNotBindPhoneBindingImpl;
import com.zx.box.login.databinding.LoginActivityAccountRegisterBindingImpl;
import com.zx.box.login.databinding.LoginActivityForgetPwdAccountBindingImpl;
import com.zx.box.login.databinding.LoginActivityForgetPwdCheckBindingImpl;
import com.zx.box.login.databinding.LoginActivityForgetPwdHelpBindingImpl;
import com.zx.box.login.databinding.LoginActivityForgetPwdResetBindingImpl;
import com.zx.box.login.databinding.LoginActivityLoginBindingImpl;
import com.zx.box.login.databinding.LoginActivityWelcomeBindingImpl;
import com.zx.box.login.databinding.LoginFragmentWelcomeBindingImpl;
import com.zx.box.login.databinding.LoginItemAccountListBindingImpl;
import com.zx.box.login.databinding.LoginLayoutPhoneNumLoginBindingImpl;
import com.zx.box.login.databinding.VmAddDesktopDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the layouts of the login module to their binding classes. Layouts from other modules are
 * left to the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LOGINACTIVITYACCOUNTLOGIN = 1;

  private static final int LAYOUT_LOGINACTIVITYACCOUNTNOTBINDPHONE = 2;

  private static final int LAYOUT_LOGINACTIVITYACCOUNTREGISTER = 3;

  private static final int LAYOUT_LOGINACTIVITYFORGETPWDACCOUNT = 4;

  private static final int LAYOUT_LOGINACTIVITYFORGETPWDCHECK = 5;

  private static final int LAYOUT_LOGINACTIVITYFORGETPWDHELP = 6;

  private static final int LAYOUT_LOGINACTIVITYFORGETPWDRESET = 7;

  private static final int LAYOUT_LOGINACTIVITYLOGIN = 8;

  private static final int LAYOUT_LOGINACTIVITYWELCOME = 9;

  private static final int LAYOUT_LOGINFRAGMENTWELCOME = 10;

  private static final int LAYOUT_LOGINITEMACCOUNTLIST = 11;

  private static final int LAYOUT_LOGINLAYOUTPHONENUMLOGIN = 12;

  private static final int LAYOUT_VMADDDESKTOPDIALOG = 13;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_account_login, LAYOUT_LOGINACTIVITYACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_account_not_bind_phone, LAYOUT_LOGINACTIVITYACCOUNTNOTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_account_register, LAYOUT_LOGINACTIVITYACCOUNTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_forget_pwd_account, LAYOUT_LOGINACTIVITYFORGETPWDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_forget_pwd_check, LAYOUT_LOGINACTIVITYFORGETPWDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_forget_pwd_help, LAYOUT_LOGINACTIVITYFORGETPWDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_forget_pwd_reset, LAYOUT_LOGINACTIVITYFORGETPWDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_login, LAYOUT_LOGINACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_activity_welcome, LAYOUT_LOGINACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_fragment_welcome, LAYOUT_LOGINFRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_item_account_list, LAYOUT_LOGINITEMACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.login_layout_phone_num_login, LAYOUT_LOGINLAYOUTPHONENUMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zx.box.login.R.layout.vm_add_desktop_dialog, LAYOUT_VMADDDESKTOPDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINACTIVITYACCOUNTLOGIN: {
          if ("layout/login_activity_account_login_0".equals(tag)) {
            return new LoginActivityAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYACCOUNTNOTBINDPHONE: {
          if ("layout/login_activity_account_not_bind_phone_0".equals(tag)) {
            return new LoginActivityAccountNotBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_account_not_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYACCOUNTREGISTER: {
          if ("layout/login_activity_account_register_0".equals(tag)) {
            return new LoginActivityAccountRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_account_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPWDACCOUNT: {
          if ("layout/login_activity_forget_pwd_account_0".equals(tag)) {
            return new LoginActivityForgetPwdAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_pwd_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPWDCHECK: {
          if ("layout/login_activity_forget_pwd_check_0".equals(tag)) {
            return new LoginActivityForgetPwdCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_pwd_check is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPWDHELP: {
          if ("layout/login_activity_forget_pwd_help_0".equals(tag)) {
            return new LoginActivityForgetPwdHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_pwd_help is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYFORGETPWDRESET: {
          if ("layout/login_activity_forget_pwd_reset_0".equals(tag)) {
            return new LoginActivityForgetPwdResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_forget_pwd_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYLOGIN: {
          if ("layout/login_activity_login_0".equals(tag)) {
            return new LoginActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITYWELCOME: {
          if ("layout/login_activity_welcome_0".equals(tag)) {
            return new LoginActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTWELCOME: {
          if ("layout/login_fragment_welcome_0".equals(tag)) {
            return new LoginFragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINITEMACCOUNTLIST: {
          if ("layout/login_item_account_list_0".equals(tag)) {
            return new LoginItemAccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_item_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINLAYOUTPHONENUMLOGIN: {
          if ("layout/login_layout_phone_num_login_0".equals(tag)) {
            return new LoginLayoutPhoneNumLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_layout_phone_num_login is invalid. Received: " + tag);
        }
        case  LAYOUT_VMADDDESKTOPDIALOG: {
          if ("layout/vm_add_desktop_dialog_0".equals(tag)) {
            return new VmAddDesktopDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vm_add_desktop_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zx.box.common.DataBinderMapperImpl());
    result.add(new com.zx.box.util.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(101);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "activeText");
      sKeys.put(3, "allNum");
      sKeys.put(4, "app");
      sKeys.put(5, "appointOs");
      sKeys.put(6, "background");
      sKeys.put(7, "benefit");
      sKeys.put(8, "checkType");
      sKeys.put(9, "column");
      sKeys.put(10, "config");
      sKeys.put(11, "connectMaxError");
      sKeys.put(12, "content");
      sKeys.put(13, "controlViewModel");
      sKeys.put(14, "cpCommonConfigViewModel");
      sKeys.put(15, "cumulativeReward");
      sKeys.put(16, "currentSystemOsName");
      sKeys.put(17, "data");
      sKeys.put(18, "dataBean");
      sKeys.put(19, "delClick");
      sKeys.put(20, "desc");
      sKeys.put(21, "enable");
      sKeys.put(22, "gainTime");
      sKeys.put(23, "game");
      sKeys.put(24, "gameItem");
      sKeys.put(25, "gameVo");
      sKeys.put(26, "gift");
      sKeys.put(27, "guide");
      sKeys.put(28, "hint");
      sKeys.put(29, "imgUrl");
      sKeys.put(30, "isAndroid14");
      sKeys.put(31, "isBannerEnter");
      sKeys.put(32, "isCloudGame");
      sKeys.put(33, "isDisableStatus");
      sKeys.put(34, "isFirstTimeOptionTip");
      sKeys.put(35, "isFirstTimeTip");
      sKeys.put(36, "isFull");
      sKeys.put(37, "isLandscape");
      sKeys.put(38, "isLoading");
      sKeys.put(39, "isLogin");
      sKeys.put(40, "isMute");
      sKeys.put(41, "isRenew");
      sKeys.put(42, "isRenewTab");
      sKeys.put(43, "isSelect");
      sKeys.put(44, "isShow");
      sKeys.put(45, "isShowBitmap");
      sKeys.put(46, "isShowLine");
      sKeys.put(47, "isShowRenewTips");
      sKeys.put(48, "isShowTip");
      sKeys.put(49, "isVideoPause");
      sKeys.put(50, "isWifi");
      sKeys.put(51, "isZoom");
      sKeys.put(52, "item");
      sKeys.put(53, "layoutType");
      sKeys.put(54, "level");
      sKeys.put(55, "listener");
      sKeys.put(56, "loadingText");
      sKeys.put(57, "mCloudDeviceViewModel");
      sKeys.put(58, "mDiscoverViewModel");
      sKeys.put(59, "mViewModel");
      sKeys.put(60, "model");
      sKeys.put(61, "myLike");
      sKeys.put(62, "name");
      sKeys.put(63, "normalText");
      sKeys.put(64, "os");
      sKeys.put(65, "player");
      sKeys.put(66, "pointType");
      sKeys.put(67, "privacyLink");
      sKeys.put(68, "progress");
      sKeys.put(69, "qrUrl");
      sKeys.put(70, "remainTime");
      sKeys.put(71, "rtcBitmap");
      sKeys.put(72, "searchGameViewModel");
      sKeys.put(73, "select1");
      sKeys.put(74, "select2");
      sKeys.put(75, "select3");
      sKeys.put(76, "setting");
      sKeys.put(77, "showAndroid10");
      sKeys.put(78, "showAndroid7");
      sKeys.put(79, "showAndroid8");
      sKeys.put(80, "showBuyAgreement");
      sKeys.put(81, "showDefaultBG");
      sKeys.put(82, "showExpiringSoonTips");
      sKeys.put(83, "showRoot");
      sKeys.put(84, "signViewModel");
      sKeys.put(85, "smsCode");
      sKeys.put(86, "status");
      sKeys.put(87, "systemName");
      sKeys.put(88, "tag");
      sKeys.put(89, "task");
      sKeys.put(90, "tips");
      sKeys.put(91, "title");
      sKeys.put(92, "type");
      sKeys.put(93, "url");
      sKeys.put(94, "userIcon");
      sKeys.put(95, "userName");
      sKeys.put(96, "videoPause");
      sKeys.put(97, "viewModel");
      sKeys.put(98, "visible");
      sKeys.put(99, "vmViewModel");
      sKeys.put(100, "weekDayText");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/login_activity_account_login_0", com.zx.box.login.R.layout.login_activity_account_login);
      sKeys.put("layout/login_activity_account_not_bind_phone_0", com.zx.box.login.R.layout.login_activity_account_not_bind_phone);
      sKeys.put("layout/login_activity_account_register_0", com.zx.box.login.R.layout.login_activity_account_register);
      sKeys.put("layout/login_activity_forget_pwd_account_0", com.zx.box.login.R.layout.login_activity_forget_pwd_account);
      sKeys.put("layout/login_activity_forget_pwd_check_0", com.zx.box.login.R.layout.login_activity_forget_pwd_check);
      sKeys.put("layout/login_activity_forget_pwd_help_0", com.zx.box.login.R.layout.login_activity_forget_pwd_help);
      sKeys.put("layout/login_activity_forget_pwd_reset_0", com.zx.box.login.R.layout.login_activity_forget_pwd_reset);
      sKeys.put("layout/login_activity_login_0", com.zx.box.login.R.layout.login_activity_login);
      sKeys.put("layout/login_activity_welcome_0", com.zx.box.login.R.layout.login_activity_welcome);
      sKeys.put("layout/login_fragment_welcome_0", com.zx.box.login.R.layout.login_fragment_welcome);
      sKeys.put("layout/login_item_account_list_0", com.zx.box.login.R.layout.login_item_account_list);
      sKeys.put("layout/login_layout_phone_num_login_0", com.zx.box.login.R.layout.login_layout_phone_num_login);
      sKeys.put("layout/vm_add_desktop_dialog_0", com.zx.box.login.R.layout.vm_add_desktop_dialog);
    }
  }
}
