/*
 * Maps the common_module and network_module group names to their group classes, which ARouter
 * loads when a route of that group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$common implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("common_module", ARouter$$Group$$common_module.class);
    routes.put("network_module", ARouter$$Group$$network_module.class);
  }
}
