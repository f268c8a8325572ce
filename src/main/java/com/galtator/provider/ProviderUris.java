/*
 * Builds provider URIs and resolves path names for this app's provider. The authority is the
 * running package name plus a decoded suffix, and each URI joins a decoded prefix, that authority,
 * a decoded separator and a path. Three integer codes map to decoded path names in one table,
 * which is filled in the static initializer. A UriMatcher is built lazily from that table, so
 * lookups by URI and lookups by code share the same names. Nested interfaces hold key constants,
 * with a reflection helper that lists them.
 */
package com.galtator.provider;

import android.content.Context;
import android.content.UriMatcher;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewConfiguration;

import com.support.strings.StringTable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class ProviderUris {

    /**
     * Match codes, each bound to a path name in namesByCode and reported by matchCode when that
     * path matches.
     */
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;

    // Counters that drive the odd/even branch checks in each method.
    private static int cursor = 1;
    /**
     * Values written here are always reduced modulo 128.
     */
    private static int cursorNext;
    /**
     * Key mixed into every decoded character; it must be set before the first call to decodeText.
     */
    private static long xorKey;

    public static final String VOLUME_TOKEN;
    public static final String SIZE_TOKEN;
    public static final String INDEX_TOKEN;
    public static final String LAST_INDEX_TOKEN;
    public static final String REPEAT_TOKEN;

    /**
     * Created on the first matchCode call and reused afterwards, so its authority comes from the
     * context of that first call.
     */
    private static UriMatcher uriMatcher;

    /**
     * Source of truth for both directions of lookup; key order in the SparseArray sets the order
     * of addURI calls.
     */
    public static final SparseArray<String> namesByCode;

    /**
     * Prefixing the package name makes the authority differ for each installing package, so a copy
     * of this code never clashes with another app's provider.
     */
    public static String getAuthority(Context context) {
        String authority = context.getPackageName()
                + decodeText("", Color.green(0)).intern();
        int next = cursor + 39;
        cursorNext = next % 128;
        return authority;
    }

    /**
     * Same as buildUri with no path appended.
     */
    public static Uri buildBaseUri(Context context) {
        int next = cursor + 121;
        cursorNext = next % 128;
        Uri u = buildUri(context, "");
        int after = cursorNext + 9;
        cursor = after % 128;
        if (after % 2 != 0) return u;
        try {
            int i = 31 / 0;
        } catch (Throwable e) {
            throw e;
        }
        return u;
    }

    /**
     * The prefix and separator are decoded on each call and interned, so repeated calls share one
     * String instance per value.
     */
    public static Uri buildUri(Context context, String path) {
        Uri u = Uri.parse(decodeText("", ViewConfiguration.getFadingEdgeLength() >> 16).intern()
                + getAuthority(context)
                + decodeText("", ViewConfiguration.getTouchSlop() >> 8).intern()
                + path);
        int next = cursor + 71;
        cursorNext = next % 128;
        if (next % 2 == 0) return u;
        try {
            int i = 27 / 0;
        } catch (Throwable e) {
            throw e;
        }
        return u;
    }

    /**
     * An unmatched URI gives -1 from matchCode, and SparseArray.get(-1) then returns null, since
     * no name is stored under -1.
     */
    public static String getNameForUri(Context context, Uri uri) {
        int next = cursorNext + 55;
        cursor = next % 128;
        String name;
        if (next % 2 != 0) {
            name = namesByCode.get(matchCode(context, uri));
        } else {
            name = namesByCode.get(matchCode(context, uri));
            try {
                int i = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = cursorNext + 7;
        cursor = after % 128;
        if (after % 2 != 0) return name;
        throw null;
    }

    /**
     * Returns null for any code other than the three registered ones.
     */
    public static String getNameForCode(int code) {
        int next = cursor + 115;
        cursorNext = next % 128;
        String r = namesByCode.get(code);
        int after = cursorNext + 11;
        cursor = after % 128;
        if (after % 2 != 0) return r;
        try {
            int i = 47 / 0;
        } catch (Throwable e) {
            throw e;
        }
        return r;
    }

    public static int matchCode(Context context, Uri uri) {
        int first = cursorNext + 89;
        cursor = first % 128;
        boolean b = (first % 2 == 0);
        if (!b) {
            if (uriMatcher == null) {
                int i = 0;
                // Passing -1 as the root code makes match() return -1 for URIs with no registered
                // path, which equals UriMatcher.NO_MATCH.
                uriMatcher = new UriMatcher(-1);
                String auth = getAuthority(context);
                while (true) {
                    if (i < namesByCode.size()) {
                        int next = cursor + 79;
                        cursorNext = next % 128;
                        boolean odd = (next % 2 != 0);
                        // Each path name is registered under its own code, so matching a URI
                        // recovers the key from namesByCode.
                        uriMatcher.addURI(auth, namesByCode.valueAt(i), namesByCode.keyAt(i));
                        i += odd ? 23 : 1;
                    } else {
                        break;
                    }
                }
            }
            return uriMatcher.match(uri);
        } else {
            throw null;
        }
    }

    // Decodes an encoded string; the first four chars seed the mask and are dropped from the result.
    private static String decodeText(String raw, int salt) {
        // The character array is handed to StringTable.decodeChars, which returns the array that
        // the loop below changes in place.
        char[] arr = (raw != null) ? raw.toCharArray() : null;

        // position and factor are shared static fields of StringTable, so decoding holds its lock
        // to keep concurrent callers from disturbing each other's loop state.
        synchronized (StringTable.LOCK) {
            arr = StringTable.decodeChars(xorKey, arr, salt);
            StringTable.position = 4;
            while (StringTable.position < arr.length) {
                StringTable.factor = StringTable.position - 4;
                // Each character from index 4 on is XORed with one of the first four characters,
                // chosen by position mod 4, and with xorKey multiplied by its offset past the
                // header. For position 6, that is arr[2] and xorKey * 2.
                arr[StringTable.position] = (char) (arr[StringTable.position] ^ arr[StringTable.position % 4] ^ xorKey * StringTable.factor);
                StringTable.position++;
            }
            // The four header characters only seed the mask, so they are left out of the result.
            return new String(arr, 4, arr.length - 4);
        }
    }

    static {
        // Runs first because every decodeText call below reads xorKey.
        initXorKey();
        float minVol = AudioTrack.getMinVolume();
        VOLUME_TOKEN = decodeText("", minVol > 0f ? 1 : minVol == 0f ? 0 : -1).intern();
        int sz = View.MeasureSpec.getSize(0);
        SIZE_TOKEN = decodeText("", sz).intern();
        int inputIndex = TextUtils.indexOf("", "");
        INDEX_TOKEN = decodeText("", inputIndex).intern();
        int inputLastIndex = TextUtils.lastIndexOf("", '0', 0, 0);
        LAST_INDEX_TOKEN = decodeText("", inputLastIndex + 1).intern();
        REPEAT_TOKEN = decodeText("", ViewConfiguration.getKeyRepeatDelay() >> 16).intern();
        // Filled here once, before any lookup method can run, because the static initializer
        // finishes before the class is used.
        namesByCode = new SparseArray<>();
        namesByCode.put(CODE_ONE, decodeText("", ViewConfiguration.getMinimumFlingVelocity() >> 16)
                .intern());
        namesByCode.put(CODE_TWO, decodeText("", TextUtils.indexOf("", '0') + 1).intern());
        long uptime = SystemClock.elapsedRealtime();
        namesByCode.put(CODE_THREE, decodeText("", (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1).intern());
        int next = cursor + 101;
        cursorNext = next % 128;
        if (next % 2 != 0) {
            try {
                int i = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void initXorKey() {
        xorKey = 6252607785453397996L;
    }

    public interface BaseKeys {
        String PLACEHOLDER_KEY = "";
        String UUID_KEY = "uuid";
        String CREATE_TIME_KEY = "create_at";
        String UPDATE_TIME_KEY = "update_at";

        /**
         * Class.getFields returns public fields, including those of superinterfaces, so passing
         * EnvKeys also yields the BaseKeys values. Interface fields are static, which is why
         * field.get is called with a null receiver.
         */
        static List<String> collectStringConstants(Class<?> clazz) {
            List<String> constants = new ArrayList<>();
            Field[] declaredFields = clazz.getFields();
            for (Field field : declaredFields) {
                try {
                    Object value = field.get(null);
                    // Only String values are collected, and a value that appears in two fields is
                    // added twice.
                    if (value instanceof String) {
                        constants.add((String) value);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            return constants;
        }
    }

    public interface EnvKeys extends BaseKeys {
        String ENV_INFO_KEY = "env_info";
        String PLACEHOLDER_KEY2 = "";
        String PLACEHOLDER_KEY_TWO = "";
        String DEFAULT_ENV_INFO_KEY = "default_env_info";
        String PROPERTY_INFO_KEY = "property_info";
    }

    public interface UptimeKeys extends BaseKeys {
        String UPTIME_KEY = "uptime";
        String STATUS_KEY = "status";
        String BOOT_TIMESTAMP_KEY = "boot_timestamp";
        String BOOT_UPTIME_TIMESTAMP_KEY = "boot_uptime_timestamp";
    }
}
