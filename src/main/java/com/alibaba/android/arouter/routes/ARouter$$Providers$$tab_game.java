/*
 * Fills an ARouter provider index, mapping each service interface name to route metadata for its
 * implementing class, path and group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zx.box.game.GameModuleAppLifeCycleImpl;
import com.zx.box.game.vm.GameRecordViewModel;

import java.util.Map;

public class ARouter$$Providers$$tab_game implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The vm provider group puts this same AppLifeCycle key; if both load into one map, the later
    // put replaces the earlier entry.
    providers.put("com.zx.box.common.init.AppLifeCycle", RouteMeta.build(RouteType.PROVIDER, GameModuleAppLifeCycleImpl.class, "/game_module/service/app_life_cycle", "game_module", null, -1, -2147483648));
    providers.put("com.zx.box.common.service.GameRecordService", RouteMeta.build(RouteType.PROVIDER, GameRecordViewModel.class, "/game_module/service/game_record", "game_module", null, -1, -2147483648));
  }
}
