/*
 * Maps welfare_module to its group class, so its routes stay reachable even though the welfare
 * provider group adds no services.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$tab_welfare implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("welfare_module", ARouter$$Group$$welfare_module.class);
  }
}
