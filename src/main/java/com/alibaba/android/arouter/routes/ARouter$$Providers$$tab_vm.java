/*
 * Fills an ARouter provider index with two vm module services, each keyed by the interface name
 * used to look it up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zx.box.vm.VmModuleAppLifeCycleImpl;
import com.zx.box.vm.local.vmos.CopyRomImpl;

import java.util.Map;

public class ARouter$$Providers$$tab_vm implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The game provider group puts this same key; if both load into one map, the later put
    // replaces the earlier entry.
    providers.put("com.zx.box.common.init.AppLifeCycle", RouteMeta.build(RouteType.PROVIDER, VmModuleAppLifeCycleImpl.class, "/vm_module/service/app_life_cycle", "vm_module", null, -1, -2147483648));
    providers.put("com.zx.box.common.service.CopyRomService", RouteMeta.build(RouteType.PROVIDER, CopyRomImpl.class, "/vm_module/service/copy_rom", "vm_module", null, -1, -2147483648));
  }
}
