// Stand-in for com.galtator.utils.GsonUtils, missing from the VM engine SDK (com.galtator): JSON to and
// from objects with Gson.
package com.galtator.utils;

import com.google.gson.Gson;

public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** The object the JSON describes, or null for empty or invalid JSON. */
    public static <T> T toObject(String json, Class<T> type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
