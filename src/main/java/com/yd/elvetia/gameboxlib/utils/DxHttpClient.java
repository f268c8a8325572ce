/*
 * Sends HTTP GET and POST requests and returns the response body as a string or bytes.
 * getHttpConnection sets up a connection from an HttpUtils.HttpRequestConfig. Each public request
 * method then connects, may copy chosen response headers into the config, checks the status where
 * it needs to, and passes the connection to a reader that unwraps a gzip or deflate body and reads
 * it fully. The config carries data both ways: timeouts, headers, the SSL context and flags go in,
 * and commonPost writes back responseCode and adds a request header. Every public request method
 * disconnects its connection in a finally block.
 */
package com.yd.elvetia.gameboxlib.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor is private, so instances come only from createInstance; the only fields are
 * static constants, so calls share no per-instance state.
 */
public class DxHttpClient {

    private static final String TAG = "DxHttpClient";
    /**
     * Copied once when the class initializes, so a later change to FeatureConfig.DEBUG_LOG does
     * not switch logging on or off here.
     */
    private static final boolean DEBUG = FeatureConfig.DEBUG_LOG;

    /**
     * 1024 * 32 gives 32768 bytes.
     */
    public static final int DOWNLOAD_BUFFER_SIZE = 1024 * 32;

    private DxHttpClient() {
    }

    /**
     * Uses addRequestProperty, which adds a value instead of replacing one, so a key already set
     * by getHttpConnection, such as Charset, ends up with both values.
     */
    private void addRequestHeaders(HttpURLConnection httpConn, HashMap<String, String> requestHeaders) {
        Iterator<Entry<String, String>> iter = requestHeaders.entrySet().iterator();
        while (iter.hasNext()) {
            Entry<String, String> entry = iter.next();
            httpConn.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
        }
    }

    public static DxHttpClient createInstance() {
        return new DxHttpClient();
    }

    /**
     * Passing null key and trust managers makes the TLS context use the platform defaults; if
     * setup throws, this returns null and the caller leaves the connection's socket factory as it
     * was.
     */
    private SSLContext getDefaultSSL() {
        SSLContext defaultSslContext;
        try {
            defaultSslContext = SSLContext.getInstance("TLS");
            // 使用系统默认的证书校验
            defaultSslContext.init(null, null, new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return defaultSslContext;
    }

    /**
     * Only sets properties and does not connect, so callers must connect or open the output stream
     * afterwards; the config's request headers are added after the fixed ones.
     */
    private HttpURLConnection getHttpConnection(Context context, String uri, boolean isPost, HttpUtils.HttpRequestConfig config) throws IOException {
        HttpURLConnection conn = NetworkUtils.openHttpURLConnection(context, uri);
        conn.setConnectTimeout(config.connectTimeout);
        conn.setReadTimeout(config.readTimeout);
        conn.setDoInput(true);
        conn.setUseCaches(false);
        // Asks for a compressed body; the readers below unwrap it according to the response's
        // Content-Encoding.
        conn.setRequestProperty("Accept-Encoding", "gzip,deflate");
        conn.setRequestProperty("Charset", config.encoding);

        if (config.requestHeaders != null) {
            addRequestHeaders(conn, config.requestHeaders);
        }
        if (isPost) {
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
        } else {
            conn.setRequestMethod("GET");
        }

        // A plain http URL skips this block; for https, config.sslContext takes priority and the
        // default TLS context is the fallback.
        if (conn instanceof HttpsURLConnection) {
            HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
            if (null != config.sslContext) {
                httpsConn.setSSLSocketFactory(config.sslContext.getSocketFactory());
            } else {
                if (null != getDefaultSSL())
                    ((HttpsURLConnection) conn).setSSLSocketFactory(getDefaultSSL().getSocketFactory());
            }
        }
        return conn;
    }

    /**
     * 读取响应内容，tryErrorStream 为 true 时在输入流失败后改读错误流
     */
    private String getResponse(HttpURLConnection conn, boolean tryErrorStream) throws IOException {
        String encoding = conn.getContentEncoding();
        if (DEBUG) {
            Log.d(TAG, "response code: " + conn.getResponseCode() + ", responseMessage:" + conn.getResponseMessage() + ", encoding: " + encoding + ", method: " + conn.getRequestMethod());
        }

        InputStream stream = null;
        try {

            // getInputStream throws on an error status such as 404, so with the flag set the error
            // body is returned as the result instead; a null error stream ends in the IOException
            // below.
            if (tryErrorStream) {
                try {
                    stream = conn.getInputStream();
                } catch (IOException e1) {
                    if (DEBUG) {
                        Log.w(TAG, "failed to get input stream, to try error stream", e1);
                    }
                    stream = conn.getErrorStream();
                }
            } else {
                stream = conn.getInputStream();
            }
        } catch (Exception e) {
            byte[] temp = StreamUtils.readAllBytes(conn.getErrorStream());
            if (DEBUG) {
                Log.v(TAG, "getErrorStream--->" + new String(temp));
            }
            throw e;
        }


        if (null == stream) {
            throw new IOException("HttpURLConnection.getInputStream() returned null");
        }
        // gzip is checked first, so a header such as "gzip, deflate" is only gunzipped.
        if (null != encoding && encoding.contains("gzip")) {
            stream = new GZIPInputStream(stream);
        } else if (null != encoding && encoding.contains("deflate")) {
            stream = new InflaterInputStream(stream);
        }

        try {
            byte[] jsonData = StreamUtils.readAllBytes(stream);
            if (DEBUG) {
                Log.v(TAG, "httpConngetResponseCode--->" + conn.getResponseCode());
            }
            // Decodes with the platform default charset, not config.encoding.
            return new String(jsonData);
        } finally {
            FileHelper.close(stream);
        }
    }

    /**
     * Has no error-stream fallback; commonGetBytes calls it only after it has seen status 200.
     */
    private byte[] getResponseBytes(HttpURLConnection conn) throws IOException {
        String encoding = conn.getContentEncoding();
        if (DEBUG) {
            Log.d(TAG, "response code: " + conn.getResponseCode() + ", encoding: " + encoding + ", method: " + conn.getRequestMethod());
        }

        InputStream stream;
        try {
            stream = conn.getInputStream();
        } catch (IllegalStateException e) {
            throw e;
        }

        if (null == stream) {
            throw new IOException("HttpURLConnection.getInputStream() returned null");
        }
        if (null != encoding && encoding.contains("gzip")) {
            stream = new GZIPInputStream(stream);
        } else if (null != encoding && encoding.contains("deflate")) {
            stream = new InflaterInputStream(stream);
        }

        try {
            return StreamUtils.readAllBytes(stream);
        } finally {
            FileHelper.close(stream);
        }
    }

    /**
     * Turns an error status into a body instead of an exception. For 503 it reads no body and
     * returns {"response":{},"responseHeader":{"errcode":503}}. For 200 it reads the input stream.
     * Any other code, such as 404, reads the error stream and throws if that stream is null.
     */
    private String getResponseHandleStatusCode(HttpURLConnection conn) throws IOException {
        String encoding = conn.getContentEncoding();
        int statusCode = 0;
        try {
            statusCode = conn.getResponseCode();
        } catch (Exception e) {
            throw new IOException(e);
        }

        if (DEBUG) {
            Log.d(TAG, "response code: " + statusCode + ", encoding: " + encoding + ", method: " + conn.getRequestMethod());
        }

        if (statusCode >= 500) {// 服务器端错误

            JSONObject jsonObject = new JSONObject();

            JSONObject jsonResponse = new JSONObject();
            JSONObject jsonHeader = new JSONObject();
            try {
                jsonHeader.put("errcode", statusCode);
                jsonObject.put("response", jsonResponse);
                jsonObject.put("responseHeader", jsonHeader);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return jsonObject.toString();
        }

        InputStream stream;
        if (statusCode == 200) {
            try {
                stream = conn.getInputStream();
            } catch (IllegalStateException e) {
                throw e;
            }

            if (null == stream) {
                throw new IOException("HttpURLConnection.getInputStream() returned null");
            }
        } else {
            stream = conn.getErrorStream();
            if (null == stream) {
                throw new IOException("HttpURLConnection.getErrorStream() returned null");
            }
        }
        if (null != encoding && encoding.contains("gzip")) {
            stream = new GZIPInputStream(stream);
        } else if (null != encoding && encoding.contains("deflate")) {
            stream = new InflaterInputStream(stream);
        }

        try {
            byte[] jsonData = StreamUtils.readAllBytes(stream);
            return new String(jsonData);
        } finally {
            FileHelper.close(stream);
        }
    }

    /**
     * Clears outputs first, so stale values are gone even when the header map is null. Each
     * requested name that has at least one value is mapped to its value list; names without values
     * are left out, not mapped to an empty list.
     */
    private void parseResponseHeaders(HttpURLConnection conn, List<String> hstNames, HashMap<String, List<String>> outputs) {
        outputs.clear();

        Map<String, List<String>> resHeaders = conn.getHeaderFields();
        if (null == resHeaders) {// 竟然HttpURLConnection.getHeaderFields()会返回null
            return;
        }

        for (String name : hstNames) {
            // On SDK levels below 11 a null name is skipped, because the header map there uses a
            // null key for the status line.
            if (Build.VERSION.SDK_INT < 11 && name == null) {// HttpURLConnection.getHeaderFields()中有key为null的一项
                continue;
            }

            List<String> values = resHeaders.get(name);

            // A value found under Custom-ETag is still stored under the key "ETag".
            if ("ETag".equals(name) && (values == null || values.isEmpty())) {
                // ETag 为空时，改读 Custom-ETag
                values = resHeaders.get("Custom-ETag");
                if (DEBUG)
                    Log.d(TAG, "null ETag, then get Custom-ETag");
            }

            if (values == null || values.isEmpty()) {
                continue;
            }
            outputs.put(name, values);
        }
    }

    /**
     * Response headers are copied before the status check, so they are filled in even when
     * HttpStatusException is thrown; exceptions other than IOException are wrapped in an
     * IOException.
     */
    public String commonGet(Context context, String uri, HttpUtils.HttpRequestConfig config) throws IOException {
        HttpURLConnection conn = getHttpConnection(context, uri, false, config);
        try {
            conn.connect();

            if (null != config.responseHeaderNames && null != config.responseHeaders) {
                parseResponseHeaders(conn, config.responseHeaderNames, config.responseHeaders);
            }

            int statusCode = conn.getResponseCode();
            // Only 200 counts as success; 204 or 206 also throw.
            if (statusCode != HttpURLConnection.HTTP_OK) {
                throw new HttpUtils.HttpStatusException(statusCode);
            }

            return getResponse(conn, false);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Unlike commonGet, the status check comes before header copying, so on a non-200 response the
     * header map keeps whatever it held before.
     */
    public byte[] commonGetBytes(Context context, String uri, HttpUtils.HttpRequestConfig config) throws IOException {
        HttpURLConnection conn = getHttpConnection(context, uri, false, config);
        try {
            conn.connect();

            int statusCode = conn.getResponseCode();
            if (statusCode != HttpURLConnection.HTTP_OK) {
                throw new HttpUtils.HttpStatusException(statusCode);
            }

            if (null != config.responseHeaderNames && null != config.responseHeaders) {
                parseResponseHeaders(conn, config.responseHeaderNames, config.responseHeaders);
            }

            return getResponseBytes(conn);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Does not check the status. It stores the status in config.responseCode and reads the body,
     * falling back to the error body if config.tryErrorStream is set. Every exception, IOException
     * included, is wrapped in a new IOException.
     */
    public String commonPost(Context context, String uri, byte[] postBuf, HttpUtils.HttpRequestConfig config) throws IOException {
        String result;

        // The header is added to the caller's config map, so it stays there for later requests
        // that reuse this config; it must be added before getHttpConnection, which copies the
        // headers.
        if (config.gzipRequestBody) {
            if (config.requestHeaders == null) {
                config.requestHeaders = new HashMap<String, String>();
            }
            config.requestHeaders.put("Content-Encoding", "gzip");
        }

        if (DEBUG) {
            if (config.requestHeaders != null) {
                LogHelper.i(TAG, uri + "/n---request header---");
                for (Entry<String, String> entry : config.requestHeaders.entrySet()) {
                    LogHelper.i(TAG, "Key = " + entry.getKey() + ", Value = " + entry.getValue());
                }
            }
        }
        HttpURLConnection conn = getHttpConnection(context, uri, true, config);

        DataOutputStream wr = null;
        try {
            // Opening the output stream starts the connection, so the body is written before any
            // response data is read.
            wr = new DataOutputStream(conn.getOutputStream());
            if (config.gzipRequestBody) {
                wr.write(GZIPUtil.zipContent(postBuf));
            } else {
                wr.write(postBuf);
            }
            wr.flush();
            if (null != config.responseHeaderNames && null != config.responseHeaders) {
                parseResponseHeaders(conn, config.responseHeaderNames, config.responseHeaders);
            }
            // Set before the body is read, so the caller can see the status even if reading the
            // body fails.
            config.responseCode = conn.getResponseCode();
            result = getResponse(conn, config.tryErrorStream);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e);
        } finally {
            // The writer is closed before disconnecting, whether the request succeeded or failed.
            FileHelper.close(wr);
            conn.disconnect();
        }

        return result;
    }
}
