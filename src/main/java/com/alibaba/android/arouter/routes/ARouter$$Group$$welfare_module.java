/*
 * Registers the ten routes of the welfare_module group with ARouter: six activities and four
 * fragments, each keyed by its own path in the map passed to loadInto. The router fills this map
 * when a path in the group is first resolved. Where an extras map is declared, it gives a type
 * code for each named extra so the router can convert URI query values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zx.box.welfare.WelfareFragment;
import com.zx.box.welfare.WelfareFragment2;
import com.zx.box.welfare.WelfareFragment3;
import com.zx.box.welfare.ui.activity.BoxGiftDetailActivity;
import com.zx.box.welfare.ui.activity.GetRecordActivity;
import com.zx.box.welfare.ui.activity.GiftDetailActivity;
import com.zx.box.welfare.ui.activity.GoodsDetailActivity;
import com.zx.box.welfare.ui.activity.IntegralMallActivity;
import com.zx.box.welfare.ui.activity.WelfareInfoListActivity;
import com.zx.box.welfare.ui.fragment.GiftListFragment;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$welfare_module implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // giftInfoId carries code 4 on box_gift_detail, gift_detail and goods_detail. gameId uses the
    // same code on gift_info_list and gift_list, so these ids share one type across screens.
    atlas.put("/welfare_module/activity/box_gift_detail", RouteMeta.build(RouteType.ACTIVITY, BoxGiftDetailActivity.class, "/welfare_module/activity/box_gift_detail", "welfare_module", new HashMap<String, Integer>() {{put("giftInfoId", 4); }}, -1, -2147483648));
    atlas.put("/welfare_module/activity/get_record", RouteMeta.build(RouteType.ACTIVITY, GetRecordActivity.class, "/welfare_module/activity/get_record", "welfare_module", null, -1, -2147483648));
    // gift_detail declares three extras. HashMap keeps no insertion order, so the order of puts in
    // the initializer has no effect on lookup.
    atlas.put("/welfare_module/activity/gift_detail", RouteMeta.build(RouteType.ACTIVITY, GiftDetailActivity.class, "/welfare_module/activity/gift_detail", "welfare_module", new HashMap<String, Integer>() {{put("receiveTime", 8); put("giftInfoId", 4); put("state", 3); }}, -1, -2147483648));
    atlas.put("/welfare_module/activity/gift_info_list", RouteMeta.build(RouteType.ACTIVITY, WelfareInfoListActivity.class, "/welfare_module/activity/gift_info_list", "welfare_module", new HashMap<String, Integer>() {{put("gameId", 4); }}, -1, -2147483648));
    atlas.put("/welfare_module/activity/goods_detail", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/welfare_module/activity/goods_detail", "welfare_module", new HashMap<String, Integer>() {{put("giftInfoId", 4); }}, -1, -2147483648));
    atlas.put("/welfare_module/activity/integral_mall", RouteMeta.build(RouteType.ACTIVITY, IntegralMallActivity.class, "/welfare_module/activity/integral_mall", "welfare_module", null, -1, -2147483648));
    // gift_list is a FRAGMENT route with declared extras. The router hands those extras to the
    // fragment as its arguments bundle rather than as intent extras.
    atlas.put("/welfare_module/fragment/gift_list", RouteMeta.build(RouteType.FRAGMENT, GiftListFragment.class, "/welfare_module/fragment/gift_list", "welfare_module", new HashMap<String, Integer>() {{put("gameId", 4); put("pckName", 8); put("showTitle", 0); }}, -1, -2147483648));
    // welfare, welfare2 and welfare3 are three separate fragment routes with no extras, and each
    // creates its own class.
    atlas.put("/welfare_module/fragment/welfare", RouteMeta.build(RouteType.FRAGMENT, WelfareFragment.class, "/welfare_module/fragment/welfare", "welfare_module", null, -1, -2147483648));
    atlas.put("/welfare_module/fragment/welfare2", RouteMeta.build(RouteType.FRAGMENT, WelfareFragment2.class, "/welfare_module/fragment/welfare2", "welfare_module", null, -1, -2147483648));
    atlas.put("/welfare_module/fragment/welfare3", RouteMeta.build(RouteType.FRAGMENT, WelfareFragment3.class, "/welfare_module/fragment/welfare3", "welfare_module", null, -1, -2147483648));
  }
}
