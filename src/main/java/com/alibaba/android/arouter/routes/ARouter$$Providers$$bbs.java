package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zx.box.bbs.service.FollowServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$bbs implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.zx.box.common.service.FollowService", RouteMeta.build(RouteType.PROVIDER, FollowServiceImpl.class, "/bbs_module/service/follow", "bbs_module", null, -1, -2147483648));
  }
}
