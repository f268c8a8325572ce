/*
 * Supplies the login_module part of the route table: nine activity routes for sign-in,
 * registration, welcome and password-recovery screens, and four provider routes. Each extras map
 * gives every injectable parameter its TypeKind code, and every entry uses priority -1 and the
 * extra value Integer.MIN_VALUE. The password-recovery routes declare a string phone plus an int
 * type on the check screen, and string code and phone on the reset screen. The names and types
 * here must match the fields those screens read.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zx.box.login.service.AddDesktopImpl;
import com.zx.box.login.service.LoginServiceImpl;
import com.zx.box.login.service.UserInfoCacheService;
import com.zx.box.login.service.init.LoginModuleAppLifeCycleImpl;
import com.zx.box.login.ui.AccountLoginActivity;
import com.zx.box.login.ui.AccountNotBindPhoneActivity;
import com.zx.box.login.ui.AccountRegisterActivity;
import com.zx.box.login.ui.ForgetPwdAccountActivity;
import com.zx.box.login.ui.ForgetPwdCheckActivity;
import com.zx.box.login.ui.ForgetPwdHelpActivity;
import com.zx.box.login.ui.ForgetPwdResetActivity;
import com.zx.box.login.ui.LoginActivity;
import com.zx.box.login.ui.WelcomeActivity;

import java.util.Map;

public class ARouter$$Group$$login_module implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // isChecked is a boolean (0), and the register and login routes below declare the same single
    // extra.
    atlas.put("/login_module/activity/account_login", RouteMeta.build(RouteType.ACTIVITY, AccountLoginActivity.class, "/login_module/activity/account_login", "login_module", new java.util.HashMap<String, Integer>(){{put("isChecked", 0); }}, -1, Integer.MIN_VALUE));
    // This route and the other null-map routes declare no typed extras.
    atlas.put("/login_module/activity/account_not_bind_phone", RouteMeta.build(RouteType.ACTIVITY, AccountNotBindPhoneActivity.class, "/login_module/activity/account_not_bind_phone", "login_module", null, -1, Integer.MIN_VALUE));
    atlas.put("/login_module/activity/account_register", RouteMeta.build(RouteType.ACTIVITY, AccountRegisterActivity.class, "/login_module/activity/account_register", "login_module", new java.util.HashMap<String, Integer>(){{put("isChecked", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login_module/activity/forget_pwd_account", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdAccountActivity.class, "/login_module/activity/forget_pwd_account", "login_module", null, -1, Integer.MIN_VALUE));
    // phone is a string (8) and type an int (3).
    atlas.put("/login_module/activity/forget_pwd_check", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdCheckActivity.class, "/login_module/activity/forget_pwd_check", "login_module", new java.util.HashMap<String, Integer>(){{put("phone", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login_module/activity/forget_pwd_help", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdHelpActivity.class, "/login_module/activity/forget_pwd_help", "login_module", null, -1, Integer.MIN_VALUE));
    // code and phone are both strings (8).
    atlas.put("/login_module/activity/forget_pwd_reset", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdResetActivity.class, "/login_module/activity/forget_pwd_reset", "login_module", new java.util.HashMap<String, Integer>(){{put("code", 8); put("phone", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login_module/activity/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login_module/activity/login", "login_module", new java.util.HashMap<String, Integer>(){{put("isChecked", 0); }}, -1, Integer.MIN_VALUE));
    // schemeUri is a string (8), and main_module's main activity route declares the same name and
    // type.
    atlas.put("/login_module/activity/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/login_module/activity/welcome", "login_module", new java.util.HashMap<String, Integer>(){{put("schemeUri", 8); }}, -1, Integer.MIN_VALUE));
    // The routes from here down take no extras. The app_life_cycle path suffix also appears in the
    // game and main groups, and each is kept apart by its own group prefix.
    atlas.put("/login_module/service/add_desktop", RouteMeta.build(RouteType.PROVIDER, AddDesktopImpl.class, "/login_module/service/add_desktop", "login_module", null, -1, Integer.MIN_VALUE));
    atlas.put("/login_module/service/app_life_cycle", RouteMeta.build(RouteType.PROVIDER, LoginModuleAppLifeCycleImpl.class, "/login_module/service/app_life_cycle", "login_module", null, -1, Integer.MIN_VALUE));
    atlas.put("/login_module/service/login", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/login_module/service/login", "login_module", null, -1, Integer.MIN_VALUE));
    atlas.put("/login_module/service/user_info_cache", RouteMeta.build(RouteType.PROVIDER, UserInfoCacheService.class, "/login_module/service/user_info_cache", "login_module", null, -1, Integer.MIN_VALUE));
  }
}
