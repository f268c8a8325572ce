/*
 * Indexes UserTokenServiceImpl as a provider under the interface name
 * com.zx.net.init.service.UserTokenService. A lookup by that class name reaches the same meta as
 * the path /network_module/service/token.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zx.box.common.service.UserTokenServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$common implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zx.net.init.service.UserTokenService", RouteMeta.build(RouteType.PROVIDER, UserTokenServiceImpl.class, "/network_module/service/token", "network_module", null, -1, -2147483648));
  }
}
