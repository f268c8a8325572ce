/*
 * Indexes four login_module providers by interface name in the map passed to loadInto. A lookup by
 * interface class then resolves to the implementing class and its path. Each key is the fully
 * qualified name of an interface, and the path on each meta lies in the login_module group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zx.box.login.service.AddDesktopImpl;
import com.zx.box.login.service.LoginServiceImpl;
import com.zx.box.login.service.UserInfoCacheService;
import com.zx.box.login.service.init.LoginModuleAppLifeCycleImpl;

import java.util.Map;

public class ARouter$$Providers$$login implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zx.box.common.service.AddDesktopService", RouteMeta.build(RouteType.PROVIDER, AddDesktopImpl.class, "/login_module/service/add_desktop", "login_module", null, -1, -2147483648));
    // The main provider index also uses the key com.zx.box.common.init.AppLifeCycle. If both
    // indexes fill the same map, put overwrites, so whichever runs later replaces this entry.
    providers.put("com.zx.box.common.init.AppLifeCycle", RouteMeta.build(RouteType.PROVIDER, LoginModuleAppLifeCycleImpl.class, "/login_module/service/app_life_cycle", "login_module", null, -1, -2147483648));
    providers.put("com.zx.box.common.service.LoginService", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/login_module/service/login", "login_module", null, -1, -2147483648));
    providers.put("com.zx.box.common.cache.user.UserInfoCache", RouteMeta.build(RouteType.PROVIDER, UserInfoCacheService.class, "/login_module/service/user_info_cache", "login_module", null, -1, -2147483648));
  }
}
