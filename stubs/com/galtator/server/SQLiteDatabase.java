// Stand-in for com.galtator.server.SQLiteDatabase, missing from the VM engine SDK (com.galtator): only the members
// the tree uses; it connects to nothing and does no engine work.
package com.galtator.server;

import android.database.Cursor;
import com.galtator.annotation.Nullable;

public class SQLiteDatabase {
    public static int delete(String p0, Object p1, Object p2) {
        return 0;
    }
    public static @Nullable Cursor query(String p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        return null;
    }
    public static int update(String p0, Object p1, Object p2, Object p3) {
        return 0;
    }
}
