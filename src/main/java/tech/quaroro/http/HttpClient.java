/*
 * Wraps one HTTP request and its outcome. Static factories pick a concrete subclass, fill in url,
 * headers and body, then call the abstract send methods; the result lands in the public
 * statusCode, responseBody and responseJson fields. Static state set through configure decides
 * which subclass create returns and the timeout passed to every send, so configure should run
 * before requests are built. isResponseOk and shouldRetry interpret a result, and executeWithRetry
 * and runAsync drive them in a retry loop, runAsync doing so on a background executor.
 */
package tech.quaroro.http;

import net.jalvovia.impl.HttpURLConnectionImpl;
import net.jalvovia.impl.OkHttpClientImpl;

import android.os.SystemClock;
import android.text.TextUtils;

import com.cylara.utils.BSHttp;
import com.cylara.utils.LogUtils;
import com.cylara.utils.TaskExecutor;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

public abstract class HttpClient {
    /**
     * Defaults to false, so create returns the HttpURLConnection-based subclass until configure
     * turns this on.
     */
    private static boolean useOkHttp;
    public final boolean post;
    public String url;
    public String description;

    public static int bufferSize = 64 * 1024;
    public static int timeoutMs = 3 * 1000;

    public static boolean loggingEnabled;

    /**
     * Selects the implementation; the timeout never drops below the current one and a
     * non-positive buffer size keeps the current one.
     */
    public static void configure(boolean okHttp, int connectTimeoutMs, int bufferSize) {
        useOkHttp = okHttp;
        // The timeout can only grow: with the default 3000, passing 1000 keeps 3000 and passing
        // 5000 yields 5000.
        HttpClient.timeoutMs = Math.max(HttpClient.timeoutMs, connectTimeoutMs);
        HttpClient.bufferSize = bufferSize > 0 ? bufferSize : HttpClient.bufferSize;
    }

    /**
     * A caller-supplied header map is changed in place when it lacks Content-Type, and param must
     * not be null because its toString builds the body.
     */
    public static HttpClient post(String url, Map<String, String> headers, JSONObject param) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        if (!headers.containsKey("Content-Type")) {
            headers.put("Content-Type", "application/json;charset=utf-8");
        }
        // The signature covers only a fresh map holding the timestamp entry, not the JSON body,
        // and uses the default secret.
        String queryParam = HttpHelper.buildSignedUrl(null, HttpHelper.createDefaultSecret(), true);
        HttpClient http = create(true, url + "?" + queryParam);
        http.headers = headers;
        http.requestBody = param.toString();
        return http.send(timeoutMs);
    }

    public Map<String, String> headers;
    public String requestBody;
    public int statusCode;
    public String responseBody;
    public String method;
    public JSONObject responseJson;

    public boolean isSuccess() {
        return statusCode == HttpURLConnection.HTTP_OK && !TextUtils.isEmpty(responseBody);
    }

    public HttpClient(boolean post, String url) {
        this.post = post;
        this.url = url;
    }

    public static HttpClient get(String url, Map<String, String> headers, Map<String, String> param) {
        HttpClient http = create(false, url);
        if (param != null) {
            // buildSignedUrl adds a timestamp entry to the caller's param map itself, so that map
            // is changed by this call.
            String signedUrl = HttpHelper.buildSignedUrl(param, null, false);
            http.url = http.url + "?" + signedUrl;
        }
        http.headers = headers;
        return http.sendWithTimeout(timeoutMs);
    }

    public abstract HttpClient send(int timeoutMs);

    public abstract HttpClient sendWithTimeout(int timeoutMs);

    public boolean shouldRetry() {
        // A status of 0, the field's default when nothing was recorded, or any 5xx code is
        // retryable; 4xx codes such as 404 are not.
        return statusCode <= 0 || statusCode >= HttpURLConnection.HTTP_INTERNAL_ERROR;
    }

    /** True when the request succeeded and the JSON body carries code "1". */
    public boolean isResponseOk() {
        // Parses the body at most once and caches the JSONObject in responseJson; a non-JSON body
        // or a missing code key throws inside the try and yields false.
        if (isSuccess()) {
            try {
                if (responseJson == null) {
                    if (!TextUtils.isEmpty(responseBody)) {
                        responseJson = new JSONObject(responseBody);
                    } else {
                        return false;
                    }
                }
                return "1".equals(responseJson.getString("code"));
            } catch (Exception e) {
                LogUtils.e("IHttpClient", toString() + e);
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    public static class ClientHolder {
        /**
         * Built on first access to ClientHolder, using timeoutMs as it stands at that moment;
         * later configure calls do not change this shared client.
         */
        public static OkHttpClient client = createClient(timeoutMs);

        private static OkHttpClient createClient(int timeoutMs) {
            return new OkHttpClient.Builder()
                    .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                    .hostnameVerifier(BSHttp.hostnameVerifier)
                    .build();
        }
    }

    public static HttpClient createOkHttpImpl(boolean post, String url) {
        return new OkHttpClientImpl(post, url);
    }

    public static OkHttpClient getSharedClient() {
        return ClientHolder.client;
    }

    public static HttpClient create(boolean post, String url) {
        return useOkHttp ? createOkHttpImpl(post, url) : createHttpUrlConnection(post, url);
    }

    public static HttpClient createHttpUrlConnection(boolean post, String url) {
        return new HttpURLConnectionImpl(post, url);
    }

    public interface RequestTask {
        HttpClient run();
    }

    /** Runs the task up to three times, waiting two seconds between retryable failures. */
    public static HttpClient executeWithRetry(RequestTask task) {
        // Example: three 503 responses cause a sleep after the first and second attempts but not
        // the third, and the third response is returned; a 400 stops after one attempt. The task
        // must return a non-null client.
        HttpClient http = null;
        int retryCount = 3;
        while (retryCount > 0) {
            http = task.run();
            if (!http.isResponseOk()) {
                if (http.shouldRetry()) {
                    if (retryCount > 1) {
                        SystemClock.sleep(2000);
                    }
                } else {
                    break;
                }
            } else {
                break;
            }
            retryCount--;
        }
        return http;
    }

    public static void runAsync(final RequestTask hcTask) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The final response is discarded, so callers learn nothing of the outcome from
                // this path.
                HttpClient.executeWithRetry(hcTask);
            }
        });
    }

    @Override
    public String toString() {
        return description;
    }
}
