/*
 * Fills an ARouter provider index with four mine module services, each keyed by the interface name
 * callers look it up by.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zx.box.mine.repo.MineRepository;
import com.zx.box.mine.service.AutoUploadLogServiceImpl;
import com.zx.box.mine.vm.MyLikeViewModel;
import com.zx.box.mine.vm.UpGradeViewModel;

import java.util.Map;

public class ARouter$$Providers$$tab_mine implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Each entry's group, mine_module, equals the first segment of its path; null means no
    // parameter types are declared and -1 is the priority.
    providers.put("com.zx.box.common.service.UpGradeService", RouteMeta.build(RouteType.PROVIDER, UpGradeViewModel.class, "/mine_module/service/app_up_grade", "mine_module", null, -1, -2147483648));
    providers.put("com.zx.box.common.service.MineService", RouteMeta.build(RouteType.PROVIDER, MineRepository.class, "/mine_module/service/mine", "mine_module", null, -1, -2147483648));
    providers.put("com.zx.box.common.service.MyLikeViewModelService", RouteMeta.build(RouteType.PROVIDER, MyLikeViewModel.class, "/mine_module/service/my_like_read", "mine_module", null, -1, -2147483648));
    // This key's interface sits under com.zx.net rather than com.zx.box, yet the implementing
    // service is registered in this module's group.
    providers.put("com.zx.net.init.service.AutoUploadLogService", RouteMeta.build(RouteType.PROVIDER, AutoUploadLogServiceImpl.class, "/mine_module/service/upload_log", "mine_module", null, -1, -2147483648));
  }
}
