/*
 * Registers three common_module routes in the route table that ARouter passes to loadInto, each
 * keyed by its own path. A lookup of that path then resolves to the class, route type and typed
 * extras recorded here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zx.box.common.activity.WebViewActivity;
import com.zx.box.common.fragment.WebViewFragment;
import com.zx.box.common.share.ShareActivity;

import java.util.Map;

public class ARouter$$Group$$common_module implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Extras map each name to an ARouter TypeKind code: activityId is a long (4), imgPath a string
    // (8) and shareType an int (3). The -1 is the route priority and Integer.MIN_VALUE the
    // RouteMeta extra field, the same on every route here.
    atlas.put("/common_module/activity/share", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/common_module/activity/share", "common_module", new java.util.HashMap<String, Integer>(){{put("activityId", 4); put("imgPath", 8); put("shareType", 3); }}, -1, Integer.MIN_VALUE));
    // Every webview flag uses code 0 (boolean), and title and url are strings.
    atlas.put("/common_module/activity/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/common_module/activity/webview", "common_module", new java.util.HashMap<String, Integer>(){{put("showProgressBar", 0); put("cache", 0); put("userX5", 0); put("title", 8); put("updateTitle", 0); put("url", 8); }}, -1, Integer.MIN_VALUE));
    // The fragment route declares the activity's extras plus int icon ids and jump types and a
    // string otherUrl. Because it is a FRAGMENT route, navigation returns an instance instead of
    // starting an activity.
    atlas.put("/common_module/fragment/webview", RouteMeta.build(RouteType.FRAGMENT, WebViewFragment.class, "/common_module/fragment/webview", "common_module", new java.util.HashMap<String, Integer>(){{put("showProgressBar", 0); put("cache", 0); put("userX5", 0); put("leftIvJumpType", 3); put("rightImageIconId", 3); put("title", 8); put("updateTitle", 0); put("url", 8); put("leftImageIconId", 3); put("rightIvJumpType", 3); put("otherUrl", 8); }}, -1, Integer.MIN_VALUE));
  }
}
