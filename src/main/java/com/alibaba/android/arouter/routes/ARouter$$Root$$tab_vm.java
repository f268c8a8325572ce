/*
 * Maps group vm_module, the first segment of paths such as /vm_module/service/copy_rom, to the
 * class holding that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$tab_vm implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("vm_module", ARouter$$Group$$vm_module.class);
  }
}
