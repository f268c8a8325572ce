/*
 * Registers the single route of the network_module group, a PROVIDER entry that maps the token
 * path to UserTokenServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zx.box.common.service.UserTokenServiceImpl;

import java.util.Map;

public class ARouter$$Group$$network_module implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The common provider index points at the same class and path, but it is keyed by interface
    // name there.
    atlas.put("/network_module/service/token", RouteMeta.build(RouteType.PROVIDER, UserTokenServiceImpl.class, "/network_module/service/token", "network_module", null, -1, -2147483648));
  }
}
