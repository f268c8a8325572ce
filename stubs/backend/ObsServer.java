// Stand-in for the object storage service (OBS) that the app uploads app packages to with the OBS SDK's
// uploadFile (ObsClientManager). A small S3-style HTTPS server on its own loopback port, keeping the objects in
// memory, addressed path-style (/<bucket>/<key>, as the SDK does for an IP endpoint). Its endpoint is handed out
// as a bare host:port, as the service's are (the app names its upload checkpoint file after the endpoint, so it
// can hold no "//"), and the SDK then speaks HTTPS; the certificate is a self-signed one made at start. It answers
// what uploadFile sends (initiate a multipart upload, upload a part, complete, abort) and serves a stored object.
// The signature of the credentials the backend hands out is not checked; a bucket it doesn't hold is refused.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

final class ObsServer {
  /** A stored object: its bytes and ETag (the MD5 of the bytes, quoted). */
  record Obj(byte[] data, String etag) {
  }

  /** A multipart upload in progress: its parts by number. */
  private record Upload(String bucket, String key, Map<Integer, Obj> parts) {
  }

  private static final Pattern PART = Pattern.compile("<Part>(.*?)</Part>", Pattern.DOTALL),
      NUMBER = Pattern.compile("<PartNumber>\\s*(\\d+)\\s*</PartNumber>"), ETAG = Pattern.compile("<ETag>([^<]*)</ETag>");

  private static HttpsServer server;
  private static ExecutorService pool;
  private static String endpoint;
  private static final Map<String, Map<String, Obj>> buckets = new ConcurrentHashMap<>();
  private static final Map<String, Upload> uploads = new ConcurrentHashMap<>();

  private ObsServer() {
  }

  /** Starts on a free loopback port holding the named (empty) buckets; returns its endpoint, e.g. 127.0.0.1:40123. */
  static synchronized String start(String... bucketNames) {
    if (server != null) return endpoint;
    try {
      HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 16);
      s.setHttpsConfigurator(new HttpsConfigurator(tls()));
      pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "obs-http");
        t.setDaemon(true);
        return t;
      });
      s.setExecutor(pool);
      s.createContext("/", ObsServer::handle);
      s.start();
      for (String b : bucketNames) buckets.put(b, new ConcurrentHashMap<>());
      server = s;
      endpoint = "127.0.0.1:" + s.getAddress().getPort();
      System.out.println("[obs] listening on " + endpoint);
      return endpoint;
    } catch (IOException | GeneralSecurityException e) {
      throw new IllegalStateException("obs: cannot listen", e);
    }
  }

  /**
   * TLS with a fresh EC key and a self-signed certificate for 127.0.0.1 (the SDK doesn't check it unless told to),
   * from the provider first in line when a connection comes: a test host may put its own in front after the start.
   */
  private static SSLContext tls() throws GeneralSecurityException, IOException {
    KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
    g.initialize(256);
    KeyPair kp = g.generateKeyPair();
    byte[] ecdsaSha256 = der(0x30, new byte[]{6, 8, 0x2A, (byte) 0x86, 0x48, (byte) 0xCE, 0x3D, 4, 3, 2});
    byte[] name = der(0x30, der(0x31, der(0x30, new byte[]{6, 3, 0x55, 4, 3}, der(0x0C, "127.0.0.1".getBytes(StandardCharsets.UTF_8)))));
    ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
    DateTimeFormatter utc = DateTimeFormatter.ofPattern("yyMMddHHmmss'Z'");
    byte[] tbs = der(0x30, new byte[]{(byte) 0xA0, 3, 2, 1, 2}, der(2, new byte[]{1}), ecdsaSha256, name,
        der(0x30, der(0x17, now.minusDays(1).format(utc).getBytes(StandardCharsets.US_ASCII)),
            der(0x17, now.plusYears(1).format(utc).getBytes(StandardCharsets.US_ASCII))), name, kp.getPublic().getEncoded());
    Signature sig = Signature.getInstance("SHA256withECDSA");
    sig.initSign(kp.getPrivate());
    sig.update(tbs);
    ByteArrayOutputStream bits = new ByteArrayOutputStream();
    bits.write(0);
    bits.writeBytes(sig.sign());
    Certificate cert = CertificateFactory.getInstance("X.509")
        .generateCertificate(new ByteArrayInputStream(der(0x30, tbs, ecdsaSha256, der(3, bits.toByteArray()))));
    KeyStore ks = KeyStore.getInstance("PKCS12");
    ks.load(null, null);
    ks.setKeyEntry("obs", kp.getPrivate(), new char[0], new Certificate[]{cert});
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(ks, new char[0]);
    KeyManager[] km = kmf.getKeyManagers();
    return new SSLContext(new SSLContextSpi() {
      private SSLContext now() {
        try {
          SSLContext c = SSLContext.getInstance("TLS");
          c.init(km, null, null);
          return c;
        } catch (GeneralSecurityException e) {
          throw new IllegalStateException(e);
        }
      }

      @Override protected void engineInit(KeyManager[] k, TrustManager[] t, SecureRandom r) {
      }

      @Override protected SSLSocketFactory engineGetSocketFactory() {
        return now().getSocketFactory();
      }

      @Override protected SSLServerSocketFactory engineGetServerSocketFactory() {
        return now().getServerSocketFactory();
      }

      @Override protected SSLEngine engineCreateSSLEngine() {
        return now().createSSLEngine();
      }

      @Override protected SSLEngine engineCreateSSLEngine(String host, int port) {
        return now().createSSLEngine(host, port);
      }

      @Override protected SSLSessionContext engineGetServerSessionContext() {
        return now().getServerSessionContext();
      }

      @Override protected SSLSessionContext engineGetClientSessionContext() {
        return now().getClientSessionContext();
      }
    }, null, "TLS") {
    };
  }

  /** A DER value: tag, length, the parts one after another. */
  private static byte[] der(int tag, byte[]... parts) {
    ByteArrayOutputStream body = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
    for (byte[] p : parts) body.writeBytes(p);
    int n = body.size();
    out.write(tag);
    if (n < 0x80) out.write(n);
    else if (n < 0x100) out.writeBytes(new byte[]{(byte) 0x81, (byte) n});
    else out.writeBytes(new byte[]{(byte) 0x82, (byte) (n >> 8), (byte) n});
    out.writeBytes(body.toByteArray());
    return out.toByteArray();
  }

  static synchronized void stop() {
    if (server == null) return;
    server.stop(0);
    pool.shutdownNow();
    server = null;
    buckets.clear();
    uploads.clear();
  }

  /** Whether a bucket keeps a file of this name, the object URL's last part (an install fetches the apk by it). */
  static boolean holds(String fileName) {
    String name = fileName == null ? null : decode(fileName);   // the SDK's object URL encodes the key's slashes
    return name != null && buckets.values().stream().flatMap(b -> b.keySet().stream())
        .anyMatch(k -> k.equals(name) || k.endsWith("/" + name));
  }

  /** The URL of a file a bucket keeps with this SHA-1 (hex), as an upload names it; null when none has it. */
  static String find(String sha1) {
    for (Map.Entry<String, Map<String, Obj>> b : buckets.entrySet())
      for (Map.Entry<String, Obj> o : b.getValue().entrySet())
        if (Req.hex("SHA-1", o.getValue().data).equalsIgnoreCase(sha1)) return "https://" + endpoint + "/" + b.getKey() + "/" + o.getKey();
    return null;
  }

  /** The endpoint the backend hands out with a bucket; null when not running. */
  static synchronized String endpoint() {
    return server == null ? null : endpoint;
  }

  private static void handle(HttpExchange ex) throws IOException {
    try (ex) {
      byte[] body;
      try (InputStream in = ex.getRequestBody()) {
        body = in.readAllBytes();
      }
      String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
      int slash = path.indexOf('/', 1);
      String bucket = slash < 0 ? path.substring(1) : path.substring(1, slash), key = slash < 0 ? "" : path.substring(slash + 1);
      Map<String, String> q = query(ex.getRequestURI().getRawQuery());
      Map<String, Obj> objects = buckets.get(bucket);
      if (objects == null) {
        error(ex, 404, "NoSuchBucket", "The specified bucket does not exist", bucket);
        return;
      }
      if (key.isEmpty()) {   // the bucket itself: HEAD tells it exists
        if (method.equals("HEAD")) ex.sendResponseHeaders(200, -1);
        else error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource", bucket);
        return;
      }
      if (method.equals("POST") && q.containsKey("uploads")) {   // initiate a multipart upload
        String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        uploads.put(id, new Upload(bucket, key, new ConcurrentHashMap<>()));
        xml(ex, "<InitiateMultipartUploadResult><Bucket>" + esc(bucket) + "</Bucket><Key>" + esc(key) + "</Key><UploadId>" + id
            + "</UploadId></InitiateMultipartUploadResult>");
        return;
      }
      if (q.containsKey("uploadId")) {
        Upload up = uploads.get(q.get("uploadId"));
        if (up == null || !up.bucket.equals(bucket) || !up.key.equals(key)) {
          error(ex, 404, "NoSuchUpload", "The specified multipart upload does not exist", key);
          return;
        }
        switch (method) {
          case "PUT" -> {   // upload a part
            int n = q.getOrDefault("partNumber", "").matches("\\d{1,5}") ? Integer.parseInt(q.get("partNumber")) : 0;
            if (n < 1 || n > 10000) {
              error(ex, 400, "InvalidArgument", "Part number must be an integer between 1 and 10000", key);
              return;
            }
            Obj part = new Obj(body, md5(body));
            up.parts.put(n, part);
            ex.getResponseHeaders().set("ETag", part.etag);
            ex.sendResponseHeaders(200, -1);
          }
          case "POST" -> complete(ex, q.get("uploadId"), up, new String(body, StandardCharsets.UTF_8), objects);
          case "DELETE" -> {   // abort
            uploads.remove(q.get("uploadId"));
            ex.sendResponseHeaders(204, -1);
          }
          default -> error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource", key);
        }
        return;
      }
      if (method.equals("GET") || method.equals("HEAD")) {   // the stored object
        Obj o = objects.get(key);
        if (o == null) {
          error(ex, 404, "NoSuchKey", "The specified key does not exist", key);
          return;
        }
        ex.getResponseHeaders().set("ETag", o.etag);
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        if (method.equals("HEAD")) {
          ex.getResponseHeaders().set("Content-Length", String.valueOf(o.data.length));
          ex.sendResponseHeaders(200, -1);
        } else {
          ex.sendResponseHeaders(200, o.data.length == 0 ? -1 : o.data.length);
          try (OutputStream out = ex.getResponseBody()) {
            out.write(o.data);
          }
        }
        return;
      }
      error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource", key);
    } catch (RuntimeException e) {
      e.printStackTrace();
      error(ex, 500, "InternalError", "We encountered an internal error. Please try again.", "");
    }
  }

  /** Completes an upload: the listed parts, each with the ETag it was given, in ascending order, joined into the object. */
  private static void complete(HttpExchange ex, String id, Upload up, String xml, Map<String, Obj> objects) throws IOException {
    ByteArrayOutputStream joined = new ByteArrayOutputStream();
    int last = 0;
    Matcher m = PART.matcher(xml);
    while (m.find()) {
      Matcher n = NUMBER.matcher(m.group(1)), e = ETAG.matcher(m.group(1));
      if (!n.find() || !e.find()) {
        error(ex, 400, "MalformedXML", "The XML you provided was not well-formed", up.key);
        return;
      }
      int no = Integer.parseInt(n.group(1));
      if (no <= last) {
        error(ex, 400, "InvalidPartOrder", "The list of parts was not in ascending order", up.key);
        return;
      }
      Obj part = up.parts.get(no);
      if (part == null || !part.etag.replace("\"", "").equals(e.group(1).trim().replace("\"", ""))) {
        error(ex, 400, "InvalidPart", "One or more of the specified parts could not be found", up.key);
        return;
      }
      joined.writeBytes(part.data);
      last = no;
    }
    if (last == 0) {
      error(ex, 400, "MalformedXML", "The XML you provided was not well-formed", up.key);
      return;
    }
    byte[] data = joined.toByteArray();
    Obj o = new Obj(data, md5(data));
    objects.put(up.key, o);
    uploads.remove(id);
    xml(ex, "<CompleteMultipartUploadResult><Location>" + esc("https://" + endpoint + "/" + up.bucket + "/" + up.key) + "</Location><Bucket>"
        + esc(up.bucket) + "</Bucket><Key>" + esc(up.key) + "</Key><ETag>" + esc(o.etag) + "</ETag></CompleteMultipartUploadResult>");
  }

  private static Map<String, String> query(String raw) {
    Map<String, String> q = new HashMap<>();
    if (raw != null) for (String p : raw.split("&")) {
      int eq = p.indexOf('=');
      q.put(decode(eq < 0 ? p : p.substring(0, eq)), eq < 0 ? "" : decode(p.substring(eq + 1)));
    }
    return q;
  }

  private static String decode(String s) {
    return java.net.URLDecoder.decode(s, StandardCharsets.UTF_8);
  }

  private static String md5(byte[] data) {
    return '"' + Req.hex("MD5", data) + '"';
  }

  private static String esc(String s) {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  private static void xml(HttpExchange ex, String xml) throws IOException {
    send(ex, 200, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + xml);
  }

  /** The error document the SDK reads its code and message from. */
  private static void error(HttpExchange ex, int status, String code, String message, String resource) throws IOException {
    if (ex.getRequestMethod().equals("HEAD")) {
      ex.sendResponseHeaders(status, -1);
      return;
    }
    send(ex, status, "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + message
        + "</Message><Resource>" + esc(resource) + "</Resource><RequestId>" + UUID.randomUUID().toString().replace("-", "")
        + "</RequestId><HostId>" + esc(endpoint) + "</HostId></Error>");
  }

  private static void send(HttpExchange ex, int status, String text) throws IOException {
    byte[] out = text.getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/xml");
    ex.getResponseHeaders().set("x-amz-request-id", UUID.randomUUID().toString().replace("-", ""));
    ex.sendResponseHeaders(status, out.length);
    try (OutputStream o = ex.getResponseBody()) {
      o.write(out);
    }
  }
}
