/*
 * Maps the main_module group name to its group class, so routes whose path begins with
 * /main_module/ resolve through that class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$main implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("main_module", ARouter$$Group$$main_module.class);
  }
}
