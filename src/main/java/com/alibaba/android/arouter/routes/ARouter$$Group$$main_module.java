/*
 * Registers main_module's two routes, the main activity and its lifecycle provider, both in group
 * main_module.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zx.box.main.NewMainActivity;
import com.zx.box.main.init.MainModuleAppLifeCycleImpl;

import java.util.Map;

public class ARouter$$Group$$main_module implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // tab and actionCode are declared as ints (code 3) and schemeUri as a string (code 8).
    atlas.put("/main_module/activity/main", RouteMeta.build(RouteType.ACTIVITY, NewMainActivity.class, "/main_module/activity/main", "main_module", new java.util.HashMap<String, Integer>(){{put("tab", 3); put("schemeUri", 8); put("actionCode", 3); }}, -1, Integer.MIN_VALUE));
    // This provider route takes no extras and is resolved like the other modules' lifecycle
    // providers.
    atlas.put("/main_module/service/app_life_cycle", RouteMeta.build(RouteType.PROVIDER, MainModuleAppLifeCycleImpl.class, "/main_module/service/app_life_cycle", "main_module", null, -1, Integer.MIN_VALUE));
  }
}
