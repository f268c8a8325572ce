// Stand-in for com.galtator.utils.CursorUtils, missing from the VM engine SDK (com.galtator): a cursor
// row as JSON.
package com.galtator.utils;

import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;

public final class CursorUtils {

    private CursorUtils() {
    }

    /** The current row: column name to value (numbers, text; blobs and nulls are left out). */
    public static JSONObject toJSONObject(Cursor cursor) {
        JSONObject json = new JSONObject();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            try {
                switch (cursor.getType(i)) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        json.put(cursor.getColumnName(i), cursor.getLong(i));
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        json.put(cursor.getColumnName(i), cursor.getDouble(i));
                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        json.put(cursor.getColumnName(i), cursor.getString(i));
                        break;
                    default:
                        break;
                }
            } catch (JSONException ignored) {
                // a column name JSON cannot hold is left out
            }
        }
        return json;
    }
}
