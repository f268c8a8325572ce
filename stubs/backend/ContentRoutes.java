// Part of the stand-in for the app's backend: game centre, gifts and points mall, messages and social
// lists with read marks, feedback, levels, growth tasks, VIP, avatar frames and guilds.
package backend;

import backend.BackendServer.Fail;
import backend.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static backend.Routes.num;
import static backend.Routes.o;

final class ContentRoutes {
  private final Store st;
  private final Map<Long, Integer> stock = new ConcurrentHashMap<>();     // gifts left, by giftInfoId
  private final List<JsonObject> guilds = new ArrayList<>();

  ContentRoutes(Routes rt, Store st) {
    this.st = st;
    for (JsonObject g : st.all("gifts")) stock.put(lng(g, "giftInfoId"), num(g, "surplusNum"));
    guilds.addAll(st.all("guilds"));
    games(rt);
    gifts(rt);
    social(rt);
    growth(rt);
    frames(rt);
    guilds(rt);
  }

  static long lng(JsonObject o, String k) {
    JsonElement e = o.get(k);
    return e == null || e.isJsonNull() || Req.str(o, k).isEmpty() ? 0 : e.getAsLong();
  }

  private static String date(long ms) {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
  }

  // ---- games --------------------------------------------------------------------------------------

  private JsonObject game(long id) {
    return st.find("games", "id", id);
  }

  private List<JsonObject> games(JsonArray ids) {
    List<JsonObject> l = new ArrayList<>();
    for (JsonElement e : ids) {
      JsonObject g = game(e.getAsLong());
      if (g != null) l.add(g);
    }
    return l;
  }

  private List<JsonObject> sorted(String field) {
    List<JsonObject> l = st.all("games");
    l.sort(Comparator.comparingDouble(g -> -g.get(field).getAsDouble()));
    return l;
  }

  private List<JsonObject> launched(User u) {
    List<JsonObject> l = new ArrayList<>();
    if (u != null) for (JsonObject h : u.list("launches")) {
      JsonObject g = game(lng(h, "gameId"));
      if (g != null && l.stream().noneMatch(x -> lng(x, "id") == lng(g, "id"))) l.add(0, g);
    }
    return l;
  }

  private JsonObject module(JsonObject m, boolean home) {
    List<JsonObject> list = games(m.getAsJsonArray("gameIds"));
    return home ? o("title", m.get("title"), "content", m.get("content"), "cover", m.get("cover"), "list", list,
        "templateStyle", m.get("templateStyle"), "id", Req.str(m, "id"))
        : o("title", m.get("title"), "list", list, "itemType", 0, "templateStyle", m.get("templateStyle"),
        "typeFlag", m.get("typeFlag"), "bannerList", new JsonArray(), "latestLaunchGameList", new JsonArray());
  }

  private void launch(Req r, long gameId) {
    User u = r.userOrNull();
    if (u == null) return;
    u.list("launches").add(o("gameId", gameId, "launchTime", Store.now(), "launchType", r.i("launchType", 1)));
    u.marks.add("gameStart:" + gameId);
  }

  private void games(Routes rt) {
    Routes.H tags = r -> st.all("gameTags");
    rt.on("/api/game/tagList", tags);
    rt.on("/api/game/gtvList", r -> st.all("gameChannels"));
    rt.on("/api/homepage/getBannerList", r -> {
      List<JsonObject> l = st.all("homeBanners");
      for (JsonObject b : l) b.add("game", game(lng(b, "gameId")));
      return o("bannerList", l);
    });
    Routes.H recommend = r -> {
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject m : st.all("modules")) l.add(module(m, false));
      List<JsonObject> recent = launched(r.userOrNull());
      // the app's recently-played block (MainGameListType.ITEM_TYPE_RECENTLY), in the slot it keeps for it
      if (!recent.isEmpty()) l.add(Math.min(1, l.size()), o("title", "最近玩过", "list", recent, "itemType", 4, "templateStyle", 4, "typeFlag", "recent"));
      return l;
    };
    rt.on("/api/game/newRecommendList", recommend);
    rt.on("/api/game/likeGameList", r -> sorted("score").stream().limit(8).collect(Collectors.toList()));
    rt.on("/api/game/searchKey", r -> o("name", Req.str(sorted("playedUserNum").get(0), "name")));
    rt.on("/api/game/search", r -> {
      String q = r.need("name", "搜索内容").toLowerCase();
      return st.all("games", g -> Req.str(g, "name").toLowerCase().contains(q) || Req.str(g, "tagName").toLowerCase().contains(q));
    });
    rt.on("/api/game/hotSearchList", r -> sorted("playedUserNum").stream().limit(10)
        .map(g -> o("name", g.get("name"), "icon", g.get("icon"), "id", g.get("id"), "hot", g.get("playedUserNum"))).collect(Collectors.toList()));
    rt.on("/api/game/removeGame", r -> {   // answers the played games still listed (the app keeps those)
      List<JsonObject> off = new ArrayList<>();
      for (JsonElement e : r.arr("launchHistoryList")) {
        JsonObject h = e.getAsJsonObject();
        if (game(lng(h, "gameId")) != null)
          off.add(o("gameId", Req.str(h, "gameId"), "launchTime", Req.str(h, "launchTime"), "launchType", num(h, "launchType")));
      }
      return off;
    });
    rt.on("/api/game/saveLocalLaunchHistory", r -> {
      for (JsonElement e : r.arr("gameLaunchHistoryList")) launch(r, lng(e.getAsJsonObject(), "gameId"));
      return null;
    });
    rt.on("/api/userAppRecord/add", r -> {
      st.report("appList", r.obj());
      return null;
    });
    rt.on("/api/game/hotGameHome", r -> sorted("playedUserNum"));
    rt.on("/api/game/getRecommendGame", r -> {
      JsonObject m = st.find("modules", "typeFlag", r.s("typeFlag"));
      return m == null ? sorted("score") : games(m.getAsJsonArray("gameIds"));
    });
    Routes.H everybody = r -> {
      Set<Long> skip = new HashSet<>();
      for (JsonElement e : r.arr("gameIdList")) skip.add(e.getAsLong());
      List<JsonObject> l = sorted("playedUserNum").stream().filter(g -> !skip.contains(lng(g, "id"))).limit(8).collect(Collectors.toList());
      return o("title", "大家都在玩", "list", l, "itemType", 0, "templateStyle", 1, "typeFlag", "everybody",
          "bannerList", new JsonArray(), "latestLaunchGameList", launched(r.userOrNull()));
    };
    rt.on("/api/game/everybodyPlaying", everybody);
    rt.on("/api/homepage/getModuleList", r -> {
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject m : st.all("modules")) l.add(module(m, true));
      return o("moduleList", l);
    });
    rt.on("/api/homepage/getModuleGameList", r -> o("list", games(st.need("modules", "id", r.s("moduleId"), "模块").getAsJsonArray("gameIds"))));
    rt.on("/api/discoverPage/getBannerList", r -> o("bannerList", st.all("discoverBanners")));
    rt.on("/api/discoverPage/getCategoryList", r -> o("categoryList", st.all("gameTags").stream()
        .map(t -> o("id", t.get("id"), "name", t.get("name"), "categoryType", 1)).collect(Collectors.toList())));
    rt.on("/api/discoverPage/getCategoryGameList", r -> Store.page(byTag(r.l("id", 0), r.i("sortType", 1)), r, null));
    Routes.H find = r -> {
      List<JsonObject> l = byTag(r.l("tagId", 0), 1);
      if (r.l("gtvId", 0) > 0) l.removeIf(g -> lng(g, "gtvId") != r.l("gtvId", 0));
      return Store.page(l, r, null).get("list");
    };
    rt.on("/api/game/gameList", find);
    rt.on("/api/game/newGameList", find);
    rt.on("/api/game/recommendHead", r -> st.all("games", g -> !Req.str(g, "recommendPic").isEmpty()));
    rt.on("/api/api/gift/giftInfoList", r -> {
      User u = r.userOrNull();
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject g : gameGifts(r.l("gameId", 0)))
        l.add(o("giftContent", g.get("giftContent"), "giftId", Req.str(g, "giftInfoId"), "giftName", g.get("giftName"),
            "receiveStatus", u != null && received(u, lng(g, "giftInfoId")) != null ? 1 : 0));
      return List.of(o("freeFlag", l.isEmpty() ? 0 : 1, "freeGiftNum", l.size(), "list", l));
    });
    rt.on("/api/gameCloud/info", r -> {
      JsonObject g = st.find("games", "gameCloudId", r.l("gameCloudId", 0));
      if (g == null) throw new Fail(20060, "云游戏不存在");
      return o("gameCloudId", g.get("gameCloudId"), "gameId", g.get("id"), "name", g.get("name"), "icon", g.get("icon"));
    });
    rt.on("/api/game/gameDetails", r -> st.need("games", "id", r.l("id", 0), "游戏"));
    rt.on("/api/game/gameStartRecive", r -> {
      long id = r.l("id", 0);
      st.need("games", "id", id, "游戏");
      launch(r, id);
      return o("id", id);
    });
    rt.on("/api/gift/gameDetailsGifts", r -> {
      User u = r.userOrNull();
      List<JsonObject> l = gameGifts(r.l("gameId", 0));
      for (JsonObject g : l) {
        g.addProperty("state", state(u, g));
        g.addProperty("isChecked", u != null && u.marks.contains("giftdot:" + Req.str(g, "giftInfoId")) ? 1 : 0);
        g.addProperty("createTime", date(lng(g, "beginTime")));
      }
      return l;
    });
    rt.on("/api/gift/rmGameDetailsGiftRedDot", r -> {
      r.user().marks.add("giftdot:" + r.l("giftInfoId", 0));
      return null;
    });
    rt.on("/api/downloadRecord/add", r -> {
      User u = r.user();
      u.marks.add("event:download:" + Store.today());
      u.list("downloads").add(o("gameId", r.l("gameId", 0), "statusType", r.i("statusType", 0), "time", Store.now()));
      return null;
    });
    rt.on("/api/downloadRecord/startGame", r -> {
      launch(r, r.l("gameId", 0));
      return null;
    });
    rt.on("/api/forum/getGameData", r -> o("giftNum", gameGifts(r.l("gameId", 0)).size(), "isChecked", 1, "postNum", 0));
    rt.on("/api/shareGift/getFrameInfo", r -> st.obj("frameInfo"));
  }

  private List<JsonObject> byTag(long tagId, int sortType) {
    List<JsonObject> l = sorted(sortType == 2 ? "newServerTimestamp" : sortType == 3 ? "score" : "playedUserNum");
    if (tagId > 0) l.removeIf(g -> {
      for (JsonElement t : g.getAsJsonArray("tags")) if (lng(t.getAsJsonObject(), "id") == tagId) return false;
      return true;
    });
    return l;
  }

  // ---- gifts and points mall ----------------------------------------------------------------------

  private List<JsonObject> gameGifts(long gameId) {
    return st.all("gifts", g -> lng(g, "gameId") == gameId);
  }

  private JsonObject gift(Req r) {
    return st.need("gifts", "giftInfoId", r.l("giftInfoId", 0), "礼包");
  }

  private static JsonObject received(User u, long giftId) {
    for (JsonObject g : u.list("gifts")) if (lng(g, "giftInfoId") == giftId) return g;
    return null;
  }

  /** 0 can receive, 1 received, 2 none left / over. */
  private int state(User u, JsonObject g) {
    long id = lng(g, "giftInfoId");
    if (u != null && received(u, id) != null) return 1;
    return stock.getOrDefault(id, 0) <= 0 || lng(g, "endTime") < Store.ms() ? 2 : 0;
  }

  private int signs(User u, long gameId) {
    return (int) u.marks.stream().filter(m -> m.startsWith("gsign:" + gameId + ":")).count();
  }

  private JsonObject detail(User u, JsonObject g) {
    JsonObject d = g.deepCopy(), game = game(lng(g, "gameId"));
    long id = lng(g, "giftInfoId"), end = lng(g, "endTime");
    JsonObject rec = u == null ? null : received(u, id);
    int state = state(u, g);
    d.addProperty("beginTime", date(lng(g, "beginTime")));
    d.addProperty("endTime", date(end));
    d.addProperty("state", state);
    // type is the gift's own points type from the data (1 code gift, 2 honour); shareFlag is 1 once this user shared
    d.addProperty("shareFlag", u != null && u.marks.contains("share:gift:" + id) ? 1 : 0);
    d.addProperty("surplusNum", stock.getOrDefault(id, 0));
    d.addProperty("timeRemaining", Math.max(0, (end - Store.ms()) / 1000));
    d.addProperty("newServerTime", Store.ms());
    d.addProperty("giftCode", rec == null ? "" : Req.str(rec, "giftCode"));
    d.addProperty("receiveTime", rec == null ? "" : Req.str(rec, "receiveTime"));
    d.addProperty("signTotal", u == null ? 0 : signs(u, lng(g, "gameId")));
    d.addProperty("todaySign", u != null && u.marks.contains("gsign:" + lng(g, "gameId") + ":" + Store.today()) ? 1 : 0);
    d.addProperty("gameStartFlag", u != null && u.marks.contains("gameStart:" + lng(g, "gameId")) ? 1 : 0);
    if (game != null) {
      d.add("gameInfo", game);
      for (String[] k : new String[][]{{"gameName", "name"}, {"gameCoverImg", "coverImg"}, {"androidDownload", "androidDownload"},
          {"packageName", "packageName"}, {"gameSize", "size"}, {"gameDesc", "describes"}})
        d.add(k[0], game.get(k[1]));
    }
    return d;
  }

  private JsonObject infoItem(User u, JsonObject g) {
    JsonObject d = detail(u, g);
    d.addProperty("beginTime", lng(g, "beginTime"));
    d.addProperty("endTime", lng(g, "endTime"));
    d.addProperty("giftReceiveCount", num(g, "total") - stock.getOrDefault(lng(g, "giftInfoId"), 0));
    if (u != null && num(g, "integral") > u.score) d.addProperty("integral", -1);
    d.remove("gameInfo");
    return d;
  }

  private void gifts(Routes rt) {
    rt.on("/api/gift/giftDetails", r -> detail(r.userOrNull(), gift(r)));
    rt.on("/api/gift/giftReceiveDetails", r -> detail(r.user(), gift(r)));
    rt.on("/api/gift/receiveGift", r -> {
      User u = r.user();
      JsonObject g = gift(r);
      long id = lng(g, "giftInfoId");
      int cost = num(g, "integral");
      // an honour item (type 2) is an avatar frame: its code is the frame's receive id, by which the goods page wears it
      JsonObject frame = num(g, "type") == 2 ? st.need("frames", "frameIconId", lng(g, "frameIconId"), "头像框") : null;
      synchronized (stock) {
        if (received(u, id) != null) throw new Fail(20031, "已领取过该礼包");
        if (frame != null && owned(u, lng(frame, "frameIconId")) != null) throw new Fail(20039, "已拥有该头像框");
        if (lng(g, "endTime") < Store.ms()) throw new Fail(20030, "礼包已过期");
        if (stock.getOrDefault(id, 0) <= 0) throw new Fail(20032, "礼包已领完");
        if (num(g, "giftType") == 4 && !u.marks.contains("share:gift:" + id)) throw new Fail(20033, "分享后即可领取");
        if (signs(u, lng(g, "gameId")) < num(g, "signNum")) throw new Fail(20034, "签到天数不足");
        if (cost > u.score) throw new Fail(20035, "积分不足");
        stock.merge(id, -1, Integer::sum);
        if (cost > 0) points(u, -cost, "兑换" + Req.str(g, "giftName"), 2);
      }
      String code = "BOX" + st.token().substring(0, 10).toUpperCase();
      if (frame != null) {
        code = String.valueOf(st.ids.incrementAndGet());
        frame.addProperty("receiveId", Long.parseLong(code));
        frame.addProperty("status", 1);
        frame.addProperty("wearType", 0);
        u.list("frames").add(frame);
      }
      u.list("gifts").add(0, o("giftInfoId", id, "giftCode", code, "receiveTime", Store.now()));
      return o("giftCode", code);
    });
    rt.on("/api/gift/shareGift", r -> {
      long id = lng(gift(r), "giftInfoId");
      r.user().marks.add("share:gift:" + id);
      return o("id", id);
    });
    rt.on("/api/gift/newGiftReceiveRecord", r -> {
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject rec : r.user().list("gifts")) {
        JsonObject g = st.find("gifts", "giftInfoId", lng(rec, "giftInfoId"));
        g.addProperty("type", 3);
        g.addProperty("receiveTime", Req.str(rec, "receiveTime").substring(0, 10));   // the day: the list groups and titles by it
        l.add(g);
      }
      return Store.page(l, r, null);
    });
    rt.on("/api/gift/giftList", r -> {
      User u = r.userOrNull();
      List<JsonObject> l = gameGifts(r.l("gameId", 0)).stream().map(g -> infoItem(u, g)).collect(Collectors.toList());
      return o("giftCount", l.size(), "giftInfoList", l);
    });
    rt.on("/api/game/gameAllList", r -> {
      User u = r.userOrNull();
      List<JsonObject> l = st.all("games", g -> !gameGifts(lng(g, "id")).isEmpty());
      for (JsonObject g : l) g.addProperty("played", u != null && u.marks.contains("gameStart:" + lng(g, "id")) ? 1 : 0);
      return l;
    });
    rt.on("/api/gift/signGiftInfo", r -> {
      User u = r.user();
      long gameId = r.l("gameId", 0);
      JsonObject g = gameGifts(gameId).stream().filter(x -> num(x, "signNum") > 0).findFirst()
          .orElseThrow(() -> new Fail(BackendServer.NOT_FOUND, "该游戏暂无签到礼包"));
      JsonObject d = detail(u, g);
      return o("giftInfoId", g.get("giftInfoId"), "icon", g.get("icon"), "state", d.get("state"), "giftContent", g.get("giftContent"),
          "giftName", g.get("giftName"), "gameName", d.get("gameName"), "signNum", g.get("signNum"),
          "signTotal", signs(u, gameId), "todaySign", d.get("todaySign"), "giftCode", d.get("giftCode"));
    });
    rt.on("/api/gift/giftSign", r -> {
      User u = r.user();
      long gameId = r.l("gameId", 0);
      st.need("games", "id", gameId, "游戏");
      if (!u.marks.add("gsign:" + gameId + ":" + Store.today())) throw new Fail(20036, "今日已签到");
      return o("signTotal", signs(u, gameId));
    });
    rt.on("/api/gbox/user/loginUserReceive", r -> {
      r.user().marks.add("event:login:" + Store.today());
      return null;
    });
    rt.on("/api/gift/integralMall", r -> {
      User u = r.userOrNull();
      int tag = r.i("tagType", 0);
      return Store.page(mall(g -> tag == 0 || num(g, "type") == tag), r, o("surplusIntegral", u == null ? 0 : u.score));
    });
    rt.on("/api/gift/giftInfoList", r -> {
      User u = r.userOrNull();
      JsonObject game = st.need("games", "id", r.l("gameId", 0), "游戏");
      List<JsonObject> l = gameGifts(lng(game, "id")).stream().map(g -> infoItem(u, g)).collect(Collectors.toList());
      // the app reads the first item as the header (game name and icon), then one item per gift section
      return List.of(o("gameName", game.get("name"), "gameIcon", game.get("icon")),
          o("title", "福利礼包", "welfareGiftList", l.stream().filter(g -> num(g, "rareGiftType") != 1).collect(Collectors.toList())),
          o("title", "稀有礼包", "rareGiftList", l.stream().filter(g -> num(g, "rareGiftType") == 1).collect(Collectors.toList())));
    });
    rt.on("/api/gift/giftHome", r -> {
      User u = r.userOrNull();
      List<JsonObject> limited = st.all("gifts", g -> num(g, "limitTime") == 1);
      for (JsonObject g : limited) {
        g.addProperty("timeRemaining", Math.max(0, (lng(g, "endTime") - Store.ms()) / 1000));
        g.addProperty("state", state(u, g));
        g.addProperty("surplusNum", stock.get(lng(g, "giftInfoId")));
        g.add("pageIcons", new JsonArray());
      }
      return List.of(o("title", "福利中心", "integralGifList", mall(g -> true), "limitTimeGiftList", limited,
          "welfareGiftList", st.all("gifts", g -> num(g, "integral") == 0)));
    });
    rt.on("/api/gift/gameGiftExchangeCenter", r -> {
      User u = r.user();
      return o("honorCount", u.list("frames").size(), "score", u.score, "giftCount", u.list("gifts").size());
    });
  }

  /** Points-mall items (IntegralMallVo): gifts that cost points, with the stock left. */
  private List<JsonObject> mall(Predicate<JsonObject> keep) {
    List<JsonObject> l = st.all("gifts", g -> num(g, "integral") > 0 && keep.test(g));
    for (JsonObject g : l) g.addProperty("surplusNum", stock.get(lng(g, "giftInfoId")));
    return l;
  }

  /** Adds (or with a negative amount spends) points and writes the points record. */
  static void points(User u, int score, String name, int flag) {
    u.score += score;
    u.list("integral").add(0, o("userId", u.id, "name", name, "score", Math.abs(score), "type", 1, "integralType", 1,
        "integralFlag", flag, "createTime", Store.ms()));
  }

  // ---- messages, likes, fans, dynamics, feedback ----------------------------------------------------

  private List<JsonObject> marked(User u, String list, String mark, Function<JsonObject, String> key) {
    List<JsonObject> l = st.all(list);
    for (JsonObject o : l) o.addProperty("isChecked", u.marks.contains(mark + ":" + key.apply(o)) ? 1 : 0);
    return l;
  }

  static String likeKey(JsonObject o) {
    return lng(o, "postId") + "-" + lng(o, "commentId") + "-" + lng(o, "commentReplyId");   // an id the app leaves out is 0
  }

  /** The user's follows (myFansListType 1: the catalogue's, less those cancelled, plus those followed) and fans (2),
   *  with isChecked from the read marks; state as the app's rows read it: a follow 1 (followed), a fan 2 when
   *  followed back, else 0. */
  private List<JsonObject> fansOf(User u) {
    List<JsonObject> l = marked(u, "fans", "fans", o -> Req.str(o, "userId"));
    l.removeIf(f -> num(f, "myFansListType") == 1 && u.marks.contains("unfollow:" + lng(f, "userId")));
    for (JsonObject f : u.list("follows")) {
      JsonObject c = f.deepCopy();
      c.addProperty("isChecked", 1);
      l.add(c);
    }
    Set<Long> follows = new HashSet<>();
    for (JsonObject f : l) if (num(f, "myFansListType") == 1) follows.add(lng(f, "userId"));
    for (JsonObject f : l) {
      boolean follow = num(f, "myFansListType") == 1;
      f.addProperty("state", follow ? 1 : follows.contains(lng(f, "userId")) ? 2 : 0);
    }
    return l;
  }

  /** Someone to follow: a person of the catalogue's lists, or a registered user. */
  private JsonObject person(long id) {
    JsonObject p = st.find("fans", "userId", id);
    if (p != null) return p;
    User o = st.users.get(id);
    if (o == null) throw new Fail(BackendServer.NOT_FOUND, "用户不存在");
    return o("userId", id, "userIcon", o.icon, "frameIcon", o.frameIcon, "guildName", "", "levelIcon", "", "medalsIcon", "",
        "nickName", o.nikeName, "state", 1, "read", 0, "myFansListType", 1, "followTime", Store.now());
  }

  /** likesNumCount: the catalogue's likes of it and the users who like it now (userLiked); isLiked: u's. */
  private JsonObject liked(JsonObject o, User u, int type, String key) {
    long n = st.all("likes", k -> num(k, "likedType") == type && likeKey(k).equals(key)).size()
        + st.users.values().stream().filter(x -> x.marks.contains("liked:" + type + ":" + key)).count();
    o.addProperty("likesNumCount", n);
    o.addProperty("isLiked", u.marks.contains("liked:" + type + ":" + key) ? 1 : 0);
    return o;
  }

  private void social(Routes rt) {
    rt.on("/api/newsPush/newsPushList", r -> {
      List<JsonObject> l = marked(r.user(), "messages", "news", o -> Req.str(o, "appNewsId"));
      l.sort(Comparator.comparingLong(m -> -lng(m, "releaseTimeStamp")));
      return Store.page(l, r, null);
    });
    rt.on("/api/newsPush/removeNewsRedDot", r -> {
      r.user().marks.add("news:" + st.need("messages", "appNewsId", r.l("appNewsId", 0), "消息").get("appNewsId").getAsLong());
      return true;
    });
    rt.on("/api/newsPush/removeAllNewsRedDot", r -> {
      Routes.markAll(st, r.user(), "messages", "appNewsId", "news");
      return true;
    });
    rt.on("/api/userLiked/likedMeList", r -> Store.page(marked(r.user(), "likes", "like", ContentRoutes::likeKey), r, null));
    rt.on("/api/userLiked/clearOneLikedRedDot", r -> {
      r.user().marks.add("like:" + likeKey(r.obj()));
      return true;
    });
    rt.on("/api/userLiked/clearAllLikedRedDot", r -> {
      User u = r.user();
      for (JsonObject o : st.all("likes")) u.marks.add("like:" + likeKey(o));
      return null;
    });
    rt.on("/api/follow/myFans", r -> {
      int type = r.i("myFansListType", 1);
      List<JsonObject> l = fansOf(r.user());
      l.removeIf(f -> num(f, "myFansListType") != type);
      return Store.page(l, r, null);
    });
    rt.on("/api/follow/cancelFansOneRedDot", r -> {
      r.user().marks.add("fans:" + r.l("beFollowUserId", 0));
      return null;
    });
    rt.on("/api/follow/cancelFansAllRedDot", r -> {
      Routes.markAll(st, r.user(), "fans", "userId", "fans");
      return true;
    });
    rt.on("/api/follow/myFansFolloCount", r -> {
      User u = r.user();
      List<JsonObject> l = fansOf(u);
      long fans = l.stream().filter(f -> num(f, "myFansListType") == 2).count();   // 1 follows, 2 fans (the app's lists)
      boolean unread = l.stream().anyMatch(f -> num(f, "myFansListType") == 2 && num(f, "isChecked") == 0);
      return o("followCount", l.size() - fans, "fans", o("isChecked", unread ? 0 : 1, "fansCount", fans));
    });
    rt.on("/api/follow/addFollow", r -> {   // the forum's FollowService (follow, cancelFollow, userLiked)
      User u = r.user();
      long id = r.l("beFollowUserId", 0);
      if (id == u.id) throw new Fail(20000, "不能关注自己");
      JsonObject p = person(id);
      u.marks.remove("unfollow:" + id);
      if (fansOf(u).stream().noneMatch(f -> num(f, "myFansListType") == 1 && lng(f, "userId") == id)) {
        p.addProperty("myFansListType", 1);
        p.addProperty("followTime", Store.now());
        u.list("follows").add(0, p);
      }
      return null;
    });
    rt.on("/api/follow/cancelFollow", r -> {
      User u = r.user();
      long id = r.l("beFollowUserId", 0);
      u.list("follows").removeIf(f -> lng(f, "userId") == id);
      u.marks.add("unfollow:" + id);
      return null;
    });
    rt.on("/api/userLiked/userLiked", r -> {
      String key = "liked:" + r.i("likedType", 0) + ":" + likeKey(r.obj());
      User u = r.user();
      boolean liked = u.marks.add(key) || !u.marks.remove(key);
      return o("isLiked", liked ? 1 : 0);
    });
    rt.on("/api/post/getPostInfo", r -> {   // the post with its author (userInfo) as the catalogue has it
      User u = r.user();
      JsonObject p = st.need("posts", "id", r.l("id", 0), "帖子");
      long id = lng(p, "id");
      p.addProperty("commentCount", st.all("comments", c -> lng(c, "postId") == id).size());
      return liked(p, u, 1, id + "-0-0");
    });
    rt.on("/api/comment/getCommentInfo", r -> {
      User u = r.user();
      JsonObject c = st.need("comments", "id", r.l("id", 0), "评论");
      return liked(c, u, 2, lng(c, "postId") + "-" + lng(c, "id") + "-0");
    });
    rt.on("/api/post/myDynamic", r -> Store.page(marked(r.user(), "dynamics", "dynamic", o -> Req.str(o, "fromId")), r, null));
    rt.on("/api/post/viewMyDynamicInfo", r -> {
      if (r.l("id", 0) == -1) Routes.markAll(st, r.user(), "dynamics", "fromId", "dynamic");   // -1: all read
      else r.user().marks.add("dynamic:" + r.l("id", 0));
      return true;
    });
    rt.on("/api/feedbackDetail/addFeedback", r -> {
      User u = r.user();
      String content = r.need("content", "反馈内容");
      if (content.length() > 500) throw new Fail(20000, "反馈内容不能超过500字");
      List<String> pics = new ArrayList<>();
      for (Req.Part p : r.parts) pics.add(st.putFile(p.filename(), p.type(), p.data()));
      u.list("feedback").add(0, o("feedbackId", st.ids.incrementAndGet(), "status", 0, "isChecked", 1, "content", content,
          "picList", pics, "createTime", Store.now(), "replyContent", "", "qq", r.s("qq"), "wx", r.s("wx")));
      u.marks.add("event:feedback");
      return true;
    });
    rt.on("/api/feedbackDetail/myFeedbackList", r -> r.user().list("feedback"));
    rt.on("/api/feedbackDetail/myFeedbackListNew", r -> {
      List<JsonObject> l = r.user().list("feedback");
      return Store.page(l, r, o("isChecked", l.stream().allMatch(f -> num(f, "isChecked") == 1) ? 1 : 0));
    });
    rt.on("/api/feedbackDetail/removeAllUserRedDot", r -> {
      for (JsonObject f : r.user().list("feedback")) f.addProperty("isChecked", 1);
      return null;
    });
    rt.on("/api/news/set", r -> {
      r.user().marks.removeIf(m -> m.startsWith("newsSet:" + r.s("setType") + ":"));
      r.user().marks.add("newsSet:" + r.s("setType") + ":" + r.s("status"));
      return null;
    });
  }

  // ---- levels, growth tasks, points, VIP ----------------------------------------------------------

  private JsonObject level(String list, int exp, boolean next) {
    JsonObject cur = null, nxt = null;
    for (JsonElement e : st.arr(list)) {
      JsonObject l = e.getAsJsonObject();
      if (num(l, "experience") <= exp) cur = l;
      else if (nxt == null) nxt = l;
    }
    return (next ? nxt : cur) == null ? null : (next ? nxt : cur).deepCopy();
  }

  private JsonObject levelInfo(String list, int exp) {
    JsonObject cur = level(list, exp, false), nxt = level(list, exp, true);
    int need = nxt == null ? exp : num(nxt, "experience"), from = num(cur, "experience");
    cur.addProperty("experience", exp);
    cur.addProperty("nextExperience", need);
    cur.addProperty("redundanceExperience", Math.max(0, need - exp));
    cur.addProperty("exRatio", nxt == null ? 100 : (exp - from) * 100 / Math.max(1, need - from));
    cur.addProperty("nextLevelName", nxt == null ? "" : Req.str(nxt, "levelName"));
    cur.addProperty("nextWelfare", nxt == null ? "" : Req.str(nxt, "welfare"));
    cur.addProperty("highLevelFlag", nxt == null ? 1 : 0);
    return cur;
  }

  /** As the app reads it (GrowTaskActivity, TaskVo order): 0 to do, 2 done and waiting to be claimed, 1 claimed;
   *  a task with no points to claim (VIP tasks) is 1 once done. Daily tasks count per day. */
  private static int taskStatus(User u, JsonObject t) {
    String day = t.has("daily") && t.get("daily").getAsBoolean() ? ":" + Store.today() : "";
    if (u.marks.contains("task:" + Req.str(t, "type") + ":" + Req.str(t, "taskType") + day)) return 1;
    return u.marks.contains("event:" + Req.str(t, "event") + day) ? (t.has("score") ? 2 : 1) : 0;
  }

  private List<JsonObject> tasks(User u, String list, int type) {
    List<JsonObject> l = st.all(list, t -> type <= 0 || num(t, "type") == type);
    for (JsonObject t : l) t.addProperty("status", taskStatus(u, t));
    return l;
  }

  private void growth(Routes rt) {
    rt.on("/api/gbox/userLevel/userLevelInfo", r -> levelInfo("levels", r.user().exp));
    rt.on("/api/gbox/userLevel/userLevelShow", r -> st.all("levels"));
    rt.on("/api/gbox/userLevel/userExGrowthRecord", r -> Store.page(r.user().list("growth"), r, null));
    rt.on("/api/gbox/integral/growthTaskBottom", r -> tasks(r.user(), "tasks", r.i("type", 0)));
    rt.on("/api/gbox/integral/growthTaskTop", r -> {
      User u = r.user();
      JsonObject l = levelInfo("levels", u.exp);
      return o("userId", u.id, "nikeName", u.nikeName, "userIcon", u.icon, "level", l.get("level"), "levelIcon", l.get("levelIcon"),
          "frameIcon", u.frameIcon, "score", u.score, "experience", u.exp, "redundanceExperience", l.get("redundanceExperience"),
          "exRatio", l.get("exRatio"));
    });
    rt.on("/api/gbox/integral/receive", r -> {
      User u = r.user();
      JsonObject t = st.all("tasks", x -> num(x, "type") == r.i("type", 0) && num(x, "taskType") == r.i("taskType", 0)).stream()
          .findFirst().orElseThrow(() -> new Fail(BackendServer.NOT_FOUND, "任务不存在"));   // daily and new tasks share numbers
      synchronized (u) {
        int s = taskStatus(u, t);
        if (s == 0) throw new Fail(20037, "任务未完成");
        if (s == 1) throw new Fail(20038, "奖励已领取");
        boolean daily = t.has("daily") && t.get("daily").getAsBoolean();
        u.marks.add("task:" + Req.str(t, "type") + ":" + Req.str(t, "taskType") + (daily ? ":" + Store.today() : ""));
      }
      points(u, num(t, "score"), Req.str(t, "taskName"), 1);
      u.exp += num(t, "ex");
      u.list("growth").add(0, o("taskName", t.get("taskName"), "createTime", Store.ms(), "experience", t.get("ex")));
      t.addProperty("status", 1);
      return t;
    });
    rt.on("/api/gbox/integral/myIntegralRegcord", r -> {
      User u = r.user();
      return Store.page(u.list("integral"), r, o("integral", u.score));
    });
    rt.on("/api/gbox/personalCenter/getTop", r -> {
      User u = vipCredit(r.user());
      JsonObject l = levelInfo("levels", u.exp), g = guildOf(u);
      int news = Routes.unread(st, u, "messages", "appNewsId", "news");
      boolean claimable = st.all("tasks").stream().anyMatch(t -> taskStatus(u, t) == 2);
      List<JsonObject> people = fansOf(u);   // "follow" counts the fans (the tip under Fans), "userFollow" the follows
      long fans = people.stream().filter(f -> num(f, "myFansListType") == 2).count();
      return o("userId", u.id, "nikeName", u.nikeName, "userIcon", u.icon, "level", l.get("level"), "levelIcon", l.get("levelIcon"),
          "frameIcon", u.frameIcon, "score", u.score, "experience", u.exp, "exRatio", l.get("exRatio"), "isGuild", g == null ? 0 : 1,
          "guildName", g == null ? "" : Req.str(g, "guildName"), "guildId", g == null ? 0 : lng(g, "guildInfoId"),
          "userLike", o("num", st.arr("likes").size(), "isChecked", st.all("likes").stream().allMatch(k -> u.marks.contains("like:" + likeKey(k))) ? 1 : 0),
          "follow", o("num", fans, "isChecked", 1), "dynamic", o("num", st.arr("dynamics").size(), "isChecked", 1),
          "feedback", o("num", u.list("feedback").size(), "isChecked", 1), "myMessage", news, "phone", mask(u.phone),
          "userFollow", o("num", people.size() - fans, "isChecked", 1), "headFrame", o("num", u.list("frames").size(), "isChecked", u.marks.contains("framedot") ? 1 : 0),
          "userScore", o("canGetScore", claimable ? 1 : 0, "isChecked", claimable ? 0 : 1),
          "vipLevel", levelInfo("vipLevels", u.vipExp).get("level"), "vipLevelIcon", levelInfo("vipLevels", u.vipExp).get("levelIcon"));
    });
    rt.on("/api/gbox/redemptionCode/getUseUrl", r -> o("url", st.base + "/exchange"));
    rt.on("/api/gbox/vipLevel/vipLevelInfo", r -> levelInfo("vipLevels", vipCredit(r.user()).vipExp));
    rt.on("/api/gbox/vipLevel/getWelfare", r -> {
      int cur = num(levelInfo("vipLevels", r.user().vipExp), "level");
      return st.all("vipLevels").stream().map(l -> o("currentSite", num(l, "level") == cur ? 1 : 0, "experience", l.get("experience"),
          "level", l.get("level"), "welfare", l.get("welfare"))).collect(Collectors.toList());
    });
    rt.on("/api/gbox/vipLevel/getTaskInfo", r -> tasks(vipCredit(r.user()), "vipTasks", r.i("type", 0)).stream()
        .map(t -> o("ex", t.get("ex"), "status", t.get("status"), "taskName", t.get("taskName"), "taskType", t.get("taskType"))).collect(Collectors.toList()));
    rt.on("/api/gbox/vipLevel/taskExList", r -> vipCredit(r.user()).list("vipRecords"));
    rt.on("/api/gbox/vipLevel/statHistoryTask", r -> {
      r.user().marks.add("event:vipCenter:" + Store.today());
      return true;
    });
  }

  /** Done VIP tasks give their VIP EXP once (a day for daily ones), with a record. */
  private User vipCredit(User u) {
    synchronized (u) {
      for (JsonObject t : st.all("vipTasks")) {
        String day = t.has("daily") && t.get("daily").getAsBoolean() ? ":" + Store.today() : "";
        if (taskStatus(u, t) == 1 && u.marks.add("vipTask:" + Req.str(t, "taskType") + day)) {
          u.vipExp += num(t, "ex");
          u.list("vipRecords").add(0, o("ex", num(t, "ex"), "createTime", Store.now(), "taskName", Req.str(t, "taskName")));
        }
      }
    }
    return u;
  }

  static String mask(String phone) {
    return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
  }

  // ---- avatar frames ------------------------------------------------------------------------------

  private JsonObject owned(User u, long frameId) {
    for (JsonObject f : u.list("frames")) if (lng(f, "frameIconId") == frameId) return f;
    return null;
  }

  private JsonObject split(List<JsonObject> l) {
    return o("rareList", l.stream().filter(f -> num(f, "type") == 2).collect(Collectors.toList()),
        "exclusiveList", l.stream().filter(f -> num(f, "type") != 2).collect(Collectors.toList()));
  }

  private void frames(Routes rt) {
    rt.on("/api/gbox/frameIcon/getUserFrameIcon", r -> o("frameIcon", r.user().frameIcon));
    rt.on("/api/gbox/frameIcon/acquiredFrameIconList", r -> split(r.user().list("frames")));
    rt.on("/api/gbox/frameIcon/notGainFrameIconList", r -> {
      User u = r.user();
      int lvl = num(levelInfo("levels", u.exp), "level");
      List<JsonObject> l = st.all("frames", f -> owned(u, lng(f, "frameIconId")) == null);
      for (JsonObject f : l) f.addProperty("status", lvl >= num(f, "needLevel") ? 0 : 3);
      return split(l);
    });
    rt.on("/api/gbox/frameIcon/receiveFrameIcon", r -> {
      User u = r.user();
      JsonObject f = st.need("frames", "frameIconId", r.l("frameIconId", 0), "头像框");
      if (owned(u, lng(f, "frameIconId")) != null) throw new Fail(20039, "已拥有该头像框");
      if (num(levelInfo("levels", u.exp), "level") < num(f, "needLevel")) throw new Fail(20040, "等级不足，暂不能领取");
      f.addProperty("receiveId", st.ids.incrementAndGet());
      f.addProperty("status", 1);
      f.addProperty("wearType", 0);
      u.list("frames").add(f);
      u.marks.remove("framedot");
      return f;
    });
    rt.on("/api/gbox/frameIcon/editFrameIcon", r -> {
      User u = r.user();
      JsonObject f = u.list("frames").stream().filter(x -> lng(x, "receiveId") == r.l("receiveId", -1)).findFirst()
          .orElseThrow(() -> new Fail(BackendServer.NOT_FOUND, "头像框不存在"));
      for (JsonObject x : u.list("frames")) x.addProperty("wearType", 0);
      boolean wear = r.i("wearType", 1) == 1;
      f.addProperty("wearType", wear ? 1 : 0);
      u.frameIcon = wear ? Req.str(f, "frameIcon") : "";
      return true;
    });
    rt.on("/api/gbox/frameIcon/cancelWearFrameIcon", r -> {
      User u = r.user();
      for (JsonObject x : u.list("frames")) x.addProperty("wearType", 0);
      u.frameIcon = "";
      return null;
    });
    rt.on("/api/gbox/frameIcon/cancelHeadFrameRedDot", r -> {
      r.user().marks.add("framedot");
      return true;
    });
  }

  // ---- guilds -------------------------------------------------------------------------------------

  private JsonObject guildOf(User u) {
    synchronized (guilds) {
      for (JsonObject g : guilds) if (member(g, u.id) != null) return g;
    }
    return null;
  }

  private static JsonObject member(JsonObject g, long userId) {
    for (JsonElement e : g.getAsJsonArray("memberList")) if (lng(e.getAsJsonObject(), "userId") == userId) return e.getAsJsonObject();
    return null;
  }

  private JsonObject guild(Req r) {
    synchronized (guilds) {
      long id = r.l("guildInfoId", 0);
      return guilds.stream().filter(g -> lng(g, "guildInfoId") == id).findFirst().orElseThrow(() -> new Fail(BackendServer.NOT_FOUND, "公会不存在"));
    }
  }

  private JsonObject memberVo(User u, int position) {
    return o("userName", u.userName, "level", num(levelInfo("levels", u.exp), "level"), "userId", u.id, "nikeName", u.nikeName,
        "icon", u.icon, "levelIcon", levelInfo("levels", u.exp).get("levelIcon"), "positionType", position, "frameIcon", u.frameIcon);
  }

  private List<JsonObject> ranked() {
    List<JsonObject> l = new ArrayList<>(guilds);
    l.sort(Comparator.comparingInt(g -> -g.getAsJsonArray("memberList").size()));
    return l;
  }

  private JsonObject rankVo(JsonObject g, User u) {
    int seq = ranked().indexOf(g) + 1;
    JsonObject leader = g.getAsJsonArray("memberList").asList().stream().map(JsonElement::getAsJsonObject)
        .filter(m -> num(m, "positionType") == 1).findFirst().orElse(new JsonObject());
    JsonObject mine = u == null ? null : member(g, u.id);
    return o("guildInfoId", g.get("guildInfoId"), "gameId", 0, "seqId", seq, "guildName", g.get("guildName"),
        "leaderName", Req.str(leader, "nikeName"), "leaderIcon", Req.str(leader, "icon"), "leaderId", lng(leader, "userId"),
        "members", g.getAsJsonArray("memberList").size(), "level", g.get("level"), "icon", g.get("icon"), "guildCode", g.get("guildCode"),
        "positionType", mine == null ? 4 : num(mine, "positionType"), "userLevelIcon", Req.str(leader, "levelIcon"),
        "buttonType", mine != null ? 1 : 0, "isShowAdd", u != null && mine == null && guildOf(u) == null, "post", 0,
        "leaderFrameIcon", Req.str(leader, "frameIcon"));
  }

  private String labelNames(String ids) {
    List<String> n = new ArrayList<>();
    for (String id : ids.split(",")) {
      JsonObject l = st.find("guildLabels", "id", id.trim());
      if (l != null) n.add(Req.str(l, "name"));
    }
    return String.join(",", n);
  }

  private JsonObject leaderOf(Req r, User u) {
    JsonObject g = guild(r), me = member(g, u.id);
    if (me == null || num(me, "positionType") != 1) throw new Fail(20041, "只有会长可以管理公会");
    return g;
  }

  private void guilds(Routes rt) {
    rt.on("/api/gbox/guild/myGuildTop", r -> {
      User u = r.user();
      JsonObject g = guildOf(u);
      if (g == null) return o("isJoin", 0);
      JsonObject rank = rankVo(g, u), me = member(g, u.id);
      return o("isJoin", 1, "guildUserVO", me, "myGuildInfoVO", o("guildInfoId", g.get("guildInfoId"), "guildName", g.get("guildName"),
          "guildCode", g.get("guildCode"), "leaderName", rank.get("leaderName"), "guildLabels", g.get("guildLabels"),
          "isLeader", num(me, "positionType") == 1 ? 1 : 0, "leaderId", rank.get("leaderId"), "members", rank.get("members"),
          "guildLabelNames", labelNames(Req.str(g, "guildLabels")), "ranking", rank.get("seqId")));
    });
    rt.on("/api/gbox/guild/myGuildBottom", r -> {
      JsonObject g = guildOf(r.user());
      if (g == null) throw new Fail(BackendServer.GUILD_OUT, "你已不在公会中");
      return Store.page(g.getAsJsonArray("memberList").asList(), r, null);
    });
    rt.on("/api/gbox/guild/guildMemberList", r -> Store.page(guild(r).getAsJsonArray("memberList").asList(), r, null));
    rt.on("/api/gbox/guild/guildRanklist", r -> {
      User u = r.userOrNull();
      JsonObject mine = u == null ? null : guildOf(u);
      return Store.page(ranked().stream().map(g -> rankVo(g, u)).collect(Collectors.toList()), r, mine == null ? null : rankVo(mine, u));
    });
    rt.on("/api/gbox/guild/guildLabelList", r -> o("guildLabels", st.all("guildLabels"), "explain", Req.str(st.data, "guildExplain")));
    rt.on("/api/gbox/guild/createGuild", r -> {
      User u = r.member();
      String name = r.need("guildName", "公会名称");
      if (name.length() < 2 || name.length() > 12) throw new Fail(20042, "公会名称须为2-12个字符");
      synchronized (guilds) {
        if (guildOf(u) != null) throw new Fail(20043, "你已加入公会");
        if (guilds.stream().anyMatch(g -> Req.str(g, "guildName").equals(name))) throw new Fail(20044, "公会名称已存在");
        JsonArray members = new JsonArray();
        members.add(memberVo(u, 1));
        guilds.add(o("guildInfoId", st.ids.incrementAndGet(), "guildName", name, "guildCode", String.valueOf(100000 + guilds.size()),
            "icon", r.s("icon"), "level", 1, "guildLabels", r.s("guildLabels"), "memberList", members));
      }
      return true;
    });
    rt.on("/api/gbox/guild/joinGuild", r -> {
      User u = r.member();
      synchronized (guilds) {
        JsonObject g = guild(r);
        if (guildOf(u) != null) throw new Fail(20043, "你已加入公会");
        if (g.getAsJsonArray("memberList").size() >= num(st.data, "guildMaxMembers")) throw new Fail(20045, "公会成员已满");
        g.getAsJsonArray("memberList").add(memberVo(u, 4));
      }
      return true;
    });
    rt.on("/api/gbox/guild/quitGuild", r -> {
      User u = r.member();
      synchronized (guilds) {
        JsonObject g = guild(r), me = member(g, u.id);
        if (me == null) throw new Fail(BackendServer.GUILD_OUT, "你已不在公会中");
        JsonArray ms = g.getAsJsonArray("memberList");
        if (num(me, "positionType") == 1 && ms.size() > 1) throw new Fail(20046, "请先转让会长再退出公会");
        ms.remove(me);
        if (ms.isEmpty()) guilds.remove(g);
      }
      return true;
    });
    rt.on("/api/gbox/guild/guildManage", r -> {
      User u = r.member();
      synchronized (guilds) {
        JsonObject g = leaderOf(r, u);
        if (!r.s("guildLabels").isEmpty()) g.addProperty("guildLabels", r.s("guildLabels"));
        if (r.l("memberId", 0) > 0 && r.l("memberId", 0) != u.id) {
          JsonObject m = member(g, r.l("memberId", 0));
          if (m == null) throw new Fail(BackendServer.GUILD_OUT, "该成员已不在公会中");
          g.getAsJsonArray("memberList").remove(m);
        }
      }
      return null;
    });
    rt.on("/api/gbox/guild/setPosition", r -> {
      User u = r.member();
      synchronized (guilds) {
        JsonObject g = leaderOf(r, u), m = member(g, r.l("memberId", 0));
        if (m == null) throw new Fail(BackendServer.GUILD_OUT, "该成员已不在公会中");
        int pos = r.i("positionType", 4);
        if (pos == 1) member(g, u.id).addProperty("positionType", 4);
        m.addProperty("positionType", pos);
      }
      return null;
    });
    rt.on("/api/gbox/guild/searchGuilds", r -> {
      User u = r.user();
      String q = r.need("guildName", "搜索内容");
      u.list("guildSearch").removeIf(h -> Req.str(h, "searchValue").equals(q));
      u.list("guildSearch").add(0, o("id", st.ids.incrementAndGet(), "userId", u.id, "searchValue", q, "content", q, "createTime", Store.now()));
      List<JsonObject> byCode = new ArrayList<>(), byName = new ArrayList<>();
      synchronized (guilds) {
        for (JsonObject g : guilds) {
          JsonObject vo = rankVo(g, u);   // + the GuildInfoVo names of the same values
          vo.add("ranking", vo.get("seqId"));
          vo.add("levelIcon", vo.get("userLevelIcon"));
          vo.add("frameIcon", vo.get("leaderFrameIcon"));
          if (Req.str(g, "guildCode").equals(q)) byCode.add(vo);
          if (Req.str(g, "guildName").contains(q)) byName.add(vo);
        }
      }
      return o("codeCount", byCode.size(), "codelist", byCode, "nameCount", byName.size(), "namelist", byName);
    });
    rt.on("/api/gbox/guild/searchGuildHistory", r -> r.user().list("guildSearch"));
    rt.on("/api/gbox/guild/delGuildHistory", r -> {
      r.user().list("guildSearch").clear();
      return null;
    });
  }
}
