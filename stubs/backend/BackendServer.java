// Stand-in for the app's backend (the servers behind the Retrofit interfaces: /init, user centre, game
// centre, pay, stats, activity and phone domains). It runs in-process on 127.0.0.1, keeps its state in
// memory (Store) and reads its catalogue from backend/data.json. Payments never complete, cloud phones
// cannot be streamed, licences are refused and SMS codes are printed to System.out instead of sent.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
  /** Port used when the setting names none (BOX_API_BASE in the manifest is http://127.0.0.1:18480/). */
  public static final int DEFAULT_PORT = 18480;
  /** Codes the app reacts to: token error (AppCore.isNeedReLogin) and rate limit (DecodeResponseBodyConverter). */
  public static final int OK = 200, TOKEN_ERROR = 401, SIGN_ERROR = 403, NOT_FOUND = 404, SERVER_ERROR = 500,
      RATE_LIMIT = -1001, GUILD_OUT = 20030;

  static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

  private static HttpServer server;
  private static ExecutorService pool;
  private static Store store;
  private static String base;

  private BackendServer() {
  }

  /** Starts on the port named by the setting (system property box.api.base), else 18480. */
  public static String start() {
    String setting = System.getProperty("box.api.base", "");
    int port = DEFAULT_PORT;
    if (!setting.isEmpty()) {
      int p = URI.create(setting).getPort();
      if (p > 0) port = p;
    }
    return start(port);
  }

  /** Starts the server on 127.0.0.1:port (0 = any free port) and returns its base URL; a running server is kept. */
  public static synchronized String start(int port) {
    if (server != null) return base;
    try {
      HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
      base = "http://127.0.0.1:" + s.getAddress().getPort();
      store = new Store(base);
      Routes routes = new Routes(store);
      pool = Executors.newFixedThreadPool(8, r -> {
        Thread t = new Thread(r, "backend-http");
        t.setDaemon(true);
        return t;
      });
      s.setExecutor(pool);
      s.createContext("/", ex -> handle(ex, routes));
      s.start();
      server = s;
      ObsServer.start(Req.str(store.obj("obsBucket"), "obsBucketName"));   // the upload bucket's storage, on a port of its own
      System.out.println("[backend] listening on " + base);
      return base;
    } catch (IOException e) {
      throw new IllegalStateException("backend: cannot listen on port " + port, e);
    }
  }

  public static synchronized void stop() {
    if (server == null) return;
    server.stop(0);
    pool.shutdownNow();
    ObsServer.stop();
    server = null;
    pool = null;
    store = null;
    System.out.println("[backend] stopped " + base);
  }

  /** Base URL without a trailing slash, e.g. http://127.0.0.1:18480; null when not running. */
  public static synchronized String baseUrl() {
    return server == null ? null : base;
  }

  /** The public half (Base64 X.509) of the key pair /init decrypts with: the app's setting BOX_RSA_PUBLIC_KEY
   *  (manifest meta-data) or -Dbox.rsa.public must hold it. Read from data.json, so it works before start(). */
  public static synchronized String rsaPublicKey() {
    return (store != null ? store : new Store("")).rsaPublicKey;
  }

  /** The last SMS code "sent" to a phone (also printed to System.out), for tests; null if none is pending. */
  public static synchronized String lastSmsCode(String phone) {
    return store == null ? null : store.pendingCode(phone);
  }

  public static void main(String[] args) {
    start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
  }

  // ---- request handling -------------------------------------------------------------------------

  private static final Map<String, ArrayDeque<Long>> HITS = new HashMap<>();

  private static void handle(HttpExchange ex, Routes routes) throws IOException {
    try (ex) {
      byte[] body;
      try (InputStream in = ex.getRequestBody()) {
        body = in.readAllBytes();
      }
      String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
      Store st = routes.store;
      if (path.equals("/generate_204")) {
        ex.sendResponseHeaders(204, -1);
        return;
      }
      if (path.startsWith("/files/") || path.startsWith("/pay/h5") || path.equals("/exchange")) {
        Store.Blob blob = path.startsWith("/pay/h5") ? st.payPage(ex.getRequestURI().getQuery())
            : path.equals("/exchange") ? st.exchangePage() : st.file(path);
        if (blob == null) {
          ex.sendResponseHeaders(404, -1);
          return;
        }
        ex.getResponseHeaders().set("Content-Type", blob.type());
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        byte[] data = blob.data();
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.matches("bytes=\\d+-\\d*")) {   // resumed downloads ask for bytes=<from>-[to]
          String[] se = range.substring(6).split("-", -1);
          long from = Long.parseLong(se[0]), to = se[1].isEmpty() ? data.length - 1 : Math.min(Long.parseLong(se[1]), data.length - 1);
          if (from >= data.length || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
            ex.sendResponseHeaders(416, -1);
            return;
          }
          ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
          ex.sendResponseHeaders(206, to - from + 1);
          ex.getResponseBody().write(data, (int) from, (int) (to - from + 1));
          return;
        }
        ex.sendResponseHeaders(200, data.length);
        ex.getResponseBody().write(data);
        return;
      }
      JsonObject env = new JsonObject();
      Object data = null;
      int code = OK;
      String msg = "success";
      try {
        Req r = new Req(ex, path, body, st);
        limit(r);
        r.checkSign();
        data = routes.dispatch(r);
      } catch (Fail f) {
        code = f.code;
        msg = f.getMessage();
      } catch (RuntimeException e) {
        code = SERVER_ERROR;
        msg = "服务器错误";
        System.out.println("[backend] " + path + " failed: " + e);
      }
      env.addProperty("code", code);
      env.addProperty("msg", msg);
      env.add("data", GSON.toJsonTree(data));
      env.addProperty("flag", 0);
      byte[] out = GSON.toJson(env).replace("{img}", st.base + "/files/img/").replace("{base}", st.base).getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
      ex.sendResponseHeaders(200, out.length);
      OutputStream os = ex.getResponseBody();
      os.write(out);
    } catch (IOException | RuntimeException e) {
      System.out.println("[backend] connection error: " + e);
    }
  }

  /** Sliding one-second window per client (clid from the params header, else the caller's address). */
  private static void limit(Req r) {
    int max = Integer.getInteger("box.backend.rateLimit", 120);
    long now = Store.ms();
    synchronized (HITS) {
      ArrayDeque<Long> q = HITS.computeIfAbsent(r.client, k -> new ArrayDeque<>());
      while (!q.isEmpty() && now - q.peekFirst() >= 1000) q.pollFirst();
      if (q.size() >= max) throw new Fail(RATE_LIMIT, "请求过于频繁，请稍后再试");
      q.addLast(now);
    }
  }

  /** A refusal the app shows: code plus message, as a real server would answer. */
  static final class Fail extends RuntimeException {
    final int code;

    Fail(int code, String msg) {
      super(msg);
      this.code = code;
    }
  }
}
