/*
 * Fills the route table with the game_module entries: five activities, four fragments and two
 * providers, all in group game_module. Each entry maps its path string to a RouteMeta built from
 * the target class. Where a route declares extras, it also carries a map from each extra name to
 * ARouter's TypeKind ordinal, which is used when injecting values. Every key is distinct, so the
 * order of the puts does not change the resulting table, while reusing a path would replace the
 * earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zx.box.game.GameModuleAppLifeCycleImpl;
import com.zx.box.game.ui.activity.AllGameActivity;
import com.zx.box.game.ui.activity.DownloadListActivity;
import com.zx.box.game.ui.activity.GameDetailActivity;
import com.zx.box.game.ui.activity.GameMoreActivity;
import com.zx.box.game.ui.activity.GameSearchActivity;
import com.zx.box.game.ui.fragment.DiscoverFragment;
import com.zx.box.game.ui.fragment.GameFragment3;
import com.zx.box.game.ui.fragment.GameSortFragment;
import com.zx.box.game.ui.fragment.NewGameFragment2;
import com.zx.box.game.vm.GameRecordViewModel;

import java.util.Map;

public class ARouter$$Group$$game_module implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // channelId is declared as a long (code 4).
    atlas.put("/game_module/activity/all_game", RouteMeta.build(RouteType.ACTIVITY, AllGameActivity.class, "/game_module/activity/all_game", "game_module", new java.util.HashMap<String, Integer>(){{put("channelId", 4); }}, -1, Integer.MIN_VALUE));
    // A null params map means the route declares no typed extras, as on the other null entries
    // below.
    atlas.put("/game_module/activity/download_list", RouteMeta.build(RouteType.ACTIVITY, DownloadListActivity.class, "/game_module/activity/download_list", "game_module", null, -1, Integer.MIN_VALUE));
    // gameId is a long (4), tabPosition an int (3) and isNotPause a boolean (0).
    atlas.put("/game_module/activity/game_detail", RouteMeta.build(RouteType.ACTIVITY, GameDetailActivity.class, "/game_module/activity/game_detail", "game_module", new java.util.HashMap<String, Integer>(){{put("gameId", 4); put("tabPosition", 3); put("isNotPause", 0);}}, -1, Integer.MIN_VALUE));
    // Both extras are typed as strings (8), including typeFlag, so it is not declared as an int.
    atlas.put("/game_module/activity/game_more", RouteMeta.build(RouteType.ACTIVITY, GameMoreActivity.class, "/game_module/activity/game_more", "game_module", new java.util.HashMap<String, Integer>(){{put("title", 8); put("typeFlag", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/game_module/activity/game_search", RouteMeta.build(RouteType.ACTIVITY, GameSearchActivity.class, "/game_module/activity/game_search", "game_module", null, -1, Integer.MIN_VALUE));
    atlas.put("/game_module/fragment/discover", RouteMeta.build(RouteType.FRAGMENT, DiscoverFragment.class, "/game_module/fragment/discover", "game_module", null, -1, Integer.MIN_VALUE));
    atlas.put("/game_module/fragment/game2", RouteMeta.build(RouteType.FRAGMENT, NewGameFragment2.class, "/game_module/fragment/game2", "game_module", null, -1, Integer.MIN_VALUE));
    atlas.put("/game_module/fragment/game3", RouteMeta.build(RouteType.FRAGMENT, GameFragment3.class, "/game_module/fragment/game3", "game_module", null, -1, Integer.MIN_VALUE));
    atlas.put("/game_module/fragment/game_sort", RouteMeta.build(RouteType.FRAGMENT, GameSortFragment.class, "/game_module/fragment/game_sort", "game_module", null, -1, Integer.MIN_VALUE));
    // PROVIDER routes point at service implementations, and ARouter creates one instance per
    // provider class and caches it after the first request.
    atlas.put("/game_module/service/app_life_cycle", RouteMeta.build(RouteType.PROVIDER, GameModuleAppLifeCycleImpl.class, "/game_module/service/app_life_cycle", "game_module", null, -1, Integer.MIN_VALUE));
    // GameRecordViewModel is registered as a PROVIDER, so lookups of this path go through the same
    // provider handling as the lifecycle service above.
    atlas.put("/game_module/service/game_record", RouteMeta.build(RouteType.PROVIDER, GameRecordViewModel.class, "/game_module/service/game_record", "game_module", null, -1, Integer.MIN_VALUE));
  }
}
