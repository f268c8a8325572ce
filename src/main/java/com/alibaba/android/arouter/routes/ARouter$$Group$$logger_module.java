/*
 * Registers the single logger_module route, a PROVIDER path with no typed extras, so a lookup of
 * that path resolves to AutoLoggerServiceImpl in group logger_module.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zx.box.logger.service.AutoLoggerServiceImpl;

import java.util.Map;

public class ARouter$$Group$$logger_module implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/logger_module/service/service_logger", RouteMeta.build(RouteType.PROVIDER, AutoLoggerServiceImpl.class, "/logger_module/service/service_logger", "logger_module", null, -1, Integer.MIN_VALUE));
  }
}
