/*
 * Carries out HttpRequest's post and get with HttpURLConnection. Each call first runs
 * openConnection, which builds a connection from the inherited url and headers and sets requestTag
 * and requestDescription. It then logs headers if asked, writes the body for POST, and has
 * readResponse store statusCode and responseBody in inherited fields. Exceptions are logged and
 * swallowed and the method returns this, so callers read the outcome from those fields. The
 * connection is disconnected in finally once a call ends.
 */
package net.jalvovia.impl;

import android.text.TextUtils;

import com.cylara.utils.BSHttp;
import com.cylara.utils.IoUtils;
import com.cylara.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import tech.http.client.HttpRequest;

/**
 * Simple HTTP client implementation based on {@link java.net.HttpURLConnection}.
 */
public final class HttpURLConnectionImpl extends HttpRequest {


    /**
     * Replaced by every openConnection call and disconnected when post or get finishes.
     */
    private HttpURLConnection connection;

    /**
     * Constructs the HttpURLConnection client wrapper.
     */
    public HttpURLConnectionImpl(boolean debug, String bodyType) {
        super(debug, bodyType);
    }

    /**
     * getResponseCode sends the request if needed and blocks until the status arrives. The whole
     * body is then read in bufferSize chunks into memory and decoded as UTF-8. If no stream is
     * available, responseBody keeps its earlier value.
     */
    private void readResponse(final HttpURLConnection connection) throws IOException {
        statusCode = connection.getResponseCode();
        connection.getHeaderFields();
        InputStream inputStream = null;
        try {
            inputStream = getResponseStream(connection);
            if (inputStream != null) {
                final byte[] buffer = new byte[bufferSize];
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bufferSize);
                int len;
                // The loop stops when read returns -1 at end of stream. A zero-length read would
                // also end it.
                while ((len = inputStream.read(buffer)) > 0) {
                    byteArrayOutputStream.write(buffer, 0, len);
                }
                responseBody = byteArrayOutputStream.toString("UTF-8");
                if (debugEnabled) {
                    Logger.debug("HttpURLConnectionImpl", requestTag + "[" + statusCode + "]" + responseBody);
                }
            }
        } catch (Exception e) {
            // Rethrown so post or get logs it, while finally still closes the stream.
            throw e;
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
    }

    /**
     * getInputStream throws for error statuses, such as 404, so the error stream is used instead.
     * That stream can be null when the server sent no body.
     */
    private static InputStream getResponseStream(final HttpURLConnection connection) {
        InputStream inputStream = null;
        try {
            inputStream = connection.getInputStream();
        } catch (Exception e) {
            inputStream = connection.getErrorStream();
        }
        return inputStream;
    }


    /**
     * Output is enabled for every method except GET, and post turns it off again when there is no
     * body. HTTPS connections use BSHttp.HOSTNAME_VERIFIER instead of the default verifier.
     */
    private void openConnection(final String method, final int millis) throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        if (connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setHostnameVerifier(BSHttp.HOSTNAME_VERIFIER);
        }
        connection.setRequestMethod(method);
        connection.setDoInput(true);
        connection.setDoOutput(!"GET".equals(method));
        connection.setUseCaches(false);
        connection.setConnectTimeout(millis);
        connection.setReadTimeout(millis);
        connection.setRequestProperty("Host", new URL(url).getHost());
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                final String key = entry.getKey();
                final String value = entry.getValue();
                // Headers with a null or empty key or value are skipped without notice.
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    connection.setRequestProperty(key, value);
                }
            }
        }
        // The tag comes from the connection's hashCode and prefixes every log line of this
        // request.
        requestTag = "[" + connection.hashCode() + "]";
        requestDescription = requestTag + "[" + connection.getRequestMethod() + "," + connection.getURL() + "]";
    }


    /**
     * Runs only when the static loggingEnabled flag is set, separate from debugEnabled, and logs
     * only the first value of each header.
     */
    private static void logRequestHeaders(final String tag, final HttpURLConnection httpURLConnection) {
        if (loggingEnabled) {
            final Map<String, List<String>> headers = httpURLConnection.getRequestProperties();
            for (String name : headers.keySet()) {
                final List<String> values = headers.get(name);
                Logger.debug("HttpURLConnectionImpl", tag + name + "=" + (values != null && !values.isEmpty() ? values.get(0) : ""));
            }
        }
    }


    @Override
    public HttpRequest post(final int millis) {
        OutputStream outputStream = null;
        try {
            openConnection("POST", millis);
            byte[] body = null;
            // With no body nothing is streamed, and Content-Length is sent as "0".
            if (TextUtils.isEmpty(requestBody)) {
                connection.setDoOutput(false);
                connection.setRequestProperty("Content-Length", "0");
            } else {
                // getBytes uses the platform charset, which is UTF-8 on Android. Content-Length
                // counts bytes, not characters: "é" counts as 2.
                body = requestBody.getBytes();
                // The JSON default applies only when the headers map has no key spelled exactly
                // "Content-Type".
                if (headers == null || !headers.containsKey("Content-Type")) {
                    connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                }
                connection.setRequestProperty("Content-Length", String.valueOf(body.length));
            }
            logRequestHeaders(requestTag, connection);
            if (debugEnabled) {
                Logger.debug("HttpURLConnectionImpl", toString() + (TextUtils.isEmpty(requestBody) ? "" : requestBody));
            }
            // Connects before the body is written, and the response is read only after the write
            // completes.
            connection.connect();
            if (body != null) {
                outputStream = connection.getOutputStream();
                outputStream.write(body);
            }
            readResponse(connection);
        } catch (Exception e) {
            Logger.error("HttpURLConnectionImpl", requestTag + e);
            e.printStackTrace();
        } finally {
            // The output stream is closed before the connection is disconnected.
            IoUtils.closeQuietly(outputStream);
            if (connection != null) {
                connection.disconnect();
            }
        }
        return this;
    }


    @Override
    public HttpRequest get(final int millis) {
        try {
            openConnection("GET", millis);
            logRequestHeaders(requestTag, connection);
            if (debugEnabled) {
                Logger.debug("HttpURLConnectionImpl", toString());
            }
            readResponse(connection);
        } catch (Exception e) {
            Logger.error("HttpURLConnectionImpl", requestTag + e);
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return this;
    }

}
