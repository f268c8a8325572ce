/*
 * Converts Android Intents to a JSON form and back, with small helpers between JSON and Bundles or
 * String arrays. toJSONObject writes the keys packageName, className, action, data, type, flags,
 * categories, package and extras, and toIntent reads the same keys. An intent serialized by one
 * can therefore be rebuilt by the other, as far as its extras are of types toIntent recognises.
 * The intent converters return null on a null argument or a caught exception.
 */
package com.galtator.exsocket.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class IntentJsonUtils {

    /**
     * Returns null instead of throwing when the key is absent or jsonObject is null, because both
     * raise exceptions that are swallowed here.
     */
    public static String getString(JSONObject jsonObject, String key) {
        try {
            return jsonObject.getString(key);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Copies only top-level values that are Long, Integer, Float, Double or String; booleans,
     * nested objects, arrays and JSONObject.NULL are skipped without notice. Numbers parsed from
     * JSON text arrive as Integer, Long or Double, so {"n":5} becomes an int entry.
     */
    public static Bundle toBundle(JSONObject jsonObject) {
        Bundle bundle = new Bundle();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = jsonObject.opt(key);
            if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
                continue;
            }
            if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
                continue;
            }
            if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
                continue;
            }
            if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
                continue;
            }
            if (value instanceof String) {
                bundle.putString(key, (String) value);
                continue;
            }

        }
        return bundle;
    }

    /**
     * Builds an Intent from the keys written by toJSONObject, applying each field only when it is
     * present and non-empty.
     */
    public static Intent toIntent(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                Intent intent = new Intent();

                String packageName = jsonObject.optString("packageName");
                String className = jsonObject.optString("className");
                // A component needs both names; a package name or class name given alone is
                // ignored.
                if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(className)) {
                    intent.setComponent(new ComponentName(packageName, className));
                }

                String action = jsonObject.optString("action");
                if (!TextUtils.isEmpty(action)) {
                    intent.setAction(action);
                }

                // getString is used so that absent data and type stay null and are cleared
                // together by setDataAndType below.
                String data = getString(jsonObject, "data");
                Uri uri = TextUtils.isEmpty(data) ? null : Uri.parse(data);
                String type = getString(jsonObject, "type");
                // setDataAndType is needed because setData and setType each clear the other; with
                // two nulls, both simply stay unset.
                intent.setDataAndType(uri, type);

                // optInt returns 0 for a missing or unconvertible value, so 0 is treated as "no
                // flags" and the intent keeps its defaults.
                int flags = jsonObject.optInt("flags");
                if (flags != 0) {
                    intent.setFlags(flags);
                }

                JSONArray jsonArray = jsonObject.optJSONArray("categories");
                if (jsonArray != null) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Empty category entries are skipped, since addCategory would otherwise
                        // record an empty category.
                        String category = jsonArray.optString(i);
                        if (!TextUtils.isEmpty(category)) {
                            intent.addCategory(category);
                        }
                    }
                }

                // "package" restricts which app may receive the intent and is separate from the
                // component's packageName.
                String packageStr = jsonObject.optString("package");
                if (!TextUtils.isEmpty(packageStr)) {
                    intent.setPackage(packageStr);
                }

                JSONObject extrasJSONObject = jsonObject.optJSONObject("extras");
                if (extrasJSONObject != null) {
                    Iterator<String> iterator = extrasJSONObject.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        Object value = extrasJSONObject.opt(key);
                        // The checks are separate ifs, but the six types are disjoint, so at most
                        // one putExtra runs per key; nested objects, arrays and JSONObject.NULL
                        // are dropped.
                        if (value instanceof CharSequence) {
                            intent.putExtra(key, (CharSequence) value);
                        }
                        if (value instanceof Integer) {
                            intent.putExtra(key, ((Integer) value).intValue());
                        }
                        if (value instanceof Float) {
                            intent.putExtra(key, ((Float) value).floatValue());
                        }
                        if (value instanceof Long) {
                            intent.putExtra(key, ((Long) value).longValue());
                        }
                        if (value instanceof Double) {
                            intent.putExtra(key, ((Double) value).doubleValue());
                        }
                        if (value instanceof Boolean) {
                            intent.putExtra(key, ((Boolean) value).booleanValue());
                        }

                    }

                }
                return intent;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * A null array yields an empty JSONArray rather than null; elements are put as they come,
     * including nulls.
     */
    public static JSONArray toJSONArray(String[] stringArray) {
        if (stringArray != null) {
            JSONArray jsonArray = new JSONArray();
            for (String item : stringArray) {
                jsonArray.put(item);
            }
            return jsonArray;
        }
        return new JSONArray();
    }

    /**
     * Serializes an Intent into the key layout that toIntent reads, writing only fields that are
     * set, so unset fields produce no keys at all.
     */
    public static JSONObject toJSONObject(Intent intent) {
        if (intent != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                ComponentName componentName = intent.getComponent();
                if (componentName != null) {
                    String packageName = componentName.getPackageName();
                    jsonObject.put("packageName", packageName);
                    String className = componentName.getClassName();
                    // Expands a relative class name: package com.x with class .Main becomes
                    // com.x.Main, so the JSON always carries a full name for toIntent.
                    className = className.startsWith(".") ? packageName + className : className;
                    jsonObject.put("className", className);
                }
                String action = intent.getAction();
                if (action != null) {
                    jsonObject.put("action", action);
                }
                Uri data = intent.getData();
                if (data != null) {

                    jsonObject.put("data", data.toString());
                }
                String type = intent.getType();
                if (type != null) {
                    jsonObject.put("type", type);
                }
                int flags = intent.getFlags();
                // Zero flags are omitted, which matches toIntent treating a missing value as 0.
                if (flags != 0) {
                    jsonObject.put("flags", flags);
                }
                Set<String> categories = intent.getCategories();
                if (categories != null && !categories.isEmpty()) {
                    JSONArray jsonArray = new JSONArray();
                    for (String category : categories) {
                        jsonArray.put(category);
                    }
                    jsonObject.put("categories", jsonArray);
                }

                String packageStr = intent.getPackage();
                if (!TextUtils.isEmpty(packageStr)) {
                    jsonObject.put("package", packageStr);
                }
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    JSONObject extrasJSONObject = new JSONObject();
                    for (String key : bundle.keySet()) {
                        // putOpt skips null extras. A NaN or infinite Double makes put throw a
                        // JSONException, so the whole conversion then returns null; only the types
                        // toIntent handles survive a round trip.
                        extrasJSONObject.putOpt(key, bundle.get(key));
                    }
                    jsonObject.put("extras", extrasJSONObject);
                }
                return jsonObject;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Each element is read with optString, so non-string elements become their text form. A null
     * array returns null, unlike toJSONArray, which returns an empty array.
     */
    public static String[] toStringArray(JSONArray jsonArray) {
        if (jsonArray != null) {
            String[] stringArray = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                stringArray[i] = jsonArray.optString(i);
            }
            return stringArray;
        }
        return null;
    }

}
