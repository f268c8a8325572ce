/*
 * Indexes AutoLoggerServiceImpl as a provider under the interface name
 * com.zx.box.common.service.AutoLoggerService. Navigation by that interface class resolves through
 * this entry to the logger_module path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zx.box.logger.service.AutoLoggerServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$logger implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zx.box.common.service.AutoLoggerService", RouteMeta.build(RouteType.PROVIDER, AutoLoggerServiceImpl.class, "/logger_module/service/service_logger", "logger_module", null, -1, -2147483648));
  }
}
