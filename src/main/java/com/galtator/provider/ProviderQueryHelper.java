/*
 * Reads and writes rows of a content provider through ContentResolver, addressing each table by a
 * Uri that ProviderUris.buildUri builds from the app context. Each query method opens a Cursor,
 * reads only the first row when there is one, and converts it into a status code, uuid string,
 * JSONObject, Gson-parsed object or VMOSStateInfo. Exceptions are logged through VMOSLogger.w, and
 * the cursor is closed in finally, so callers get a default (0, null, false or -1) instead of an
 * error. Nearly every method also rewrites the shared static counters, and decodeString works on
 * lock-guarded static cipher state.
 */
package com.galtator.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.galtator.logger.VMOSLogger;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSStateInfo;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.utils.CursorUtils;
import com.galtator.utils.GsonUtils;

import java.util.Iterator;

import org.json.JSONObject;

public class ProviderQueryHelper {
    /**
     * opCounter and opIndex are reassigned as (other counter + constant) % 128, so each stays
     * within 0..127, and the parity of these sums picks branches in several methods.
     */
    private static int opCounter;
    private static int opIndex = 1;
    /**
     * XORed into every character decodeString produces; the result is cast to char, so only its
     * low 16 bits reach the output.
     */
    private static long serialSeed = 7986728709881118407L;

    /**
     * Reads the status column of vmId's first row through queryCursor and maps it with
     * mapStatusCode. A missing row gives 0. A null cursor throws on moveToFirst, and that
     * exception is caught, so it also gives 0.
     */
    public static int queryStatus(int vmId) {
        int status = 0;
        Cursor cursor = null;
        try {
            cursor = queryCursor(vmId, new String[]{"status"});
            if (cursor.moveToFirst()) {
                int step = opCounter + 63;
                opIndex = step % 128;
                if (step % 2 == 0) {
                    status = mapStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("status")));
                    throw null;
                }
                status = mapStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("status")));
            }
        } catch (Exception e) {
            VMOSLogger.w(e);
            return status;
        } finally {
            // Runs on both the normal and the exception return path, so the cursor is always
            // released here and never by the caller.
            if (cursor != null) cursor.close();
        }
        int step = opCounter + 27;
        opIndex = step % 128;
        if (step % 2 == 0) {
            int unused = 1 / 0;
        }
        return status;
    }

    // Maps the raw provider status: 5 -> 8, 4/6/3 -> 7, 2 -> 1, anything else unchanged.
    private static int mapStatusCode(int status) {
        if (5 == status) {
            return 8;
        }
        if (4 != status) {
            int add = opCounter + 81;
            int next = add % 128;
            opIndex = next;
            // The second value besides 3 that maps to 7 depends on the parity of add: with
            // opCounter at 0, add is 81, which is odd, so 6 is tested; an even sum would test 51
            // instead.
            if ((add % 2 == 0 ? 51 != status : 6 != status) && 3 != status) {
                if (2 == status) {
                    // next is reused to advance opCounter before the early return for status 2.
                    next += 69;
                    opCounter = next % 128;
                    return 1;
                }
                return status;
            }
        }
        return 7;
    }

    /**
     * Delegates to queryObject with an empty column name and type RomInfo, so the result is null
     * when there is no row or an error was logged.
     */
    public static RomInfo loadRomInfo(int id) {
        int step = opIndex + 115;
        opCounter = step % 128;
        RomInfo romInfo = queryObject(id, "", RomInfo.class);
        int next = opCounter + 13;
        opIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return romInfo;
    }

    /**
     * Queries with the id as the only selection argument and the decoded path chosen by the
     * thread-id-derived key. The returned cursor may be null, and the caller owns it and must
     * close it.
     */
    private static Cursor queryCursor(int id, String[] projection) {
        int step = opIndex + 95;
        opCounter = step % 128;
        Context context = VMOSAppContext.getContext();
        Uri uri = ProviderUris.buildUri(context, decodeString("", (android.os.Process.myTid() >> 22) + 29753).intern());
        Cursor cursor = context.getContentResolver().query(uri, projection, "", new String[]{String.valueOf(id)}, null, null);
        int next = opIndex + 3;
        opCounter = next % 128;
        return cursor;
    }

    /**
     * Runs the same Uri-and-id query as queryCursor, inlined with a uuid-only projection, and
     * returns the uuid of the first row, or null when there is no cursor, no row or a logged
     * error.
     */
    public static String queryUuid(int id) {
        String uuid = null;
        Cursor cursor = null;
        try {
            Context context = VMOSAppContext.getContext();
            Uri buildUri = ProviderUris.buildUri(context, decodeString("", 20101 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
            cursor = context.getContentResolver().query(buildUri, new String[]{"uuid"}, "", new String[]{String.valueOf(id)}, null);
            // Unlike the queryCursor callers, this checks for a null cursor, so an empty provider
            // answer leaves uuid null without going through the exception path.
            if (cursor != null) {
                int step = opCounter + 29;
                opIndex = step % 128;
                if (step % 2 == 0) {
                    cursor.moveToFirst();
                    throw null;
                }
                if (cursor.moveToFirst()) {
                    uuid = cursor.getString(cursor.getColumnIndexOrThrow("uuid"));
                }
                int closeStep = opIndex + 27;
                opCounter = closeStep % 128;
            }
        } catch (Exception e) {
            VMOSLogger.w(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        int step = opIndex + 23;
        opCounter = step % 128;
        if (step % 2 != 0) {
            int unused = 23 / 0;
        }
        return uuid;
    }

    /**
     * A null projection fetches every column; CursorUtils.toJSONObject converts only the first
     * row, and null is returned for no match or on error.
     */
    public static JSONObject queryJsonObject(String path, String selection, String[] selectionArgs) {
        JSONObject json = null;
        Cursor cursor = null;
        try {
            Context context = VMOSAppContext.getContext();
            cursor = context.getContentResolver().query(ProviderUris.buildUri(context, path), null, selection, selectionArgs, null);
            if (cursor != null) {
                int step = opCounter + 65;
                opIndex = step % 128;
                if (cursor.moveToFirst()) {
                    json = CursorUtils.toJSONObject(cursor);
                }
                int closeStep = opIndex + 121;
                opCounter = closeStep % 128;
            }
        } catch (Exception e) {
            VMOSLogger.w(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return json;
    }

    /**
     * Reads one column of row id and parses its string as JSON into type via GsonUtils.
     */
    public static <T> T queryObject(int id, String column, Class<T> type) {
        int step = opCounter + 77;
        opIndex = step % 128;
        Cursor cursor = null;
        T result = null;
        try {
            Context context = VMOSAppContext.getContext();
            Uri buildUri = ProviderUris.buildUri(context, decodeString("", 20101 - KeyEvent.getDeadChar(0, 0)).intern());
            cursor = context.getContentResolver().query(buildUri, new String[]{column}, "", new String[]{String.valueOf(id)}, null);
            // The cursor is not null-checked here; a null query result throws, is logged, and
            // result is returned as null.
            if (cursor.moveToFirst()) {
                int readStep = opCounter + 99;
                opIndex = readStep % 128;
                result = GsonUtils.toObject(cursor.getString(cursor.getColumnIndexOrThrow(column)), type);
                if (readStep % 2 == 0) {
                    throw null;
                }
            }
        } catch (Exception e) {
            VMOSLogger.w(e);
            return result;
        } finally {
            if (cursor != null) cursor.close();
        }
        int closeStep = opCounter + 21;
        opIndex = closeStep % 128;
        if (closeStep % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * A null projection hands VMOSStateInfo.newInstance every column of the first row; the result
     * stays null when the query matches nothing.
     */
    public static VMOSStateInfo queryStateInfo(int id) {
        VMOSStateInfo info = null;
        Cursor cursor = null;
        try {
            cursor = queryCursor(id, null);
            if (cursor.moveToFirst()) {
                info = VMOSStateInfo.newInstance(cursor);
                int readStep = opCounter + 39;
                opIndex = readStep % 128;
            }
            int closeStep = opCounter + 17;
            opIndex = closeStep % 128;
        } catch (Exception e) {
            VMOSLogger.w(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return info;
    }

    /**
     * Copies each key of json into ContentValues, leaving out matches in excludedKeys, then
     * updates the rows that match selection. It returns true only when at least one row changed,
     * and false for zero rows or any exception, including a null json.
     */
    public static boolean updateFromJson(JSONObject json, String path, String selection, String[] selectionArgs, String[] excludedKeys) {
        try {
            Context context = VMOSAppContext.getContext();
            Uri buildUri = ProviderUris.buildUri(context, path);
            ContentValues contentValues = new ContentValues();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                boolean include = true;
                if (excludedKeys != null) {
                    int step = opCounter + 17;
                    opIndex = step % 128;
                    int start = step % 2 == 0 ? 1 : 0;
                    for (int i = start; i < excludedKeys.length; i++) {
                        if (next.equals(excludedKeys[i])) {
                            int skipStep = opIndex + 45;
                            opCounter = skipStep % 128;
                            if (skipStep % 2 == 0) {
                                include = false;
                            }
                            break;
                        }
                    }
                }
                if (include) {
                    int putStep = opIndex + 51;
                    opCounter = putStep % 128;
                    // optString stores every value as text, so numbers, booleans and nested
                    // objects reach the provider as their string forms.
                    contentValues.put(next, json.optString(next));
                }
            }
            // update returns the number of rows changed, so a selection that matches nothing
            // yields false rather than an error.
            if (context.getContentResolver().update(buildUri, contentValues, selection, selectionArgs) > 0) {
                int step = opIndex + 105;
                opCounter = step % 128;
                return true;
            }
            return false;
        } catch (Exception e) {
            VMOSLogger.w(e);
            return false;
        }
    }

    /**
     * Finds the row whose uuid column equals the given uuid and reads an int from its first row;
     * -1 signals no cursor, no row or a logged error.
     */
    public static int queryValueByUuid(String path, String uuid) {
        int value = -1;
        Cursor cursor = null;
        try {
            Context context = VMOSAppContext.getContext();
            Uri uri = ProviderUris.buildUri(context, path);
            ContentResolver contentResolver = context.getContentResolver();
            cursor = contentResolver.query(uri, new String[]{""}, "uuid = ?", new String[]{uuid}, null);
            if (cursor != null && cursor.moveToFirst()) {
                value = cursor.getInt(cursor.getColumnIndexOrThrow(""));
            }
            if (cursor != null) {
                int step = opIndex + 35;
                opCounter = step % 128;
            }
        } catch (Exception e) {
            VMOSLogger.w(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        int step = opCounter + 61;
        opIndex = step % 128;
        return value;
    }

    // XOR-decodes an obfuscated string using the shared decoder state.
    private static String decodeString(String encoded, int key) {
        // A null argument leaves charArray null, so charArray.length throws a NullPointerException
        // inside the lock.
        char[] charArray = encoded != null ? encoded.toCharArray() : null;
        // Key and index live in shared static CipherState fields that the loop reads back on each
        // step, so the lock keeps concurrent callers from mixing each other's key or position.
        synchronized (com.stringcipher.state.CipherState.lock) {
            com.stringcipher.state.CipherState.key = key;
            char[] decoded = new char[charArray.length];
            com.stringcipher.state.CipherState.index = 0;
            while (true) {
                int position = com.stringcipher.state.CipherState.index;
                if (position < charArray.length) {
                    decoded[position] = (char) (int) ((charArray[position] ^ (com.stringcipher.state.CipherState.key * position)) ^ serialSeed);
                    com.stringcipher.state.CipherState.index++;
                } else {
                    return new String(decoded);
                }
            }
        }
    }
}
