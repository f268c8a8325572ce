/*
 * Registers each route of the mine_module group with ARouter. loadInto fills the router's
 * path-to-RouteMeta map with one entry per activity, fragment or provider, and each entry is keyed
 * by its own path. The router calls loadInto when a path in this group is first looked up, and
 * later navigation resolves from the filled map. Some activity entries carry a map from extra
 * names to type codes, which the router uses to convert URI query values for those routes.
 * Provider entries are created by the router when first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zx.box.mine.MineFragment;
import com.zx.box.mine.repo.MineRepository;
import com.zx.box.mine.service.AutoUploadLogServiceImpl;
import com.zx.box.mine.ui.activity.AppInfoActivity;
import com.zx.box.mine.ui.activity.BoxVipActivity;
import com.zx.box.mine.ui.activity.CertificationActivity;
import com.zx.box.mine.ui.activity.CertificationSuccessActivity;
import com.zx.box.mine.ui.activity.DebugActivity;
import com.zx.box.mine.ui.activity.DestroyAccountActivity;
import com.zx.box.mine.ui.activity.DestroyAccountCodeActivity;
import com.zx.box.mine.ui.activity.DestroyAccountProtocolActivity;
import com.zx.box.mine.ui.activity.DestroyAccountReasonActivity;
import com.zx.box.mine.ui.activity.DestroyAccountServiceActivity;
import com.zx.box.mine.ui.activity.ExchangeBindActivity;
import com.zx.box.mine.ui.activity.ExchangeBindPhoneActivity;
import com.zx.box.mine.ui.activity.FansAndFollowActivity;
import com.zx.box.mine.ui.activity.FeedBackActivity;
import com.zx.box.mine.ui.activity.GrowTaskActivity;
import com.zx.box.mine.ui.activity.GuildCreateActivity;
import com.zx.box.mine.ui.activity.GuildManageActivity;
import com.zx.box.mine.ui.activity.GuildRankActivity;
import com.zx.box.mine.ui.activity.GuildSearchActivity;
import com.zx.box.mine.ui.activity.MedalActivity;
import com.zx.box.mine.ui.activity.MessagePushTipActivity;
import com.zx.box.mine.ui.activity.MineActivity;
import com.zx.box.mine.ui.activity.ModifyNickNameActivity;
import com.zx.box.mine.ui.activity.MyDynamicActivity;
import com.zx.box.mine.ui.activity.MyFrameActivity;
import com.zx.box.mine.ui.activity.MyGradeActivity;
import com.zx.box.mine.ui.activity.MyGuildActivity;
import com.zx.box.mine.ui.activity.MyIntegralActivity;
import com.zx.box.mine.ui.activity.MyLikeActivity;
import com.zx.box.mine.ui.activity.MyMessageActivity;
import com.zx.box.mine.ui.activity.MyMessageSettingActivity;
import com.zx.box.mine.ui.activity.MyMessageSystemActivity;
import com.zx.box.mine.ui.activity.NewExchangeBindNextActivity;
import com.zx.box.mine.ui.activity.OnlineDeviceManagementActivity;
import com.zx.box.mine.ui.activity.PasswordUpdateActivity;
import com.zx.box.mine.ui.activity.PasswordUpdateStep1Activity;
import com.zx.box.mine.ui.activity.PasswordUpdateStep2Activity;
import com.zx.box.mine.ui.activity.PersonDataActivity;
import com.zx.box.mine.ui.activity.PhoneBindActivity;
import com.zx.box.mine.ui.activity.SetNewPasswordActivity;
import com.zx.box.mine.ui.activity.SettingActivity;
import com.zx.box.mine.ui.activity.SettingHangActivity;
import com.zx.box.mine.ui.activity.SettingSafeActivity;
import com.zx.box.mine.vm.MyLikeViewModel;
import com.zx.box.mine.vm.UpGradeViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields. Each call to loadInto writes the same fixed entries again, so a repeated call
 * only replaces equal keys with equal metas.
 */
public class ARouter$$Group$$mine_module implements IRouteGroup {
  /**
   * Overrides IRouteGroup.loadInto. The caller owns atlas, and it must be non-null and mutable
   * because every line below calls put on it.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // build takes, in order, the route type, target class, path, group, a map of extra types or
    // null, priority and extra. On every entry in this file, priority is -1 and extra is
    // -2147483648, which is Integer.MIN_VALUE. The put key repeats the path, so looking up that
    // string returns this meta. A later put with an identical key would replace it.
    atlas.put("/mine_module/activity/app_info", RouteMeta.build(RouteType.ACTIVITY, AppInfoActivity.class, "/mine_module/activity/app_info", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/box_vip", RouteMeta.build(RouteType.ACTIVITY, BoxVipActivity.class, "/mine_module/activity/box_vip", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/certification", RouteMeta.build(RouteType.ACTIVITY, CertificationActivity.class, "/mine_module/activity/certification", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/certification_success", RouteMeta.build(RouteType.ACTIVITY, CertificationSuccessActivity.class, "/mine_module/activity/certification_success", "mine_module", null, -1, -2147483648));
    // Path names do not always follow class names. debug_info maps to DebugActivity, and frame,
    // grade and nick_name below differ from their class names in the same way, so search for a
    // route by its path string, not its class.
    atlas.put("/mine_module/activity/debug_info", RouteMeta.build(RouteType.ACTIVITY, DebugActivity.class, "/mine_module/activity/debug_info", "mine_module", null, -1, -2147483648));
    // destroy_account and the four routes after it are separate entries with null in place of the
    // extras map. They declare no typed extras, so the router has no type to convert URI query
    // values to for them.
    atlas.put("/mine_module/activity/destroy_account", RouteMeta.build(RouteType.ACTIVITY, DestroyAccountActivity.class, "/mine_module/activity/destroy_account", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/destroy_account_code", RouteMeta.build(RouteType.ACTIVITY, DestroyAccountCodeActivity.class, "/mine_module/activity/destroy_account_code", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/destroy_account_protocol", RouteMeta.build(RouteType.ACTIVITY, DestroyAccountProtocolActivity.class, "/mine_module/activity/destroy_account_protocol", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/destroy_account_reason", RouteMeta.build(RouteType.ACTIVITY, DestroyAccountReasonActivity.class, "/mine_module/activity/destroy_account_reason", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/destroy_account_service", RouteMeta.build(RouteType.ACTIVITY, DestroyAccountServiceActivity.class, "/mine_module/activity/destroy_account_service", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/exchange_bind", RouteMeta.build(RouteType.ACTIVITY, ExchangeBindActivity.class, "/mine_module/activity/exchange_bind", "mine_module", null, -1, -2147483648));
    // The extras map is an anonymous HashMap subclass whose initializer block puts each name with
    // its type code. exchange_bind_next targets NewExchangeBindNextActivity even though the path
    // has no such prefix. This entry and exchange_bind_phone declare the same names, isLogout and
    // type, with identical codes.
    atlas.put("/mine_module/activity/exchange_bind_next", RouteMeta.build(RouteType.ACTIVITY, NewExchangeBindNextActivity.class, "/mine_module/activity/exchange_bind_next", "mine_module", new HashMap<String, Integer>() {{put("isLogout", 0); put("type", 3); }}, -1, -2147483648));
    atlas.put("/mine_module/activity/exchange_bind_phone", RouteMeta.build(RouteType.ACTIVITY, ExchangeBindPhoneActivity.class, "/mine_module/activity/exchange_bind_phone", "mine_module", new HashMap<String, Integer>() {{put("isLogout", 0); put("type", 3); }}, -1, -2147483648));
    // tabPosition is declared with code 3 here and again on my_message, so both screens give it
    // the same type.
    atlas.put("/mine_module/activity/fans_and_follow", RouteMeta.build(RouteType.ACTIVITY, FansAndFollowActivity.class, "/mine_module/activity/fans_and_follow", "mine_module", new HashMap<String, Integer>() {{put("tabPosition", 3); }}, -1, -2147483648));
    atlas.put("/mine_module/activity/feed_back", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/mine_module/activity/feed_back", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/frame", RouteMeta.build(RouteType.ACTIVITY, MyFrameActivity.class, "/mine_module/activity/frame", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/grade", RouteMeta.build(RouteType.ACTIVITY, MyGradeActivity.class, "/mine_module/activity/grade", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/grow_task", RouteMeta.build(RouteType.ACTIVITY, GrowTaskActivity.class, "/mine_module/activity/grow_task", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/guild_create", RouteMeta.build(RouteType.ACTIVITY, GuildCreateActivity.class, "/mine_module/activity/guild_create", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/guild_manage", RouteMeta.build(RouteType.ACTIVITY, GuildManageActivity.class, "/mine_module/activity/guild_manage", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/guild_rank", RouteMeta.build(RouteType.ACTIVITY, GuildRankActivity.class, "/mine_module/activity/guild_rank", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/guild_search", RouteMeta.build(RouteType.ACTIVITY, GuildSearchActivity.class, "/mine_module/activity/guild_search", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/medal", RouteMeta.build(RouteType.ACTIVITY, MedalActivity.class, "/mine_module/activity/medal", "mine_module", null, -1, -2147483648));
    // statusList carries code 9 here and on my_message_setting. No other extra in this group uses
    // that code.
    atlas.put("/mine_module/activity/message_push_tip", RouteMeta.build(RouteType.ACTIVITY, MessagePushTipActivity.class, "/mine_module/activity/message_push_tip", "mine_module", new HashMap<String, Integer>() {{put("statusList", 9); }}, -1, -2147483648));
    atlas.put("/mine_module/activity/mine_center", RouteMeta.build(RouteType.ACTIVITY, MineActivity.class, "/mine_module/activity/mine_center", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/my_dynamic", RouteMeta.build(RouteType.ACTIVITY, MyDynamicActivity.class, "/mine_module/activity/my_dynamic", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/my_guild", RouteMeta.build(RouteType.ACTIVITY, MyGuildActivity.class, "/mine_module/activity/my_guild", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/my_integral", RouteMeta.build(RouteType.ACTIVITY, MyIntegralActivity.class, "/mine_module/activity/my_integral", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/my_like", RouteMeta.build(RouteType.ACTIVITY, MyLikeActivity.class, "/mine_module/activity/my_like", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/my_message", RouteMeta.build(RouteType.ACTIVITY, MyMessageActivity.class, "/mine_module/activity/my_message", "mine_module", new HashMap<String, Integer>() {{put("tabPosition", 3); }}, -1, -2147483648));
    atlas.put("/mine_module/activity/my_message_setting", RouteMeta.build(RouteType.ACTIVITY, MyMessageSettingActivity.class, "/mine_module/activity/my_message_setting", "mine_module", new HashMap<String, Integer>() {{put("statusList", 9); }}, -1, -2147483648));
    atlas.put("/mine_module/activity/my_message_system", RouteMeta.build(RouteType.ACTIVITY, MyMessageSystemActivity.class, "/mine_module/activity/my_message_system", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/nick_name", RouteMeta.build(RouteType.ACTIVITY, ModifyNickNameActivity.class, "/mine_module/activity/nick_name", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/online_device_management", RouteMeta.build(RouteType.ACTIVITY, OnlineDeviceManagementActivity.class, "/mine_module/activity/online_device_management", "mine_module", null, -1, -2147483648));
    // password_update, password_update_step_1 and password_update_step_2 are independent entries.
    // Nothing in this table orders them, so any sequence between the steps is left to the screens
    // themselves.
    atlas.put("/mine_module/activity/password_update", RouteMeta.build(RouteType.ACTIVITY, PasswordUpdateActivity.class, "/mine_module/activity/password_update", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/password_update_step_1", RouteMeta.build(RouteType.ACTIVITY, PasswordUpdateStep1Activity.class, "/mine_module/activity/password_update_step_1", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/password_update_step_2", RouteMeta.build(RouteType.ACTIVITY, PasswordUpdateStep2Activity.class, "/mine_module/activity/password_update_step_2", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/person_data", RouteMeta.build(RouteType.ACTIVITY, PersonDataActivity.class, "/mine_module/activity/person_data", "mine_module", null, -1, -2147483648));
    // phone_bind is the only route in this group that declares jumpExchangeNecessarily. It shares
    // code 0 with isLogout on the exchange routes.
    atlas.put("/mine_module/activity/phone_bind", RouteMeta.build(RouteType.ACTIVITY, PhoneBindActivity.class, "/mine_module/activity/phone_bind", "mine_module", new HashMap<String, Integer>() {{put("jumpExchangeNecessarily", 0); }}, -1, -2147483648));
    atlas.put("/mine_module/activity/set_new_password", RouteMeta.build(RouteType.ACTIVITY, SetNewPasswordActivity.class, "/mine_module/activity/set_new_password", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine_module/activity/setting", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/setting_hang", RouteMeta.build(RouteType.ACTIVITY, SettingHangActivity.class, "/mine_module/activity/setting_hang", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/activity/setting_safe", RouteMeta.build(RouteType.ACTIVITY, SettingSafeActivity.class, "/mine_module/activity/setting_safe", "mine_module", null, -1, -2147483648));
    // This is the only FRAGMENT entry in the group. Navigating to this path yields a new
    // MineFragment instance instead of starting an activity.
    atlas.put("/mine_module/fragment/mine", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine_module/fragment/mine", "mine_module", null, -1, -2147483648));
    // The remaining four entries are PROVIDER routes. The router creates each class on first
    // request, calls its init, and returns the cached instance on later lookups of the same path.
    atlas.put("/mine_module/service/app_up_grade", RouteMeta.build(RouteType.PROVIDER, UpGradeViewModel.class, "/mine_module/service/app_up_grade", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/service/mine", RouteMeta.build(RouteType.PROVIDER, MineRepository.class, "/mine_module/service/mine", "mine_module", null, -1, -2147483648));
    atlas.put("/mine_module/service/my_like_read", RouteMeta.build(RouteType.PROVIDER, MyLikeViewModel.class, "/mine_module/service/my_like_read", "mine_module", null, -1, -2147483648));
    // The group argument on every entry is mine_module, matching the first path segment. A route
    // added to this group should keep both in step.
    atlas.put("/mine_module/service/upload_log", RouteMeta.build(RouteType.PROVIDER, AutoUploadLogServiceImpl.class, "/mine_module/service/upload_log", "mine_module", null, -1, -2147483648));
  }
}
