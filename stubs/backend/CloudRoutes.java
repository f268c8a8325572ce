// Part of the stand-in for the app's backend: cloud phones (listed from data, never streamed), daily
// check-in, orders and pay (created unpaid, never paid), local-VM goods, log uploads, analytics reports,
// push settings. Streaming/IM tokens, ROM downloads and the VM licence are refused.
package backend;

import backend.BackendServer.Fail;
import backend.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import static backend.ContentRoutes.lng;
import static backend.Routes.num;
import static backend.Routes.o;

final class CloudRoutes {
  private static final String PH = "/api/userTelriBex/";
  private static final Fail NO_STREAM = new Fail(20060, "云手机连接服务暂不可用，请稍后再试");
  private final Store st;
  private final Set<String> logTasksSent = ConcurrentHashMap.newKeySet(), redeemed = ConcurrentHashMap.newKeySet();

  CloudRoutes(Routes rt, Store st) {
    this.st = st;
    phones(rt);
    phoneOps(rt);
    // the paths CloudVmApi names where they differ from its operation names
    for (String[] a : new String[][]{{"getCloudPhoneDetails", "getCloudDeviceDetails"}, {"getConfigList", "loadCpConfig"},
        {"getTips", "obtainTelriBexTips"}, {"getShareInfo", "obtainCloudShareInfo"}, {"receive", "receiveTelriBex"},
        {"receiveStatus", "receiveTelriBexStatus"}, {"checkRestartQueue", "checkTelriBexRestartQueue"}, {"getUpgradeAdvert", "getupAdvert"},
        {"exchangeTime", "exchangeTelriBexTime"}, {"restart", "restartTelriBex"}, {"addRestartQueue", "add2RestartQueue"},
        {"updateProperty", "updateTelriBexProperty"}, {"updateName", "updateTelriBexName"}, {"updateSort", "updateTelriBexSort"},
        {"goodsList", "getGoodsList"}, {"downgrading", "downgradingCP"}, {"getState", "getTelriBexState"}})
      rt.alias(PH + a[0], PH + a[1]);
    signIn(rt);
    pay(rt);
    misc(rt);
  }

  // ---- cloud phones -------------------------------------------------------------------------------

  private static JsonObject phone(User u, Req r) {
    String id = r.s("phoneId").isEmpty() ? r.need("vmCode", "云手机ID") : r.s("phoneId");
    for (JsonObject p : u.list("phones"))
      if (Req.str(p, "phoneId").equals(id) || Req.str(p, "phoneInfoId").equals(id)) return p;
    throw new Fail(20056, "云手机不存在或已到期回收");
  }

  /** The phone as the app reads it (CloudDeviceVo), with the time left counted now. */
  private static JsonObject vo(JsonObject p) {
    JsonObject v = p.deepCopy();
    long left = Math.max(0, (lng(p, "overTime") - Store.ms()) / 1000);
    v.addProperty("timeRemaining", left * 1000);   // the app reads it in ms (CloudDeviceGridVo, setCloudDeviceTime)
    v.addProperty("overTime", left * 1000);        // and the end of use as the time to it, in ms (setCloudExpiredTime, the countdown)
    v.addProperty("overDay", left / 86400);
    if (left == 0) v.addProperty("status", 0);
    return v;
  }

  /** The upload bucket of data.json, at the address the OBS stand-in listens on. */
  private JsonObject obsBucket() {
    JsonObject b = st.obj("obsBucket");
    b.addProperty("obsEndPoint", ObsServer.endpoint());
    return b;
  }

  private static void addTime(JsonObject p, long minutes) {
    long base = Math.max(lng(p, "overTime"), Store.ms());
    p.addProperty("overTime", base + minutes * 60_000);
  }

  // A call that only acknowledges answers data true: the app's callbacks take the data of these ResultVo<Any>
  // calls as non-null.
  private void phones(Routes rt) {
    rt.on(PH + "getUserCloudPhones", r -> r.user().list("phones").stream().map(CloudRoutes::vo)
        .peek(v -> v.addProperty("obsMsg", r.aesEncrypt(obsBucket().toString())))   // the OBS bucket of its region
        .sorted(Comparator.comparingInt(p -> num(p, "sortNum"))).collect(Collectors.toList()));
    rt.on(PH + "getCloudDeviceDetails", r -> vo(phone(r.user(), r)));
    rt.on(PH + "loadCpConfig", r -> st.all("cpProfiles"));
    rt.on(PH + "newVouchsafeSwitch", r -> o("newVouchsafeFlag", num(st.data, "newVouchsafeFlag")));
    rt.on(PH + "obtainTelriBexTips", r -> st.arr("cpTips").isEmpty() ? null : st.arr("cpTips"));
    rt.on(PH + "enterPhone", r -> {
      r.user().marks.add("event:enterPhone:" + Store.today());
      return true;
    });
    rt.on(PH + "receiveTelriBexStatus", r -> {
      User u = r.userOrNull();
      return o("status", u == null || !u.marks.contains("trial") ? 1 : 0, "trialPeriod", num(st.data, "trialHours"));
    });
    rt.on(PH + "receiveTelriBex", r -> {
      User u = r.user();
      synchronized (u) {
        if (!u.marks.add("trial")) throw new Fail(20050, "已领取过免费体验");
      }
      return vo(st.givePhone(u, st.obj("trialPhone"), num(st.data, "trialHours")));
    });
    rt.on(PH + "reportConnectStatus", r -> {
      phone(r.user(), r).addProperty("connectStatus", r.i("connectStatus", 0));
      return true;
    });
    rt.on(PH + "getTelriBexState", r -> o("rootSwitch", num(phone(r.user(), r), "rootSwitch")));
    rt.on(PH + "updateTelriBexName", r -> {
      JsonObject p = phone(r.user(), r);
      String name = r.need("phoneName", "名称");
      if (name.length() > 20) throw new Fail(20000, "名称不能超过20个字符");
      p.addProperty("phoneName", name);
      return true;
    });
    rt.on(PH + "updateTelriBexProperty", r -> {
      JsonObject p = phone(r.user(), r);
      p.addProperty("isShow", r.s("isShow").equals("false") || r.s("isShow").equals("0") ? 0 : 1);   // the app sends a boolean
      return o("jobId", st.token(), "phoneId", p.get("phoneId"));
    });
    rt.on(PH + "updateTelriBexSort", r -> {
      User u = r.user();
      for (JsonElement e : r.arr("userTelriBexList")) {
        JsonObject s = e.getAsJsonObject();
        u.list("phones").stream().filter(p -> Req.str(p, "phoneId").equals(Req.str(s, "phoneId")))
            .forEach(p -> p.addProperty("sortNum", num(s, "sortNum")));
      }
      return true;
    });
    rt.on(PH + "setRoot", r -> {
      phone(r.user(), r).addProperty("rootSwitch", r.i("rootFlag", 1) == 0 ? 1 : 0);   // the app sends 0 for on (RootState)
      return true;
    });
    Routes.H menu = r -> {
      r.user().list("menuSwitch").add(r.obj());
      return true;
    };
    rt.on(PH + "updateMenuSwitch", menu);
    rt.on(PH + "addOrUpdateMenuSwitch", menu);
    rt.on(PH + "restartTelriBex", r -> {
      JsonObject p = phone(r.user(), r);
      p.addProperty("status", 2);
      return o("jobId", st.token(), "requestId", st.token(), "phoneId", p.get("phoneId"));
    });
    rt.on(PH + "add2RestartQueue", r -> {
      phone(r.user(), r).addProperty("restartQueued", true);
      return o("queuePosition", 0, "addRestartQueueSuccess", true);
    });
    rt.on(PH + "checkTelriBexRestartQueue", r -> {
      boolean q = phone(r.user(), r).has("restartQueued");
      return o("status", q ? 0 : -1, "serial", 0, "time", 0, "isJoinRestartQueue", q, "isInitData", true);   // TelriBexRestartStatus
    });
    rt.on(PH + "cancelRestart", r -> {
      phone(r.user(), r).remove("restartQueued");
      return true;
    });
    rt.on(PH + "upholdNotice", r -> {
      JsonObject p = phone(r.user(), r);
      return o("noticeContent", num(p, "upholdFlag") == 1 ? Req.str(st.data, "upholdNotice") : "", "allowSwitch", num(p, "allowSwitch"));
    });
    rt.on(PH + "checkResourceUtilization", r -> {
      phone(r.user(), r);
      return o("toohigh", 0);
    });
    rt.on(PH + "getupAdvert", r -> o("advertImgUrl", Req.str(st.data, "upgradeAdvert")));
    rt.on(PH + "discoverBanner", r -> o("bannerList", st.all("vmDiscoverBanners")));
    rt.on(PH + "getGoodsList", r -> {
      int type = r.i("playType", -1);
      List<JsonObject> l = new ArrayList<>();
      for (JsonObject t : st.all("goodsTabs"))
        for (JsonElement g : t.getAsJsonArray("goods"))
          if (type < 0 || num(g.getAsJsonObject(), "playType") == type) l.add(g.getAsJsonObject());
      return l;
    });
  }

  private void phoneOps(Routes rt) {
    rt.on(PH + "availableOsOfPlayType", r -> {
      int type = r.i("playType", 0);
      return o("osList", st.all("osList", os -> os.getAsJsonArray("playTypes").asList().stream().anyMatch(x -> x.getAsInt() == type)));
    });
    rt.on(PH + "getPlaceList", r -> {
      JsonObject p = phone(r.user(), r);
      List<JsonObject> l = st.all("places");
      for (JsonObject pl : l) pl.addProperty("currentPhonePlaceCodeFlag", Req.str(pl, "phonePlaceCode").equals(Req.str(p, "placeCode")) ? 1 : 0);
      return o("placeList", l);
    });
    rt.on(PH + "switchPhone", r -> {
      JsonObject p = phone(r.user(), r);
      String os = r.s("appointOs"), place = r.s("appointPhonePlaceCode");
      if (!os.isEmpty() && st.find("osList", "os", os) == null) throw new Fail(20079, "没有可切换的系统版本");
      if (!place.isEmpty() && st.find("places", "phonePlaceCode", place) == null) throw new Fail(20083, "该地区暂无可用设备");
      if (!os.isEmpty()) p.addProperty("os", os);
      if (!place.isEmpty()) p.addProperty("placeCode", place);
      p.addProperty("switchNum", num(p, "switchNum") + 1);
      p.addProperty("switchBeginTime", Store.now());
      return true;
    });
    rt.on(PH + "cancelSwitch", r -> {
      phone(r.user(), r).addProperty("switchStatus", 0);
      return true;
    });
    rt.on(PH + "ifAvailableForSwitchPhoneBackups", r -> {
      phone(r.user(), r);
      return o("available", 0);
    });
    rt.on(PH + "getPlayTypeUpgradeConfig", r -> {
      int cur = num(phone(r.user(), r), "playType");
      List<JsonObject> l = st.all("upgradeConfig");
      for (JsonObject c : l) c.addProperty("isCurrent", num(c, "playType") == cur ? 1 : 0);
      return o("upgradeConfig", l);
    });
    rt.on(PH + "switchVersionPhone", r -> {
      JsonObject p = phone(r.user(), r);
      int target = r.i("targetPlayType", -1);
      if (st.find("upgradeConfig", "playType", target) == null) throw new Fail(20000, "版本不存在");
      if (target > num(p, "playType")) throw new Fail(20090, "升级到该版本需先购买升级订单");
      p.addProperty("playType", target);
      p.addProperty("playTypeName", Req.str(st.find("upgradeConfig", "playType", target), "playTypeName"));
      return true;
    });
    rt.on(PH + "upgradePhone", r -> {
      throw new Fail(20090, "升级云手机需先完成订单支付");
    });
    rt.on(PH + "downgradingCP", r -> {
      JsonObject p = phone(r.user(), r), base = st.find("upgradeConfig", "playType", 0);
      p.addProperty("playType", 0);
      if (base != null) p.add("playTypeName", base.get("playTypeName"));
      return true;
    });
    rt.on(PH + "obtainCloudShareInfo", r -> {
      JsonObject p = phone(r.user(), r);
      return o("applyList", p.has("applies") ? p.get("applies") : new JsonArray(), "teamShareList", new JsonArray(),
          "urlShare", p.has("share") ? p.get("share") : o("shareTargetId", "", "shareTime", "", "teamName", ""));
    });
    rt.on(PH + "startShare", r -> {
      JsonObject p = phone(r.user(), r);
      String code = st.token().substring(0, 12);
      p.add("share", o("shareTargetId", code, "shareTime", Store.now(), "teamName", "", "authTime", r.i("authTime", 0)));
      return code;
    });
    rt.on(PH + "applyShare", r -> {
      User u = r.user();
      String code = r.need("shareTargetId", "分享码");
      for (User owner : st.users.values())
        for (JsonObject p : owner.list("phones"))
          if (p.has("share") && Req.str(p.getAsJsonObject("share"), "shareTargetId").equals(code)) {
            if (owner == u) {   // the owner's own apply (CloudMenuViewModel.startShare) publishes the code as its link share
              p.getAsJsonObject("share").addProperty("shareType", r.i("shareType", 1));
              return true;
            }
            if (!p.has("applies")) p.add("applies", new JsonArray());
            p.getAsJsonArray("applies").add(o("applyId", st.token(), "applyState", 0, "userIcon", u.icon,
                "userId", String.valueOf(u.id), "userNickname", u.nikeName));
            return true;
          }
      throw new Fail(20051, "分享链接已失效");
    });
    rt.on("/api/gbox/redemptionCode/exchange", r -> {   // the backend's own, which its redeem page (/exchange) posts to
      User u = r.member();
      JsonObject c = st.find("redeemCodes", "code", r.need("code", "兑换码").toUpperCase());
      if (c == null) throw new Fail(20058, "兑换码无效");
      if (!redeemed.add(Req.str(c, "code"))) throw new Fail(20059, "兑换码已被使用");
      return vo(st.givePhone(u, st.find("phones", "phoneId", Req.str(c, "phoneId")), num(c, "hours")));
    });
    rt.on(PH + "getTimeTaskList", r -> timeTasks(r.user()));
    rt.on(PH + "timeTaskReport", r -> {
      User u = r.user();
      JsonObject task = findTimeTask(r.l("commonId", 0));
      if (task == null) throw new Fail(BackendServer.NOT_FOUND, "任务不存在");
      if (!u.marks.add("timeTask:" + lng(task, "taskId") + ":" + Store.today())) throw new Fail(20038, "今日已完成该任务");
      u.list("timeGain").add(o("minutes", num(task, "rewardTime"), "time", Store.now()));
      return true;
    });
    rt.on(PH + "exchangeTelriBexTime", r -> {
      User u = r.user();
      JsonObject p = phone(u, r), t = st.obj("timeTasks");
      int need = num(t, "needTotalTime");
      synchronized (u) {
        if (exchangedToday(u) >= need) throw new Fail(20054, "今日兑换时长已达上限");
        if (gained(u) < need) throw new Fail(20053, "可兑换时长不足");
        u.list("timeGain").add(o("minutes", -need, "time", Store.now()));
      }
      addTime(p, need);
      return true;
    });
    rt.on(PH + "checkObsFile", r -> {   // a file the OBS already keeps is installed from there, without a new upload
      String url = ObsServer.find(r.s("sha1"));
      return o("sha1", r.s("sha1"), "url", url, "fileName", url == null ? null : url.substring(url.lastIndexOf('/') + 1));
    });
    rt.on(PH + "apkInstall", r -> {
      JsonObject p = phone(r.user(), r);
      String job = st.token();
      p.addProperty("job:" + job, ObsServer.holds(r.s("fileName")) ? 2 : -1);   // the phone installs the uploaded file; a file the bucket lacks fails
      return o("jobId", job, "phoneId", p.get("phoneId"));
    });
    rt.on(PH + "apkInstallJobStatus", r -> {
      JsonObject p = phone(r.user(), r);
      String key = "job:" + r.s("jobId");
      if (!p.has(key)) throw new Fail(BackendServer.NOT_FOUND, "安装任务不存在");
      return o("status", num(p, key), "phoneId", p.get("phoneId"));
    });
    rt.on(PH + "getScreenshot", r -> {
      User u = r.user();
      List<JsonObject> l = new ArrayList<>();
      for (JsonElement e : r.arr("phoneList")) {
        JsonObject q = e.getAsJsonObject();
        l.add(o("phoneSupplier", num(q, "phoneSupplier"), "phoneId", Req.str(q, "phoneId"), "deviceIp", "", "sn", "",
            "captureOk", false, "captureErrorMessage", "设备画面暂不可用", "captureBase64", "", "fileName", "",
            "success", false, "message", "设备画面暂不可用", "downloadUrl", ""));
      }
      return l;
    });
    rt.on("/api/ycTelriBex/getConnectToken", r -> {
      phone(r.user(), r);
      throw NO_STREAM;
    });
    rt.on("/api/cloudMobile/rtcToken", r -> o("token", "rtc-" + Req.str(phone(r.user(), r), "phoneId") + "-" + st.token()));
    rt.on("/api/cloudMobile/rtmToken", r -> o("token", "rtm-" + r.user().id + "-" + st.token()));
  }

  private JsonObject findTimeTask(long id) {
    for (JsonElement s : st.obj("timeTasks").getAsJsonArray("taskList"))
      for (JsonElement t : s.getAsJsonObject().getAsJsonArray("list"))
        if (lng(t.getAsJsonObject(), "taskId") == id || lng(t.getAsJsonObject(), "gameId") == id) return t.getAsJsonObject();
    return null;
  }

  private static int gained(User u) {
    return u.list("timeGain").stream().mapToInt(g -> num(g, "minutes")).sum();
  }

  /** Minutes exchanged today (the app shows them against needTotalTime, today's limit). */
  private static int exchangedToday(User u) {
    return -u.list("timeGain").stream().filter(g -> num(g, "minutes") < 0 && Req.str(g, "time").startsWith(Store.today()))
        .mapToInt(g -> num(g, "minutes")).sum();
  }

  private JsonObject timeTasks(User u) {
    JsonObject t = st.obj("timeTasks");
    for (JsonElement s : t.getAsJsonArray("taskList")) {
      int done = 0;
      for (JsonElement e : s.getAsJsonObject().getAsJsonArray("list")) {
        JsonObject task = e.getAsJsonObject();
        boolean did = u.marks.contains("timeTask:" + lng(task, "taskId") + ":" + Store.today());
        task.addProperty("statusFlag", did ? 1 : 0);
        if (did) done += num(task, "rewardTime");
      }
      s.getAsJsonObject().addProperty("tooTotalTime", done);
    }
    t.addProperty("gainTotalTime", gained(u));
    t.addProperty("exchangeTime", exchangedToday(u));
    return t;
  }

  // ---- daily check-in -----------------------------------------------------------------------------

  private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

  private JsonObject signDay(User u, String date) {
    for (JsonObject s : u.list("signs")) if (Req.str(s, "checkDate").equals(date)) return s;
    return null;
  }

  private void signIn(Routes rt) {
    rt.on("/api/cloudMobile/getCheckInInfo", r -> {
      User u = r.user();
      LocalDate today = LocalDate.now(Store.clock), monday = today.with(DayOfWeek.MONDAY);
      List<JsonObject> week = new ArrayList<>();
      int times = 0;
      for (int i = 0; i < 7; i++) {
        LocalDate d = monday.plusDays(i);
        JsonObject s = signDay(u, d.toString());
        if (s != null) times++;
        int type = s != null ? 1 : d.equals(today) ? 0 : d.isBefore(today) ? -2 : -1;
        week.add(o("awardDuration", s == null ? num(st.data, "signHours") : num(s, "awardDuration"), "checkDate", d.toString(), "checkType", type,
            "checkWay", s == null ? 1 : num(s, "checkWay"), "dayOfWeek", WEEK[i], "isToday", d.equals(today) ? 1 : 0));
      }
      List<JsonObject> cardTasks = st.all("fillUpCardTasks");
      for (JsonObject t : cardTasks) t.addProperty("finished", u.marks.contains("event:" + Req.str(t, "event") + ":" + Store.today()));
      return o("fillUpCardNum", u.list("fillUpCards").size(), "fillUpCardTaskList", cardTasks, "latestNaturalWeekCheckInRecord", week,
          "latestNaturalWeekCheckInTimes", times, "checkInStatus", signDay(u, today.toString()) != null ? 1 : 0,
          "totalAwardDuration", u.list("signs").stream().mapToInt(s -> num(s, "awardDuration")).sum());
    });
    rt.on("/api/cloudMobile/checkIn", r -> {
      User u = r.user();
      LocalDate today = LocalDate.now(Store.clock), date;
      try {
        date = r.s("checkDate").isEmpty() ? today : LocalDate.parse(r.s("checkDate").substring(0, 10));
      } catch (RuntimeException e) {
        throw new Fail(20000, "签到日期格式错误");
      }
      if (date.isAfter(today) || date.isBefore(today.with(DayOfWeek.MONDAY))) throw new Fail(20057, "只能签到本周已到的日期");
      int way = r.i("checkWay", 1) == 2 ? 2 : 1;
      int award;
      synchronized (u) {
        if (signDay(u, date.toString()) != null) throw new Fail(20055, "该日期已签到");
        if (date.isBefore(today)) {
          if (u.list("fillUpCards").isEmpty()) throw new Fail(20054, "补签卡不足");
          u.list("fillUpCards").remove(0);
        }
        // hours, as the app reads them: the day's (twice for a share check-in), plus the bonus its steps name for
        // the week's 3rd and 7th check-in, make-ups counted
        String monday = today.with(DayOfWeek.MONDAY).toString();
        int times = (int) u.list("signs").stream().filter(s -> Req.str(s, "checkDate").compareTo(monday) >= 0).count();
        award = num(st.data, "signHours") * way + st.arr("signBonus").get(times).getAsInt();
        u.list("signs").add(o("checkDate", date.toString(), "checkWay", way, "awardDuration", award));
      }
      if (date.equals(today)) u.marks.add("event:sign:" + Store.today());
      if (!u.list("phones").isEmpty()) addTime(u.list("phones").get(0), award * 60L);
      return o("awardDuration", award, "checkDate", date.toString(), "checkType", 1, "checkWay", String.valueOf(way));
    });
  }

  // ---- orders and pay (orders are created unpaid and stay unpaid) --------------------------------

  private JsonObject goods(long id) {
    for (JsonObject t : st.all("goodsTabs"))
      for (JsonElement g : t.getAsJsonArray("goods")) if (lng(g.getAsJsonObject(), "id") == id) return g.getAsJsonObject();
    return null;
  }

  private static List<JsonObject> coupons(User u) {
    long now = Store.ms();
    for (JsonObject c : u.list("coupons"))
      c.addProperty("available", !c.has("orderId") && lng(c, "finishTimeMs") > now);
    return u.list("coupons");
  }

  private String order(User u, double price, JsonObject what) {
    String id = "BX" + Store.ms() + st.token().substring(0, 4);
    JsonObject o = what.deepCopy();
    o.addProperty("orderId", id);
    o.addProperty("userId", u.id);
    o.addProperty("price", Math.round(price * 100) / 100.0);
    o.addProperty("status", 0);
    o.addProperty("createTime", Store.now());
    st.orders.put(id, o);
    System.out.println("[backend] order " + id + " created unpaid: " + o);
    return id;
  }

  private JsonObject ownOrder(Req r) {
    JsonObject o = st.orders.get(r.s("orderId"));
    if (o == null || lng(o, "userId") != r.user().id) throw new Fail(60004, "订单不存在");
    return o;
  }

  private void pay(Routes rt) {
    rt.on("/pay/vmfaq/myCoupon", r -> {
      List<JsonObject> l = coupons(r.user());
      return o("couponCount", l.stream().filter(c -> c.get("available").getAsBoolean()).count(), "coupons", l);
    });
    rt.on("/pay/vmfaq/defaultGoodsTab", r -> o("defaultTab", num(st.data, "defaultGoodsTab")));
    rt.on("/pay/vmfaq/goodsList", r -> {
      if (r.i("mealType", 1) != 2 || r.s("phoneId").isEmpty()) return st.all("goodsTabs");   // renew tabs of no phone: all
      int type = num(phone(r.user(), r), "playType");
      return st.all("goodsTabs", t -> num(t, "tag") == type);
    });
    rt.on("/pay/vmfaq/addOrder", r -> {
      User u = r.user();
      JsonObject g = goods(r.l("goodsId", 0));
      if (g == null) throw new Fail(60001, "商品不存在或已下架");
      if (!r.s("phoneId").isEmpty()) phone(u, r);
      int n = Math.max(1, r.i("goodsNum", 1));
      double price = g.get("presentPrice").getAsDouble() * n;
      JsonObject c = null;
      if (r.l("couponId", 0) > 0) {
        c = coupons(u).stream().filter(x -> lng(x, "id") == r.l("couponId", 0)).findFirst().orElse(null);
        if (c == null || !c.get("available").getAsBoolean()) throw new Fail(60002, "优惠券不可用");
        price = num(c, "discountType") == 1 ? price * c.get("discount").getAsDouble() / 100 : Math.max(0, price - c.get("decrement").getAsDouble());
      }
      if (r.s("money").isEmpty() || Math.abs(r.obj().get("money").getAsDouble() - price) > 0.01) throw new Fail(60010, "订单金额有误，请刷新后重试");
      String id = order(u, price, o("goodsId", g.get("id"), "goodsName", g.get("name"), "goodsNum", n, "phoneId", r.s("phoneId"),
          "couponId", r.l("couponId", 0), "appointOs", r.s("appointOs"), "local", 0));
      if (c != null) c.addProperty("orderId", id);
      return id;
    });
    rt.on("/pay/vmfaq/addPlayTypeUpgradeOrder", r -> {
      User u = r.user();
      JsonObject p = phone(u, r), c = st.find("upgradeConfig", "playType", r.i("playTypeUpgradeType", -1));
      if (c == null || num(c, "playType") <= num(p, "playType")) throw new Fail(60001, "没有可升级的版本");
      double price = c.get("price").getAsDouble();
      return o("orderId", order(u, price, o("phoneId", p.get("phoneId"), "upgradeTo", c.get("playType"), "local", 0)), "money", String.format("%.2f", price));
    });
    Routes.H prePay = r -> {
      JsonObject o = ownOrder(r);
      if (num(o, "status") != 0) throw new Fail(60005, "订单已取消");
      String type = r.s("payType");
      if (st.find("payChannels", "type", type) == null) throw new Fail(60006, "不支持的支付方式");
      o.addProperty("payType", type);
      return o("orderId", o.get("orderId"), "payUrl", st.base + "/pay/h5?orderId=" + Req.str(o, "orderId"), "refererUrl", st.base);
    };
    rt.on("/pay/vmfaq/prePay", prePay);
    rt.on("/pay/localVm/prePay", prePay);
    Routes.H query = r -> {
      JsonObject o = ownOrder(r);
      if (num(o, "status") == 2) throw new Fail(60005, "订单已取消");
      throw new Fail(60003, "订单未支付");
    };
    rt.on("/pay/vmfaq/orderQuery", query);
    rt.on("/pay/localVm/orderQuery", query);
    rt.on("/pay/vmfaq/cancelOrder", r -> {
      JsonObject o = ownOrder(r);
      o.addProperty("status", 2);
      r.user().list("coupons").forEach(c -> {
        if (Req.str(c, "orderId").equals(Req.str(o, "orderId"))) c.remove("orderId");
      });
      return null;
    });
    rt.on("/pay/payChannelConfig/getActivePayChannelList", r -> st.all("payChannels"));
    rt.on("/pay/localVm/goodsInfo", r -> st.obj("vmGoods"));
    rt.on("/pay/localVm/addOrder", r -> {
      JsonObject g = st.obj("vmGoods");
      if (r.l("goodsId", -1) != lng(g, "id")) throw new Fail(60001, "商品不存在或已下架");
      return order(r.user(), g.get("presentPrice").getAsDouble(), o("goodsId", g.get("id"), "goodsName", g.get("name"), "local", 1));
    });
  }

  // ---- local VM, logs, analytics, push, IM --------------------------------------------------------

  private String upload(Req r, String kind) {
    Req.Part p = r.parts.isEmpty() ? new Req.Part("file", kind + ".bin", "application/octet-stream", r.body) : r.parts.get(0);
    String url = st.putFile(p.filename(), p.type(), p.data());
    st.report(kind, o("url", url, "bytes", p.data().length, "clientLogId", r.header("clientLogId"), "taskId", r.header("taskId"), "module", r.header("module")));
    return url;
  }

  private void misc(Routes rt) {
    rt.on("/api/vmfaq/tipsInfo", r -> st.arr("vmTips"));
    rt.on("/api/vmfaq/getVmRom", r -> {   // the ROM image it holds for the asked type (a small generated one)
      int type = r.i("is64Bit", 1);
      if (type < 0 || type > 2) throw new Fail(BackendServer.NOT_FOUND, "暂无可用的虚拟机ROM");
      String path = "/files/rom/vm_rom_" + type + ".7z";
      byte[] rom = ("VMROM-" + type + "\n").repeat(8192).getBytes(java.nio.charset.StandardCharsets.UTF_8);
      synchronized (st) {
        st.files.putIfAbsent(path, new Store.Blob("application/x-7z-compressed", rom));
      }
      return o("url", st.base + path, "sha1", Req.hex("SHA-1", rom), "size", rom.length);
    });
    rt.on("/api/vmosLicense/data", r -> {
      throw new Fail(40301, "授权校验失败：未获得有效授权");
    });
    rt.on("/api/clientReport/errorReport", r -> upload(r, "errorReport"));
    rt.on("/api/logger/logReport", r -> upload(r, "logReport"));
    rt.on("/api/clientReport/getClientLog", r -> o("clientLogId", st.ids.incrementAndGet()));
    rt.on("/api/clientReport/updateLogStatus", r -> {
      st.report("logStatus", o("clientLogId", r.header("clientLogId"), "statusFlag", r.header("statusFlag")));
      return "ok";
    });
    rt.on("/api/logger/getLogTask", r -> {
      for (JsonObject t : st.all("logTasks"))
        if (logTasksSent.add(r.client + ":" + Req.str(t, "taskId"))) return t;
      return null;
    });
    for (String p : new String[]{"/api/userActionsData/add", "/api/userActionsData/addExposure", "/api/game/userActionInterest",
        "/api/stats/user/onlineTimes", "/api/stats/user/userOnlineTimesReport"})
      rt.on(p, r -> {
        st.report(r.path, r.obj());
        return null;
      });
    rt.on("/api/push/accountBindJPush", r -> {
      r.user().marks.add("jpush:" + r.need("registrationId", "registrationId"));
      return null;
    });
    rt.on("/api/push/accountUnBindJPush", r -> {
      r.user().marks.removeIf(m -> m.startsWith("jpush:"));
      return null;
    });
    rt.on("/api/push/getSetupJPushList", r -> {
      User u = r.user();
      List<JsonObject> l = st.all("pushSettings");
      for (JsonObject s : l)
        for (int v = 0; v <= 1; v++)
          if (u.marks.contains("push:" + Req.str(s, "jpushType") + ":" + v)) s.addProperty("switchType", v);
      return l;
    });
    rt.on("/api/push/setupJPush", r -> {
      User u = r.user();
      String type = r.need("jpushType", "jpushType");
      u.marks.removeIf(m -> m.startsWith("push:" + type + ":"));
      u.marks.add("push:" + type + ":" + r.i("switchType", 1));
      return null;
    });
    rt.on("/api/push/triggerNewMsgPushState", r -> {
      User u = r.user();
      return o("state", Routes.unread(st, u, "messages", "appNewsId", "news") > 0 ? 1 : 0);
    });
    rt.on("/api/push/myDynamicRead", r -> {
      r.user().marks.add("dynamic:" + r.l("id", 0));
      return null;
    });
    rt.on("/api/push/myLikeRead", r -> {
      JsonObject b = r.obj();
      r.user().marks.add("like:" + Req.str(b, "postId") + "-" + Req.str(b, "commentId") + "-" + Req.str(b, "commentReplyId"));
      return null;
    });
    rt.on("/api/im/getRongCloudToken", r -> o("token", "im-" + r.user().id + "-" + st.token()));
  }
}
