/*
 * Carries out the same HttpRequest post and get contract with OkHttp. Each call builds a Request,
 * and prepareRequest applies the inherited headers, sets requestTag and requestDescription, and
 * logs headers. The call runs synchronously on a client derived from the shared one with the
 * timeout for that call, and handleResponse stores statusCode and responseBody in inherited
 * fields. Exceptions are logged and swallowed and this is returned, so callers read the outcome
 * from those fields.
 */
package net.jalvovia.impl;

import android.text.TextUtils;

import com.cylara.utils.IoUtils;
import com.cylara.utils.Logger;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tech.http.client.HttpRequest;

/**
 * OkHttp client implementation.
 */
public final class OkHttpClientImpl extends HttpRequest {

    /** Constructs the OkHttp client wrapper. */
    public OkHttpClientImpl(final boolean debug, final String bodyType) {
        super(debug, bodyType);
    }

    /**
     * header() replaces any earlier value of the same name. A "Content-Length" entry in the
     * headers map would therefore override the one post adds.
     */
    private Request prepareRequest(final Request.Builder builder) {
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        final Request request = builder.build();
        requestTag = "[" + request.hashCode() + "]";
        requestDescription = requestTag + "[" + request.method() + "," + request.url() + "]";
        logHeaders(requestTag, request);
        return request;
    }

    /**
     * newBuilder keeps the shared client's connection pool and dispatcher and changes only the
     * three timeouts. A new client object is built on every call.
     */
    private static OkHttpClient clientWithTimeout(final int millis) {
        return HttpRequest.getSharedClient().newBuilder()
                .connectTimeout(millis, TimeUnit.MILLISECONDS)
                .readTimeout(millis, TimeUnit.MILLISECONDS)
                .writeTimeout(millis, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Runs only when loggingEnabled is set, and logs only the first value of each header name.
     */
    private static void logHeaders(final String tag, final Request request) {
        if (loggingEnabled) {
            final Headers headers = request.headers();
            for (final String name : headers.names()) {
                final List<String> values = headers.values(name);
                Logger.debug("OkHttpClientImpl", tag + name + "=" + (values != null && !values.isEmpty() ? values.get(0) : ""));
            }
        }
    }

    /**
     * body.string() reads the whole body into memory. Error statuses deliver their body here as
     * well, and a missing body gives "".
     */
    private void handleResponse(final Response response) throws IOException {
        statusCode = response.code();
        response.headers().toMultimap();
        final ResponseBody body = response.body();
        responseBody = body != null ? body.string() : "";
        if (debugEnabled) {
            Logger.debug("OkHttpClientImpl", requestTag + "[" + statusCode + "]" + responseBody);
        }
    }


    @Override
    public HttpRequest post(final int millis) {
        Response response = null;
        try {
            final RequestBody requestBody;
            // An empty body becomes a zero-length body with no media type.
            if (TextUtils.isEmpty(this.requestBody)) {
                requestBody = RequestBody.create(null, "");
            } else {
                // Defaults to application/json with no charset. A caller's Content-Type keeps only
                // the part before ';', so "application/json;charset=utf-8" becomes
                // "application/json".
                String contentType = "application/json";
                if (headers != null && headers.containsKey("Content-Type")) {
                    contentType = headers.get("Content-Type").split(";")[0];
                }
                // getBytes uses the platform charset, which is UTF-8 on Android.
                requestBody = RequestBody.create(MediaType.parse(contentType), this.requestBody.getBytes());
            }
            final Request.Builder builder = new Request.Builder().url(url).method("POST", requestBody);
            // Set from the body's byte length, so an empty body sends "0".
            builder.addHeader("Content-Length", String.valueOf(requestBody.contentLength()));
            final Request request = prepareRequest(builder);
            if (debugEnabled) {
                Logger.debug("OkHttpClientImpl", toString() + (!TextUtils.isEmpty(this.requestBody) ? this.requestBody : ""));
            }
            // execute blocks the calling thread for up to the given timeout per phase.
            response = clientWithTimeout(millis).newCall(request).execute();
            handleResponse(response);
        } catch (Exception e) {
            // On failure, statusCode and responseBody keep any values set before the exception.
            Logger.error("OkHttpClientImpl", requestTag + e);
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(response);
        }
        return this;
    }


    @Override
    public HttpRequest get(final int millis) {
        Response response = null;
        try {
            // GET carries no body. Everything else follows the same path as post.
            final Request request = prepareRequest(new Request.Builder().url(url).method("GET", null));
            if (debugEnabled) {
                Logger.debug("OkHttpClientImpl", toString());
            }
            response = clientWithTimeout(millis).newCall(request).execute();
            handleResponse(response);
        } catch (Exception e) {
            Logger.error("OkHttpClientImpl", requestTag + e);
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(response);
        }
        return this;
    }

}
