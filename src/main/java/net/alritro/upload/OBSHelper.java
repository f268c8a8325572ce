/*
 * Gets a signed upload URL from a backend endpoint, then PUTs a local file to that URL with the
 * headers the backend sent back. upload runs the two phases in order: requestSignedUrl is tried
 * until it yields a reply, the reply's "data" object is checked by isValidSignedUrl, and
 * putToSignedUrl is then tried until a PUT reports status 200. Each phase has at most three
 * attempts, and every PUT goes through the shared client. The result is true only when a PUT
 * returns 200.
 */
package net.alritro.upload;

import android.text.TextUtils;

import com.cylara.acsdk.adapter.DeviceInfo;
import com.cylara.utils.Logger;
import com.cylara.utils.RandomUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import tech.http.client.HttpRequest;

/**
 * Uploads files to OBS via a signed URL obtained from the backend.
 */
public final class OBSHelper {

    /**
     * Six seconds, used alike for the connect, read and write timeouts.
     */
    private static final int CLIENT_TIMEOUT_MS = 6_000;

    /** Shared client: reused across all OBS uploads. */
    public static final OkHttpClient client = createClient(CLIENT_TIMEOUT_MS);

    /**
     * The client does not follow redirects, does not retry on connection failure and has no
     * response cache, so each attempt in upload is a single exchange whose status upload sees
     * directly.
     */
    private static OkHttpClient createClient(final int millis) {
        return new OkHttpClient.Builder()
                .connectTimeout(millis, TimeUnit.MILLISECONDS)
                .readTimeout(millis, TimeUnit.MILLISECONDS)
                .writeTimeout(millis, TimeUnit.MILLISECONDS)
                .followRedirects(false)
                .retryOnConnectionFailure(false)
                .cache(null)
                .build();
    }

    /**
     * The objectPath field is sent with the token and platform headers. A known device id goes
     * both into the deviceId field and the phone_id header. The parsed reply is returned on
     * success and null otherwise, which upload treats as a miss to retry.
     */
    private static JSONObject requestSignedUrl(final String url, final String accessToken, final String objectPath) throws Exception {
        final Map<String, String> obsHeaders = new HashMap<>();
        obsHeaders.put("ACCESS_TOKEN", accessToken);
        obsHeaders.put("os", "android");
        final Map<String, String> fields = new HashMap<>();
        fields.put("objectPath", objectPath);
        final String deviceId = DeviceInfo.getDeviceId();
        // With no device id the deviceId field is left out and phone_id gets a new RandomUtils
        // value on every call, so each retry sends a different value.
        if (TextUtils.isEmpty(deviceId)) {
            obsHeaders.put("phone_id", RandomUtils.randomString(6));
        } else {
            fields.put("deviceId", deviceId);
            obsHeaders.put("phone_id", deviceId);
        }
        final HttpRequest obsRequest = HttpRequest.send(url, obsHeaders, fields);
        // A successful reply whose body is not JSON throws here instead of returning null, and
        // upload's catch handles it.
        return obsRequest.isSuccess() ? new JSONObject(obsRequest.responseBody) : null;
    }


    /**
     * Expects a "signedUrl" string and a "headers" object in joObs. The file is sent as the raw
     * body of a PUT. The result is never null: it is the response JSON with "rspCode" added, or a
     * JSON holding only "rspCode" when the body is missing or empty.
     */
    private static JSONObject putToSignedUrl(final JSONObject joObs, final File file) throws Exception {
        final Request.Builder builder = new Request.Builder();
        builder.url(joObs.getString("signedUrl"));
        final JSONObject joHeaders = joObs.getJSONObject("headers");
        final Iterator<String> iterator = joHeaders.keys();
        while (iterator.hasNext()) {
            final String key = iterator.next();
            // Every header the backend returned is copied onto the request unchanged.
            builder.header(key, joHeaders.getString(key));
        }
        final RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), file);
        final Request request = builder.put(requestBody).build();
        final Response response = client.newCall(request).execute();
        try {
            final ResponseBody body = response.body();
            if (body != null) {
                final String string = body.string();
                if (!TextUtils.isEmpty(string)) {
                    // A non-empty body that is not a JSON object makes this throw, so upload
                    // retries even when the status was 200.
                    return new JSONObject(string).put("rspCode", response.code());
                }
            }
            return new JSONObject().put("rspCode", response.code());
        } finally {
            // Closing in finally frees the connection even when parsing the body throws.
            response.close();
        }
    }

    /**
     * Uploads the given file to the given OBS path, retrying transient failures.
     */
    public static boolean upload(final String url, final String accessToken, final String objectPath, final File file) {
        // Stays null if all three signed-URL attempts fail, which makes isValidSignedUrl false and
        // skips the PUT phase.
        JSONObject joObs = null;


        // A null reply waits one second before the next try, while an exception is logged and
        // retried at once without waiting.
        for (int i = 3; i > 0; i--) {
            try {
                final JSONObject response = requestSignedUrl(url, accessToken, objectPath);
                if (response != null) {
                    // A reply without a "data" object throws before the break, so it is logged and
                    // retried like a failed request.
                    joObs = response.getJSONObject("data");
                    break;
                }
                Thread.sleep(1000);
            } catch (Exception e) {
                Logger.error("OBSHelper", e.toString());
                e.printStackTrace();
            }
        }

        if (isValidSignedUrl(joObs)) {
            // Same three-try pattern. Any status other than 200, such as 201 or 204, counts as a
            // failure here.
            for (int i = 3; i > 0; i--) {
                try {
                    final JSONObject response = putToSignedUrl(joObs, file);
                    if (response != null && 200 == response.getInt("rspCode")) {
                        return true;
                    }
                    Thread.sleep(1000);
                } catch (Exception e) {
                    Logger.error("OBSHelper", e.toString());
                    e.printStackTrace();
                }
            }
        }

        return false;
    }


    /**
     * Checks only that the keys exist. Wrong value types surface later as exceptions from
     * getString or getJSONObject, which the PUT loop catches.
     */
    private static boolean isValidSignedUrl(final JSONObject joObs) {
        return joObs != null && joObs.has("signedUrl") && joObs.has("headers");
    }

}
