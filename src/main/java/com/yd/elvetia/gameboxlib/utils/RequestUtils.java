/*
 * Parses a JSON reply string with an integer "status", a "message" and a "data" object into an
 * immutable ResponseInfo, where status 0 means success; any parse failure returns one shared error
 * instance with status -1 instead of throwing.
 */
package com.yd.elvetia.gameboxlib.utils;

import org.json.JSONObject;

public class RequestUtils {
    private static final String TAG = "RequestUtils";
    private static final int RESPONSE_CODE_SUCCESS = 0;
    private static final ResponseInfo ERROR_RESPONSE
            = new ResponseInfo(-1, "error response", null);

    public static class ResponseInfo {
        public final int status;
        public final String msg;
        public final JSONObject data;

        public ResponseInfo(final int status,
                            final String msg, final JSONObject data) {
            this.status = status;
            this.msg = msg;
            this.data = data;
        }

        public boolean isSuccess() {
            return RequestUtils.RESPONSE_CODE_SUCCESS == this.status;
        }
    }

    public static ResponseInfo parseResponse(final String respStr) {
        try {
            final JSONObject jsResp = new JSONObject(respStr);
            // getInt throws on a missing or non-numeric status, which routes the input to the
            // error instance; message and data fall back to an empty string and null instead.
            final int status = jsResp.getInt("status");
            final String msg = jsResp.optString("message");
            final JSONObject jsData = jsResp.optJSONObject("data");

            return new ResponseInfo(status, msg, jsData);
        } catch (Exception e) {
            if (FeatureConfig.DEBUG_LOG) {
                LogHelper.e(TAG, "parseResponse() error!", e);
            }

            return ERROR_RESPONSE;
        }
    }

    public static JSONObject parseSuccessData(final String respStr) {
        final ResponseInfo resp = parseResponse(respStr);
        // Null here means either a non-zero status or a successful reply without a "data" object.
        if (resp.status == RESPONSE_CODE_SUCCESS) {
            return resp.data;
        }
        return null;
    }

}
