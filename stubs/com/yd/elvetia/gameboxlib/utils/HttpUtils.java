// Stand-in for com.yd.elvetia.gameboxlib.utils.HttpUtils, missing from the cloud game box client SDK (com.yd): only the members
// the tree uses: the request settings DxHttpClient reads and writes, and the error for a non-200 answer.
package com.yd.elvetia.gameboxlib.utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.SSLContext;

public class HttpUtils {

    public static class HttpRequestConfig {
        public int connectTimeout;
        public String encoding;
        public boolean gzipRequestBody;
        public int readTimeout;
        public HashMap<String, String> requestHeaders;
        public int responseCode;
        public List<String> responseHeaderNames;
        public HashMap<String, List<String>> responseHeaders;
        public SSLContext sslContext;
        public boolean tryErrorStream;
    }

    public static class HttpStatusException extends IOException {
        public final int statusCode;

        public HttpStatusException(int statusCode) {
            super("HTTP status " + statusCode);
            this.statusCode = statusCode;
        }
    }
}
