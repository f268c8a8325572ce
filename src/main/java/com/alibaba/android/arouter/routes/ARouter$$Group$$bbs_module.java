package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zx.box.bbs.service.FollowServiceImpl;

import java.util.Map;

public class ARouter$$Group$$bbs_module implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/bbs_module/service/follow", RouteMeta.build(RouteType.PROVIDER, FollowServiceImpl.class, "/bbs_module/service/follow", "bbs_module", null, -1, -2147483648));
  }
}
