// Part of the stand-in for the app's backend: the in-memory state (accounts, sessions, SMS codes, uploads,
// orders) seeded from backend/data.json, plus the paging and lookup helpers the routes share.
package backend;

import backend.BackendServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Cipher;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

final class Store {
  record Blob(String type, byte[] data) {
  }

  record Code(String code, long sentAt, int[] tries) {
  }

  static final class User {
    long id;
    String userName = "", pw = "", phone = "", nikeName = "", icon = "", birthday = "", province = "", city = "",
        address = "", deviceId = "", frameIcon = "", created = now(), realName = "", idNumber = "";
    int sex = 2, registerType = 1, score, exp, vipExp;   // sex as the app codes it: 0 female, 1 male, 2 not disclosed
    boolean visitor;
    long codeCheckedAt, pwCheckedAt;   // last SMS-code check, last password check
    final Set<String> openIds = ConcurrentHashMap.newKeySet();
    final Set<String> marks = ConcurrentHashMap.newKeySet();  // read marks, claimed rewards, done events
    final Map<String, List<JsonObject>> lists = new ConcurrentHashMap<>();

    List<JsonObject> list(String key) {
      return lists.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
    }
  }

  static final class Session {
    String token;
    long userId;
    int service;
    String model = "", loginTime = now();
    boolean online = true;
  }

  final String base, signKey;
  final JsonObject data;
  final String rsaPublicKey, aesSymbol;
  final PrivateKey rsaPrivate;
  /** clid -> AES session key from /init; kept across restarts in one JVM, as a real backend keeps them. */
  static final Map<String, String> CLIENT_KEYS = new ConcurrentHashMap<>();
  final Map<Long, User> users = new ConcurrentHashMap<>();
  final Map<String, Session> sessions = new ConcurrentHashMap<>();
  final Map<String, Code> codes = new ConcurrentHashMap<>();
  final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
  final Map<String, Blob> files = new LinkedHashMap<>();
  final List<JsonObject> reports = new ArrayList<>();      // bury points, app lists, share reports, log states
  final AtomicLong ids = new AtomicLong(100000);
  private final SecureRandom rnd = new SecureRandom();
  private long fileBytes;

  Store(String base) {
    this.base = base;
    this.data = load();
    this.signKey = Req.str(data, "signKey");
    for (JsonElement e : arr("users")) seedUser(e.getAsJsonObject());
    try {
      KeyFactory kf = KeyFactory.getInstance("RSA");
      rsaPrivate = kf.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(Req.str(data, "rsaPrivateKey"))));
      RSAPrivateCrtKey k = (RSAPrivateCrtKey) rsaPrivate;
      rsaPublicKey = Base64.getEncoder().encodeToString(kf.generatePublic(new RSAPublicKeySpec(k.getModulus(), k.getPublicExponent())).getEncoded());
    } catch (Exception e) {
      throw new IllegalStateException("backend: bad rsaPrivateKey in data.json", e);
    }
    aesSymbol = token().substring(0, 16);
  }

  /** data.json: -Dbox.backend.data=<file>, else the class path (backend/data.json), else stubs/backend/data.json
   *  found from the working directory upwards (so it works from the source tree without a resource entry). */
  private static JsonObject load() {
    try {
      String prop = System.getProperty("box.backend.data");
      if (prop != null) return parse(Files.readString(Paths.get(prop)));
      try (InputStream in = Store.class.getResourceAsStream("/backend/data.json")) {
        if (in != null) return parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      }
      for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
        Path f = d.resolve("stubs/backend/data.json");
        if (Files.exists(f)) return parse(Files.readString(f));
      }
    } catch (IOException e) {
      throw new IllegalStateException("backend: cannot read data.json", e);
    }
    throw new IllegalStateException("backend: data.json not found (class path backend/data.json or stubs/backend/)");
  }

  private static JsonObject parse(String s) {
    return JsonParser.parseString(s).getAsJsonObject();
  }

  /** The data header of /init: "RSA/ECB/PKCS1Padding" blocks, Base64; null when it does not decrypt. */
  String rsaDecrypt(String text) {
    try {
      byte[] in = Base64.getDecoder().decode(text.replaceAll("\\s", ""));
      int block = (((RSAPrivateCrtKey) rsaPrivate).getModulus().bitLength() + 7) / 8;
      Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      c.init(Cipher.DECRYPT_MODE, rsaPrivate);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      for (int i = 0; i < in.length; i += block) out.writeBytes(c.doFinal(in, i, Math.min(block, in.length - i)));
      return out.toString(StandardCharsets.UTF_8);
    } catch (IllegalArgumentException | java.security.GeneralSecurityException e) {
      return null;
    }
  }

  /** The client's AES session key, else the fixed key of the setting box.aes.key, else null. */
  String clientKey(String clid) {
    String k = CLIENT_KEYS.get(clid);
    return k != null ? k : System.getProperty("box.aes.key");
  }

  // ---- catalogue ----------------------------------------------------------------------------------

  JsonArray arr(String key) {
    JsonElement e = data.get(key);
    return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
  }

  JsonObject obj(String key) {
    JsonElement e = data.get(key);
    return e != null && e.isJsonObject() ? e.getAsJsonObject().deepCopy() : new JsonObject();
  }

  /** Copies of the items of a catalogue list that pass the test. */
  List<JsonObject> all(String key, Predicate<JsonObject> keep) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : arr(key)) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject().deepCopy());
    return out;
  }

  List<JsonObject> all(String key) {
    return all(key, o -> true);
  }

  JsonObject find(String key, String field, Object value) {
    for (JsonElement e : arr(key)) if (Req.str(e.getAsJsonObject(), field).equals(String.valueOf(value))) return e.getAsJsonObject().deepCopy();
    return null;
  }

  JsonObject need(String key, String field, Object value, String what) {
    JsonObject o = find(key, field, value);
    if (o == null) throw new Fail(BackendServer.NOT_FOUND, what + "不存在");
    return o;
  }

  /** One page of a list, shaped like PageResponseListVo: list, pageNum, pageSize, pages, total (+ ext). */
  static JsonObject page(List<? extends JsonElement> items, Req r, Object ext) {
    int size = Math.max(1, Math.min(100, r.i("pageSize", 20))), num = Math.max(1, r.i("pageNum", 1));
    int total = items.size(), from = Math.min(total, (num - 1) * size);
    JsonArray list = new JsonArray();
    for (JsonElement e : items.subList(from, Math.min(total, from + size))) list.add(e);
    JsonObject p = new JsonObject();
    p.add("list", list);
    p.addProperty("pageNum", num);
    p.addProperty("pageSize", size);
    p.addProperty("pages", Math.max(1, (total + size - 1) / size));
    p.addProperty("total", total);
    if (ext != null) p.add("ext", BackendServer.GSON.toJsonTree(ext));
    return p;
  }

  // ---- accounts and sessions ----------------------------------------------------------------------

  private void seedUser(JsonObject o) {
    User u = newUser(false);
    u.userName = Req.str(o, "userName");
    u.pw = hash(Req.str(o, "passWord"));
    u.phone = Req.str(o, "phone");
    u.nikeName = Req.str(o, "nikeName");
    for (JsonElement e : o.has("openIds") ? o.getAsJsonArray("openIds") : new JsonArray()) u.openIds.add(e.getAsString());
    for (JsonElement e : o.has("phones") ? o.getAsJsonArray("phones") : new JsonArray())
      givePhone(u, find("phones", "phoneId", e.getAsString()), 0);
    u.score = o.has("score") ? o.get("score").getAsInt() : 0;
  }

  User newUser(boolean visitor) {
    User u = new User();
    u.id = ids.incrementAndGet();
    u.visitor = visitor;
    for (JsonObject c : all("coupons")) u.list("coupons").add(c);
    if (visitor) for (JsonElement e : arr("visitorPhones")) givePhone(u, find("phones", "phoneId", e.getAsString()), 0);
    users.put(u.id, u);
    return u;
  }

  User byName(String name) {
    if (name == null || name.isEmpty()) return null;
    for (User u : users.values()) if (!u.visitor && (name.equals(u.userName) || name.equals(u.phone))) return u;
    return null;
  }

  /** Hash kept for the md5 the app sends; empty when no password is set. */
  static String hash(String md5) {
    if (md5 == null || md5.isEmpty()) return "";
    try {
      byte[] d = MessageDigest.getInstance("SHA-256").digest(("box:" + md5.toLowerCase()).getBytes(StandardCharsets.UTF_8));
      return Base64.getEncoder().encodeToString(d);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  Session login(User u, Req r) {
    Session s = new Session();
    s.token = token();
    s.userId = u.id;
    String platform = Req.str(r.params, "loginPlatform");   // the app's header: 0 phone, 1 pad; none (PC or web) is 2
    s.service = platform.isEmpty() ? 2 : Integer.parseInt(platform);
    s.model = Req.str(r.params, "model");
    if (s.model.isEmpty()) s.model = Req.str(r.obj(), "model");
    // the app names a logged-in device by its service (LoginDeviceInfoVo, exitLogin): an account keeps one device
    // a service, and a new login of one is that device again, whose earlier tokens stay with it (a visitor is its
    // one device already)
    if (!u.visitor) sessions.replaceAll((t, x) -> x.userId == u.id && x.service == s.service ? s : x);
    sessions.put(s.token, s);
    u.marks.add("event:login:" + today());
    return s;
  }

  Session session(String token) {
    Session s = token == null || token.isEmpty() ? null : sessions.get(token);
    return s != null && s.online && users.containsKey(s.userId) ? s : null;
  }

  void dropSessions(long userId) {
    sessions.values().removeIf(s -> s.userId == userId);
  }

  String token() {
    byte[] b = new byte[16];
    rnd.nextBytes(b);
    StringBuilder sb = new StringBuilder();
    for (byte x : b) sb.append(String.format("%02x", x));
    return sb.toString();
  }

  // ---- SMS codes (printed, not sent) --------------------------------------------------------------

  static String phone(String p) {
    if (!p.matches("1\\d{10}")) throw new Fail(20014, "请输入正确的手机号");
    return p;
  }

  void sendCode(String phone) {
    phone(phone);
    Code old = codes.get(phone);
    if (old != null && Store.ms() - old.sentAt() < 60_000) throw new Fail(20011, "验证码发送过于频繁，请稍后再试");
    String code = String.format("%06d", rnd.nextInt(1_000_000));
    codes.put(phone, new Code(code, Store.ms(), new int[1]));
    System.out.println("[backend] SMS to " + phone + ": verification code " + code + " (valid 5 minutes)");
  }

  /** Checks a code; `use` spends it (login, bind, reset), otherwise it stays valid for the next step. */
  void checkCode(String phone, String code, boolean use) {
    Code c = codes.get(phone);
    if (c == null || Store.ms() - c.sentAt() > 300_000) throw new Fail(20013, "验证码已过期，请重新获取");
    if (!c.code().equals(code)) {
      if (++c.tries()[0] >= 5) codes.remove(phone);
      throw new Fail(20012, "验证码错误");
    }
    if (use) codes.remove(phone);
  }

  String pendingCode(String phone) {
    Code c = codes.get(phone);
    return c == null ? null : c.code();
  }

  // ---- phones -------------------------------------------------------------------------------------

  /** Gives a user a copy of a catalogue phone with `hours` of time (0 = the catalogue's own time). */
  JsonObject givePhone(User u, JsonObject tpl, int hours) {
    if (tpl == null) return null;
    JsonObject p = tpl.deepCopy();
    long secs = hours > 0 ? hours * 3600L : p.has("timeRemaining") ? p.get("timeRemaining").getAsLong() : 0;
    if (hours > 0 || u.list("phones").stream().anyMatch(x -> Req.str(x, "phoneId").equals(Req.str(p, "phoneId"))))
      p.addProperty("phoneId", "P" + ids.incrementAndGet());
    p.addProperty("phoneInfoId", Req.str(p, "phoneId"));
    p.addProperty("overTime", Store.ms() + secs * 1000);
    p.addProperty("sortNum", u.list("phones").size());
    u.list("phones").add(p);
    return p;
  }

  // ---- files --------------------------------------------------------------------------------------

  /** Keeps uploaded bytes in memory (oldest dropped past 64 MB) and answers their URL. */
  synchronized String putFile(String name, String type, byte[] bytes) {
    String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
    String path = "/files/u/" + ids.incrementAndGet() + ext.replaceAll("[^.A-Za-z0-9]", "");
    files.put(path, new Blob(type == null ? "application/octet-stream" : type, bytes));
    fileBytes += bytes.length;
    while (fileBytes > 64L << 20 && files.size() > 1) {
      String first = files.keySet().iterator().next();
      fileBytes -= files.remove(first).data().length;
    }
    return base + path;
  }

  /** Uploaded files, and a plain coloured placeholder for the catalogue's /files/img/ pictures. */
  synchronized Blob file(String path) {
    if (files.containsKey(path)) return files.get(path);
    if (path.startsWith("/files/page/"))
      return new Blob("text/html;charset=UTF-8", "<html><body><h3>This page is not available in this environment.</h3></body></html>"
          .getBytes(StandardCharsets.UTF_8));
    if (path.startsWith("/files/apk/") && path.endsWith(".apk")) {   // a game's package on the CDN: fixed placeholder bytes
      byte[] apk = new byte[64 * 1024];
      new java.util.Random(path.hashCode()).nextBytes(apk);
      return new Blob("application/vnd.android.package-archive", apk);
    }
    if (!path.startsWith("/files/img/")) return null;
    BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
    int rgb = 0x404040 | (path.hashCode() & 0x7F7F7F);
    for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      ImageIO.write(img, "png", out);
    } catch (IOException e) {
      return null;
    }
    return new Blob("image/png", out.toByteArray());
  }

  /** The redeem page Me opens (string cloud_exchange_host, /exchange): it asks the app for the signed-in user through
   *  the app's JS bridge (box_android.j2a_login, answered by a2j_login_success) and redeems a code through the
   *  backend's /api/gbox/redemptionCode/exchange with the user's token and signed params headers. */
  Blob exchangePage() {
    String html = """
        <html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width"><title>云手机兑换</title></head>
        <body><h3>云手机兑换</h3>
        <form id="f"><input id="code" placeholder="请输入兑换码"> <button type="submit">兑换</button></form>
        <p id="msg"></p>
        <script>
        var user = null, pending = false, msg = document.getElementById('msg');
        function a2j_login_success(info) { user = info; if (pending) redeem(); }
        function a2j_login_failure() { msg.textContent = '请先登录'; }
        function redeem() {
          pending = false;
          fetch('/api/gbox/redemptionCode/exchange', {method: 'POST', headers: {'Content-Type': 'application/json',
              token: user.token, params: user.params}, body: JSON.stringify({code: document.getElementById('code').value.trim()})})
            .then(function (r) { return r.json(); })
            .then(function (j) { msg.textContent = j.code == 200 ? '兑换成功：' + j.data.phoneName : j.msg; });
        }
        document.getElementById('f').onsubmit = function (e) {
          e.preventDefault();
          if (user) redeem(); else { pending = true; window.box_android.j2a_login(); }
        };
        </script></body></html>
        """;
    return new Blob("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
  }

  /** The page prePay links to: no payment service is behind it, so the order stays unpaid. */
  Blob payPage(String query) {
    String html = "<html><body><h3>Payment is not available</h3><p>This environment takes no payments; the order ("
        + String.valueOf(query).replaceAll("[^A-Za-z0-9=&]", "") + ") stays unpaid.</p></body></html>";
    return new Blob("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
  }

  synchronized void report(String kind, Object what) {
    JsonObject o = new JsonObject();
    o.addProperty("kind", kind);
    o.addProperty("time", now());
    o.add("data", BackendServer.GSON.toJsonTree(what));
    reports.add(o);
    if (reports.size() > 2000) reports.remove(0);
  }

  /** The clock the check-in week is counted by (a test may set the day). */
  static Clock clock = Clock.systemDefaultZone();

  /** Wall-clock millis read through java.time, so the time stays real when the app's test runner rewrites
   *  System.currentTimeMillis calls in the classes it loads. */
  static long ms() {
    return Clock.systemUTC().millis();
  }

  static String now() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
  }

  static String today() {
    return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
  }
}
