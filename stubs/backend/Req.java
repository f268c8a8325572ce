// Part of the stand-in for the app's backend: one parsed request (JSON, AES-wrapped JSON, form or multipart
// body), its common headers (token, visitor-token, params{ts, clid, sign}) and the user they name.
package backend;

import backend.BackendServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Req {
  record Part(String name, String filename, String type, byte[] data) {
  }

  final String path;
  final HttpExchange ex;
  final Store st;
  final String client;
  final JsonObject params;          // the "params" header: ts, clid, sign, androidId, model, optSystem ...
  final byte[] body;
  private JsonElement json;         // body as JSON (object or array), decrypted when it came AES-wrapped
  private boolean parsed;
  final Map<String, String> fields = new HashMap<>();
  final List<Part> parts = new ArrayList<>();

  Req(HttpExchange ex, String path, byte[] body, Store st) {
    this.ex = ex;
    this.path = path;
    this.st = st;
    this.body = body;
    JsonObject p = null;
    String ph = ex.getRequestHeaders().getFirst("params");
    if (ph != null) {
      try {
        p = JsonParser.parseString(ph).getAsJsonObject();
      } catch (RuntimeException e) {
        throw new Fail(BackendServer.SIGN_ERROR, "请求参数错误");
      }
    }
    params = p == null ? new JsonObject() : p;
    String clid = str(params, "clid");
    client = clid.isEmpty() ? ex.getRemoteAddress().getAddress().getHostAddress() : clid;
    query(ex.getRequestURI().getRawQuery());
    String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
    if (ct.startsWith("multipart/")) multipart(body, ct);
    else if (ct.startsWith("application/x-www-form-urlencoded")) query(new String(body, StandardCharsets.UTF_8));
    if (ct.startsWith("multipart/") || ct.startsWith("application/x-www-form-urlencoded")) parsed = true;
    else parsed = body.length == 0;
  }

  /** The JSON body, parsed on first use (upload endpoints read raw bytes instead). */
  private JsonElement json() {
    if (!parsed) {
      parsed = true;
      json = parseBody(new String(body, StandardCharsets.UTF_8).trim());
    }
    return json;
  }

  /** JSON as sent, a JSON string holding JSON or AES ciphertext (login/register/code bodies), or raw ciphertext. */
  private JsonElement parseBody(String s) {
    try {
      JsonElement e = JsonParser.parseString(s);
      if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) s = e.getAsString().trim();
      else return e;
    } catch (RuntimeException ignored) {
      // not JSON: ciphertext
    }
    if (s.startsWith("{") || s.startsWith("[")) return JsonParser.parseString(s);
    String plain = aesDecrypt(s);
    if (plain == null) throw new Fail(BackendServer.SIGN_ERROR, "请求数据解密失败");
    return JsonParser.parseString(plain);
  }

  private void query(String q) {
    if (q == null || q.isEmpty()) return;
    for (String kv : q.split("&")) {
      int i = kv.indexOf('=');
      if (i > 0) fields.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
    }
  }

  private static String dec(String s) {
    return URLDecoder.decode(s, StandardCharsets.UTF_8);
  }

  private void multipart(byte[] body, String ct) {
    int bi = ct.indexOf("boundary=");
    if (bi < 0) return;
    String boundary = ex.getRequestHeaders().getFirst("Content-Type").substring(bi + 9).replace("\"", "").split(";")[0];
    byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    int pos = indexOf(body, sep, 0);
    while (pos >= 0) {
      int start = pos + sep.length;
      if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) break;
      int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
      int next = indexOf(body, sep, start);
      if (headEnd < 0 || next < 0) break;
      String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
      byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
      String name = attr(head, "name"), file = attr(head, "filename"), type = "application/octet-stream";
      for (String line : head.split("\r\n"))
        if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
      if (file == null) fields.put(name, new String(data, StandardCharsets.UTF_8));
      else parts.add(new Part(name, file, type, data));
      pos = next;
    }
  }

  private static String attr(String head, String key) {
    int i = head.indexOf("; " + key + "=\"");
    if (i < 0) return null;
    int s = i + key.length() + 4;
    return head.substring(s, head.indexOf('"', s));
  }

  private static int indexOf(byte[] a, byte[] b, int from) {
    outer:
    for (int i = from; i <= a.length - b.length; i++) {
      for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
      return i;
    }
    return -1;
  }

  // ---- headers ------------------------------------------------------------------------------------

  String header(String name) {
    String v = ex.getRequestHeaders().getFirst(name);
    return v == null ? "" : v;
  }

  /** params.sign must be md5(ts|clid|signKey) whenever the params header is sent. */
  void checkSign() {
    if (!params.has("sign")) return;
    String expect = md5(str(params, "ts") + "|" + str(params, "clid") + "|" + st.signKey);
    if (!expect.equalsIgnoreCase(str(params, "sign"))) throw new Fail(BackendServer.SIGN_ERROR, "签名校验失败");
  }

  /** The session named by the token header, else by the visitor-token header; null when neither is valid. */
  Store.Session session() {
    Store.Session s = st.session(token("token"));
    return s != null ? s : st.session(token("visitor-token"));
  }

  private String token(String h) {
    String v = header(h).trim();
    if (v.isEmpty() || st.session(v) != null) return v;
    String plain = aesDecrypt(v);
    return plain == null ? "" : plain.trim();
  }

  /** The signed-in user (visitor accounts included); answers the token error the app re-logs in on. */
  Store.User user() {
    Store.Session s = session();
    if (s == null) throw new Fail(BackendServer.TOKEN_ERROR, "登录已失效，请重新登录");
    return st.users.get(s.userId);
  }

  Store.User userOrNull() {
    Store.Session s = session();
    return s == null ? null : st.users.get(s.userId);
  }

  /** A user who signed in with an account (not a visitor). */
  Store.User member() {
    Store.User u = user();
    if (u.visitor) throw new Fail(20001, "请先登录账号");
    return u;
  }

  // ---- body values --------------------------------------------------------------------------------

  JsonObject obj() {
    JsonElement j = json();
    return j != null && j.isJsonObject() ? j.getAsJsonObject() : new JsonObject();
  }

  JsonArray arr(String key) {
    if (key == null) return json() != null && json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
    JsonElement e = obj().get(key);
    return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
  }

  String s(String key) {
    String v = str(obj(), key);
    if (v.isEmpty()) v = fields.getOrDefault(key, "");
    if (v.isEmpty()) v = header(key);
    return v.trim();
  }

  String need(String key, String what) {
    String v = s(key);
    if (v.isEmpty()) throw new Fail(20000, what + "不能为空");
    return v;
  }

  long l(String key, long def) {
    try {
      String v = s(key);
      return v.isEmpty() ? def : (long) Double.parseDouble(v);
    } catch (NumberFormatException e) {
      return def;
    }
  }

  int i(String key, int def) {
    return (int) l(key, def);
  }

  static String str(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  // ---- crypto -------------------------------------------------------------------------------------

  static String md5(String s) {
    return hex("MD5", s.getBytes(StandardCharsets.UTF_8));
  }

  /** The digest of [data] by [algorithm] (MD5, SHA-1), in lower-case hex. */
  static String hex(String algorithm, byte[] data) {
    try {
      StringBuilder sb = new StringBuilder();
      for (byte b : MessageDigest.getInstance(algorithm).digest(data)) sb.append(String.format("%02x", b));
      return sb.toString();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** Base64 "AES/ECB/PKCS5Padding" text -> plain text, or null. The key is the client's session key (sent
   *  RSA-encrypted to /init) or the setting box.aes.key; its UTF-8 bytes when 16/24/32 long, else their SHA-256. */
  String aesDecrypt(String text) {
    String key = st.clientKey(client);
    if (key == null) return null;
    try {
      byte[] raw = key.getBytes(StandardCharsets.UTF_8);
      if (raw.length != 16 && raw.length != 24 && raw.length != 32) raw = MessageDigest.getInstance("SHA-256").digest(raw);
      Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
      c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(raw, "AES"));
      return new String(c.doFinal(Base64.getDecoder().decode(text.replaceAll("\\s", ""))), StandardCharsets.UTF_8);
    } catch (IllegalArgumentException | java.security.GeneralSecurityException e) {
      return null;
    }
  }

  /** The reverse of aesDecrypt (plain text -> Base64 cipher text under the client's key), or null with no key. */
  String aesEncrypt(String text) {
    String key = st.clientKey(client);
    if (key == null) return null;
    try {
      byte[] raw = key.getBytes(StandardCharsets.UTF_8);
      if (raw.length != 16 && raw.length != 24 && raw.length != 32) raw = MessageDigest.getInstance("SHA-256").digest(raw);
      Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
      c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(raw, "AES"));
      return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    } catch (java.security.GeneralSecurityException e) {
      return null;
    }
  }
}
