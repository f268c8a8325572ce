// Stand-in for tech.http.client.HttpRequest, missing from the streaming session SDK (tech.*): the base
// of the SDK's HTTP requests (net.jalvovia.impl.OkHttpClientImpl / HttpURLConnectionImpl). It is the
// tree's tech.quaroro.http.HttpClient under the name the implementations use: it extends it (the
// implementations are created by HttpClient.create) and maps HttpClient's send calls onto the
// post(int)/get(int) the implementations provide.
package tech.http.client;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import tech.quaroro.http.HttpClient;

public abstract class HttpRequest extends HttpClient {

    /** Prefix of this request's log lines, set when the request is built. */
    public String requestTag = "";
    /** Tag, method and URL of this request, for logs. */
    public String requestDescription = "";
    /** Log request and response details. */
    public boolean debugEnabled;

    public HttpRequest(boolean post, String url) {
        super(post, url);
        this.debugEnabled = loggingEnabled;
    }

    /** Sends the request as a POST with the given timeout. */
    public abstract HttpRequest post(int timeoutMs);

    /** Sends the request as a GET with the given timeout. */
    public abstract HttpRequest get(int timeoutMs);

    @Override
    public HttpClient send(int timeoutMs) {
        return post ? post(timeoutMs) : get(timeoutMs);
    }

    @Override
    public HttpClient sendWithTimeout(int timeoutMs) {
        return send(timeoutMs);
    }

    /** POSTs the fields URL-encoded as a form, with the headers, and returns the finished request. */
    public static HttpRequest send(String url, Map<String, String> headers, Map<String, String> fields) {
        HttpRequest request = (HttpRequest) HttpClient.create(true, url);
        Map<String, String> allHeaders = headers == null ? new HashMap<>() : new HashMap<>(headers);
        allHeaders.put("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
        request.headers = allHeaders;
        StringBuilder body = new StringBuilder();
        if (fields != null) {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(encode(field.getKey())).append('=').append(encode(field.getValue()));
            }
        }
        request.requestBody = body.toString();
        return request.post(timeoutMs);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
