// Part of the stand-in for the app's backend: the router (path -> handler) and the /init, account
// (user centre) and common-config endpoints. Content and cloud/pay endpoints are in ContentRoutes and
// CloudRoutes.
package backend;

import backend.BackendServer.Fail;
import backend.Store.Session;
import backend.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

final class Routes {
  interface H {
    Object on(Req r);
  }

  final Store store;
  private final Map<String, H> exact = new HashMap<>(), byName = new HashMap<>();

  Routes(Store st) {
    this.store = st;
    account(st);
    common(st);
    new ContentRoutes(this, st);
    new CloudRoutes(this, st);
  }

  /** Registers a path; a request for an unknown path is served by the handler whose path ends in the same
   *  operation name (the cloud-phone, push and IM interfaces name their operations that way). */
  void on(String path, H h) {
    exact.put(path, h);
    byName.putIfAbsent(path.substring(path.lastIndexOf('/') + 1), h);
  }

  /** Serves `path` with the handler already registered for `existing`. */
  void alias(String path, String existing) {
    exact.put(path, exact.get(existing));
  }

  Object dispatch(Req r) {
    H h = exact.get(r.path);
    if (h == null) h = byName.get(r.path.substring(r.path.lastIndexOf('/') + 1));
    if (h == null) throw new Fail(BackendServer.NOT_FOUND, "接口不存在");
    return h.on(r);
  }

  /** A JSON object from key/value pairs. */
  static JsonObject o(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], BackendServer.GSON.toJsonTree(kv[i + 1]));
    return o;
  }

  static int num(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() ? 0 : e.getAsInt();
  }

  static JsonObject userVo(User u, Session s) {
    return o("id", u.id, "userName", u.userName, "password", "", "token", s.token, "nikeName", u.nikeName,
        "bindPhone", u.phone.isEmpty() ? 0 : 1, "sex", u.sex, "unionInfoId", 0, "createTime", u.created,
        "icon", u.icon, "birthday", u.birthday, "province", u.province, "city", u.city, "address", u.address,
        "deviceId", u.deviceId, "isRealName", u.realName.isEmpty() ? 0 : 1, "frameIcon", u.frameIcon,
        "isLogin", 1, "registerType", u.registerType, "visitorToken", u.visitor ? s.token : "",
        "isInstallPassword", u.pw.isEmpty() ? 0 : 1, "tanwanId", String.valueOf(u.id));
  }

  /** Steps that need a recent SMS-code check (checkCode), or with `pwToo` a password check (checkPassword). */
  static void needChecked(User u, boolean pwToo) {
    long at = pwToo ? Math.max(u.codeCheckedAt, u.pwCheckedAt) : u.codeCheckedAt;
    if (Store.ms() - at > 600_000) throw new Fail(20019, "请先完成身份验证");
  }

  // ---- /init and accounts -------------------------------------------------------------------------

  private void account(Store st) {
    on("/init", r -> {
      // data header: RSA(JSON{encryaes: the client's AES session key, clid, ves})
      String plain = st.rsaDecrypt(r.header("data"));
      JsonObject p;
      try {
        p = JsonParser.parseString(plain).getAsJsonObject();
      } catch (RuntimeException e) {
        throw new Fail(BackendServer.SIGN_ERROR, "初始化参数错误");
      }
      if (Req.str(p, "encryaes").isEmpty() || Req.str(p, "clid").isEmpty()) throw new Fail(BackendServer.SIGN_ERROR, "初始化参数错误");
      Store.CLIENT_KEYS.put(Req.str(p, "clid"), Req.str(p, "encryaes"));
      JsonObject v = st.obj("init");
      for (String d : new String[]{"userCenterDomain", "gameCenterDomain", "activityDomain", "statsDomain", "phoneDomain", "payDomain"})
        v.addProperty(d, st.base);
      v.addProperty("signKey", st.signKey);
      v.addProperty("serverTime", Store.ms());
      st.report("init", r.obj());
      return v;
    });
    on("/api/gbox/GboxUser/code", r -> {
      st.sendCode(r.need("phone", "手机号"));
      return null;
    });
    on("/api/gbox/GboxUser/login", r -> {
      int type = r.i("loginType", 0);
      User u;
      switch (type) {
        case 1 -> {
          String ph = Store.phone(r.need("phone", "手机号"));
          st.checkCode(ph, r.need("verifyCode", "验证码"), true);
          u = st.byName(ph);
          if (u == null) {
            u = st.newUser(false);
            u.phone = u.userName = ph;
            u.nikeName = "用户" + ph.substring(7);
          }
        }
        case 2 -> {
          u = st.byName(r.need("userName", "账号"));
          if (u == null || u.pw.isEmpty() || !u.pw.equals(Store.hash(r.s("passWord"))))
            throw new Fail(20002, "账号或密码错误");
        }
        case 5 -> throw new Fail(20005, "一键登录不可用：未检测到运营商网络，请使用其他方式登录");
        case 7, 8 -> {
          String a = r.s("openId"), b = r.s("uuId");
          u = st.users.values().stream().filter(x -> !a.isEmpty() && x.openIds.contains(a) || !b.isEmpty() && x.openIds.contains(b))
              .findFirst().orElseThrow(() -> new Fail(20007, "该第三方账号未绑定，请先使用手机号登录"));
        }
        case 9 -> {
          String aid = Req.str(r.params, "androidId").isEmpty() ? r.client : Req.str(r.params, "androidId");
          synchronized (st.users) {   // one visitor a device, also when two of its logins cross
            u = st.users.values().stream().filter(x -> x.visitor && aid.equals(x.deviceId)).findFirst().orElse(null);
            if (u == null) {
              u = st.newUser(true);
              u.deviceId = aid;
              u.nikeName = "游客" + (u.id % 100000);
              u.registerType = 9;
            }
          }
        }
        default -> throw new Fail(20000, "不支持的登录方式");
      }
      if (!Req.str(r.params, "androidId").isEmpty()) u.deviceId = Req.str(r.params, "androidId");
      return userVo(u, st.login(u, r));
    });
    on("/api/gbox/GboxUser/register", r -> {
      String name = r.need("userName", "账号"), pw = r.need("passWord", "密码");
      if (!name.matches("[A-Za-z0-9_]{4,20}")) throw new Fail(20010, "账号须为4-20位字母、数字或下划线");
      synchronized (st) {
        if (st.byName(name) != null) throw new Fail(20003, "该账号已被注册");
        User u = st.newUser(false);
        u.userName = name;
        u.pw = Store.hash(pw);
        u.nikeName = name;
        u.registerType = r.i("registerType", 2);
        return userVo(u, st.login(u, r));
      }
    });
    on("/api/gbox/user/verifyAccount", r -> {
      // A saved account: its name, its user id and the token it was given must match the store.
      User u = st.byName(r.need("userName", "账号"));
      Store.Session s = st.session(r.s("token"));
      String id = r.s("twUserId");
      if (u == null || s == null || s.userId != u.id || !id.isEmpty() && !id.equals(String.valueOf(u.id)))
        throw new Fail(20008, "账号验证失败，请重新登录");
      return userVo(u, st.login(u, r));
    });
    on("/api/gbox/user/checkPassword", r -> {
      User u = r.member();
      if (u.pw.isEmpty() || !u.pw.equals(Store.hash(r.s("password")))) throw new Fail(20004, "密码错误");
      u.pwCheckedAt = Store.ms();
      return true;
    });
    on("/api/gbox/user/updatePassword", r -> {
      User u = r.member();
      String pw = r.need("password", "密码"), nw = r.s("newPassword");
      if (!nw.isEmpty()) {                       // old + new password
        if (!u.pw.equals(Store.hash(pw))) throw new Fail(20004, "原密码错误");
        pw = nw;
      } else if (!u.pw.isEmpty()) needChecked(u, true); // new password after a password/SMS check
      u.pw = Store.hash(pw);
      return true;
    });
    on("/api/gbox/user/installPassword", r -> {
      User u = r.member();
      if (!u.pw.isEmpty()) throw new Fail(20006, "已设置过密码");
      u.pw = Store.hash(r.need("password", "密码"));
      return null;
    });
    on("/api/gbox/user/forgetPassword", r -> {
      User u = st.byName(r.need("userName", "账号"));
      if (u == null) throw new Fail(20009, "账号不存在");
      return o("phone", u.phone, "bindPhone", u.phone.isEmpty() ? 0 : 1);
    });
    on("/api/gbox/user/findPassword", r -> {
      User u = st.byName(r.need("userName", "账号"));
      if (u == null) throw new Fail(20009, "账号不存在");
      if (u.phone.isEmpty()) throw new Fail(20020, "该账号未绑定手机号");
      String pw = r.need("newPassword", "新密码");
      st.checkCode(u.phone, r.need("verifyCode", "验证码"), true);
      u.pw = Store.hash(pw);
      st.dropSessions(u.id);
      return null;
    });
    on("/api/gbox/user/checkCode", r -> {
      String phone = r.s("oldPhone");
      User u = !r.s("userName").isEmpty() ? st.byName(r.s("userName")) : r.userOrNull();
      if (phone.isEmpty()) {
        if (u == null || u.phone.isEmpty()) throw new Fail(20020, "该账号未绑定手机号");
        phone = u.phone;
      }
      st.checkCode(phone, r.need("verifyCode", "验证码"), false);
      if (u != null && phone.equals(u.phone)) u.codeCheckedAt = Store.ms();
      return true;
    });
    on("/api/gbox/user/loginSendCode", r -> sendOwn(st, r.member()));
    on("/api/gbox/user/logoutSendCode", r -> sendOwn(st, r.member()));
    on("/api/gbox/user/bindPhoneSendCode", r -> sendNew(st, r, r.member()));
    on("/api/gbox/user/reBindSendCode", r -> {
      User u = r.member();
      needChecked(u, false);
      return sendNew(st, r, u);
    });
    H bind = r -> {
      User u = r.member();
      if (!u.phone.isEmpty()) needChecked(u, false);
      String ph = Store.phone(r.need("newPhone", "手机号"));
      User other = st.byName(ph);
      if (other != null && other != u) throw new Fail(20015, "该手机号已绑定其他账号");
      st.checkCode(ph, r.need("verifyCode", "验证码"), true);
      u.phone = ph;
      return true;
    };
    on("/api/gbox/user/bindPhone", bind);
    on("/api/gbox/user/phoneRebind", bind);
    on("/api/gbox/user/realNameAuth", r -> {
      User u = r.user();
      if (!u.realName.isEmpty()) throw new Fail(20016, "已完成实名认证");
      String name = r.need("realName", "姓名"), id = r.need("idNumber", "身份证号").toUpperCase();
      if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw new Fail(20021, "请输入正确的姓名");
      if (!idValid(id)) throw new Fail(20022, "身份证号码有误");
      u.realName = name;
      u.idNumber = id;
      u.marks.add("event:realName");
      return true;
    });
    on("/api/gbox/user/getUserInfo", r -> {
      User u = r.user();
      return o("userId", String.valueOf(u.id), "nikeName", u.nikeName, "icon", u.icon, "sex", u.sex,
          "birthday", u.birthday, "address", u.address, "province", u.province, "city", u.city);
    });
    on("/api/gbox/user/editUserInfo", r -> {
      User u = r.user();
      String nick = r.s("nikeName"), icon = r.s("icon");
      if (!nick.isEmpty()) {
        if (nick.length() < 2 || nick.length() > 16) throw new Fail(20018, "昵称长度须为2-16个字符");
        u.nikeName = nick;
      }
      if (!icon.isEmpty()) u.icon = icon;
      if (!r.s("sex").isEmpty()) {
        int sex = r.i("sex", -1);
        if (sex < 0 || sex > 2) throw new Fail(20000, "性别参数错误");
        u.sex = sex;
      }
      if (!r.s("birthday").isEmpty()) u.birthday = r.s("birthday");
      if (!r.s("province").isEmpty() && !r.s("city").isEmpty()) {
        u.province = r.s("province");
        u.city = r.s("city");
        u.address = u.province + u.city;
      }
      u.marks.add("event:profile");
      return true;
    });
    on("/api/gbox/image/imageUpload", r -> {
      r.user();
      if (r.parts.isEmpty()) throw new Fail(20000, "文件不能为空");
      Req.Part p = r.parts.get(0);
      return st.putFile(p.filename(), p.type(), p.data());
    });
    on("/api/file/post/batchUploadFile", r -> {
      r.user();
      List<String> urls = new ArrayList<>();
      for (Req.Part p : r.parts) urls.add(st.putFile(p.filename(), p.type(), p.data()));
      return urls;
    });
    on("/api/gbox/user/getDeviceLoginList", r -> {
      User u = r.user();
      Session me = r.session();
      List<JsonObject> out = new ArrayList<>();
      for (Session s : new LinkedHashSet<>(st.sessions.values()))
        if (s.userId == u.id)
          out.add(o("service", s.service, "lastLoginTime", s.loginTime, "model", s.model,
              "currentDevice", s == me ? 1 : 0, "onLineStatus", s.online ? 1 : 0));
      out.sort(Comparator.comparing(x -> -num(x, "currentDevice")));
      return out;
    });
    on("/api/gbox/user/exitLogin", r -> {
      User u = r.user();
      int service = r.i("loginService", -1);
      Session me = r.session();   // one device a service (Store.login): the caller's own session stays
      if (!st.sessions.values().removeIf(s -> s.userId == u.id && s.service == service && s != me))
        throw new Fail(20017, "该设备已下线");
      return true;
    });
    on("/api/gbox/logoutUser/getLogoutReasonList", r -> st.all("logoutReasons"));
    on("/api/gbox/logoutUser/addLogoutUser", r -> {
      User u = r.member();
      if (!u.phone.isEmpty()) needChecked(u, false);
      st.report("accountDestroyed", o("userId", u.id, "reasonId", r.s("logoutReasonId"), "details", r.s("logoutReasonDetails")));
      st.dropSessions(u.id);
      st.users.remove(u.id);
      return true;
    });
  }

  private static Object sendOwn(Store st, User u) {
    if (u.phone.isEmpty()) throw new Fail(20020, "该账号未绑定手机号");
    st.sendCode(u.phone);
    return true;
  }

  private static Object sendNew(Store st, Req r, User u) {
    String ph = Store.phone(r.need("newPhone", "手机号"));
    User other = st.byName(ph);
    if (other != null && other != u) throw new Fail(20015, "该手机号已绑定其他账号");
    if (ph.equals(u.phone)) throw new Fail(20023, "新手机号与当前绑定的手机号相同");
    st.sendCode(ph);
    return true;
  }

  /** 18-digit resident ID with its ISO 7064 check character. */
  static boolean idValid(String id) {
    if (!id.matches("\\d{17}[0-9X]")) return false;
    int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    int sum = 0;
    for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
    return "10X98765432".charAt(sum % 11) == id.charAt(17);
  }

  // ---- common config, notices, banners, sharing ---------------------------------------------------

  private void common(Store st) {
    on("/api/commonConfig/conf", r -> st.obj("commonConfig"));
    on("/api/commonConfig/getNotice", r -> st.all("notices", n -> Req.str(n, "noticePosition").equals(r.s("noticePosition")))
        .stream().max(Comparator.comparingLong(n -> n.get("updateTime").getAsLong())).orElse(null));
    on("/protocol/getSymbolKey", r -> o("pubSymbol", st.rsaPublicKey, "aesSymbol", st.aesSymbol));
    on("/api/logger/config", r -> st.all("logcatConfig"));
    on("/api/gbox/advert/getAdvertBannerList", r -> {
      long now = Store.ms();
      List<JsonObject> l = st.all("banners", b -> (r.s("type").isEmpty() || Req.str(b, "type").equals(r.s("type")))
          && (num(b, "endTime") == 0 || b.get("endTime").getAsLong() > now));
      l.sort(Comparator.comparingInt(b -> num(b, "sort")));
      return l;
    });
    on("/api/commonConfig/getAdConfigList", r -> {
      String pos = r.s("position");
      if (!Req.md5(Req.str(st.data, "adSignKey") + pos).equalsIgnoreCase(r.s("sign")))
        throw new Fail(BackendServer.SIGN_ERROR, "签名校验失败");
      return st.all("adConfigs", a -> Req.str(a, "position").equals(pos));
    });
    on("/api/news/top", r -> {
      User u = r.userOrNull();
      int news = unread(st, u, "messages", "appNewsId", "news"), likes = u == null ? 0
          : (int) st.all("likes").stream().filter(l -> !u.marks.contains("like:" + ContentRoutes.likeKey(l))).count(),
          fans = u == null ? 0 : st.all("fans", f -> num(f, "myFansListType") == 2 && !u.marks.contains("fans:" + Req.str(f, "userId"))).size(), replies = unread(st, u, "dynamics", "fromId", "dynamic");
      return o("fans", o("fansNum", fans, "status", newsOn(u, 3)), "interaction", o("replyNum", replies, "replyStatus", newsOn(u, 2)),
          "like", o("likeNum", likes, "status", newsOn(u, 1)), "newsPush", o("newsPushNum", news, "status", newsOn(u, 6)),
          "bbsGiftNumber", fans + replies + likes, "mineGiftNumber", news);
    });
    on("/api/appCustomer/customerUrl", r -> st.obj("customerUrl"));
    on("/api/appVersion/getQq", r -> st.all("qqGroups"));
    on("/api/gbox/personalCenter/getQQKf", r -> o("QQ", Req.str(st.data, "qqKf")));
    on("/api/gbox/communityTop/getCommunityTopList", r -> st.all("communityTop"));
    on("/api/forum/getChatroom", r -> {
      throw new Fail(BackendServer.NOT_FOUND, "聊天室暂未开放");
    });
    on("/api/forum/getSectionAdvers", r -> st.all("sectionAds"));
    on("/api/forum/getVajraPositionList", r -> st.all("kingKong"));
    on("/api/cloudMobile/appFilterReport", r -> st.all("appFilters"));
    on("/api/cloudMobile/userRealPhoneAppReport", r -> {
      st.report("phoneApps", r.arr(null).size());
      return null;
    });
    on("/api/activityCommon/getShareData", r -> st.need("shares", "activityId", r.l("activityId", 0), "活动"));
    on("/api/activityCommon/shareReport", r -> {
      User u = r.user();
      st.report("share", r.obj());
      u.marks.add("event:share:" + Store.today());
      // the make-up card task: its share (activity 7) gives one card a day
      if (r.l("activityId", 0) == 7 && u.marks.add("event:fillUpCard:" + Store.today())) u.list("fillUpCards").add(o("time", Store.now()));
      return null;
    });
    H vmfaqTask = r -> {
      User u = r.user();
      if (u.marks.add("vmfaq:" + r.path + ":" + Store.today())) u.list("vmfaq").add(o("time", Store.now()));
      return null;
    };
    on("/api/vmfaq/addVmfaqActivityShare", vmfaqTask);
    on("/api/vmfaq/addUserTaskOneVmfaqNum", vmfaqTask);
    on("/api/vmfaq/getUserVmfaqNum", r -> o("userVmfaqNum", num(st.data, "vmfaqFreeNum") + r.user().list("vmfaq").size()));
    on("/api/vmfaq/getVmfaqPrivilege", r -> {
      User u = r.user();
      boolean paid = st.orders.values().stream().anyMatch(x -> num(x, "userId") == u.id && num(x, "status") == 1 && num(x, "local") == 1);
      return o("status", paid ? 1 : 0);
    });
    on("/api/appVersion/getAppVersion", r -> st.all("appVersions", v -> Req.str(v, "channel").equals("*") || Req.str(v, "channel").equals(r.s("channelCode")))
        .stream().max(Comparator.comparingInt(v -> num(v, "versionCode"))).orElse(null));
    on("/api/appVersion/patchVersion", r -> {
      JsonObject p = st.find("patches", "baseVersion", r.header("version"));
      return p != null ? p : o("sha1", "", "enable", 0, "baseVersion", r.l("version", 0), "name", "", "url", "");
    });
  }

  /** How many items of a catalogue list the user has not marked read (all of them for no user). */
  static int unread(Store st, User u, String list, String idField, String mark) {
    int n = 0;
    for (JsonElement e : st.arr(list))
      if (u == null || !u.marks.contains(mark + ":" + Req.str(e.getAsJsonObject(), idField))) n++;
    return u == null ? 0 : n;
  }

  /** A message-reminder switch (/api/news/set, setType = the app's PushType): on unless the user turned it off. */
  static int newsOn(User u, int setType) {
    return u == null || u.marks.contains("newsSet:" + setType + ":0") ? 0 : 1;
  }

  /** Copies of a catalogue list with isChecked set from the user's read marks. */
  static List<JsonObject> marked(Store st, User u, String list, String idField, String mark) {
    List<JsonObject> l = st.all(list);
    for (JsonObject o : l) o.addProperty("isChecked", u.marks.contains(mark + ":" + Req.str(o, idField)) ? 1 : 0);
    return l;
  }

  static void markAll(Store st, User u, String list, String idField, String mark) {
    for (JsonElement e : st.arr(list)) u.marks.add(mark + ":" + Req.str(e.getAsJsonObject(), idField));
  }

  static JsonArray ids(List<JsonObject> l, String f) {
    JsonArray a = new JsonArray();
    for (JsonObject o : l) a.add(o.get(f));
    return a;
  }
}
