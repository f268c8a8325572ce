// Stand-in for com.galtator.utils.JSONUtils, missing from the VM engine SDK (com.galtator): arrays and
// intents as JSON.
package com.galtator.utils;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JSONUtils {

    private JSONUtils() {
    }

    public static JSONArray toJSONArray(String[] values) {
        JSONArray array = new JSONArray();
        if (values != null) {
            for (String value : values) {
                array.put(value);
            }
        }
        return array;
    }

    /** Action, data, type, flags, component, categories and the extras (as text) of the intent. */
    public static JSONObject toJSONObject(Intent intent) throws JSONException {
        JSONObject json = new JSONObject();
        json.putOpt("action", intent.getAction());
        json.putOpt("data", intent.getDataString());
        json.putOpt("type", intent.getType());
        json.put("flags", intent.getFlags());
        if (intent.getComponent() != null) {
            json.put("component", intent.getComponent().flattenToString());
        }
        if (intent.getCategories() != null) {
            json.put("categories", new JSONArray(intent.getCategories()));
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            JSONObject extrasJson = new JSONObject();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                extrasJson.put(key, value == null ? JSONObject.NULL : String.valueOf(value));
            }
            json.put("extras", extrasJson);
        }
        return json;
    }
}
