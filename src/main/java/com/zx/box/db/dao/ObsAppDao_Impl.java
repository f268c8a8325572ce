/*
 * Stores and reads TObsApp records in the t_obs_app table of the given RoomDatabase, with all
 * seven columns held as text. Writes use two statement adapters built once in the constructor, and
 * each write runs in its own transaction. insert skips rows that clash with a constraint, and
 * update finds its row by sha1. Each read binds one key (sha1, md5 or obsAppId) to a pooled
 * RoomSQLiteQuery and maps at most the first returned row into a new TObsApp, or returns null. The
 * cursor and statement are then freed in a finally block, so they are released on both return and
 * exception.
 */
package com.zx.box.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zx.box.db.entity.TObsApp;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ObsAppDao_Impl implements ObsAppDao {
    // Database that every statement here runs against; it also provides the begin, mark-successful
    // and end transaction calls used by insert and update.
    private final RoomDatabase __db;

    // Built once and reused by every insert call; it binds the seven TObsApp fields in the same
    // order as the INSERT column list.
    private final EntityInsertionAdapter<TObsApp> __insertionAdapterOfTObsApp;

    // Used by update; its statement takes eight arguments, the seven columns to set plus sha1
    // again for the WHERE clause.
    private final EntityDeletionOrUpdateAdapter<TObsApp> __updateAdapterOfTObsApp;

    // Both adapters are created here, before any write can happen, and keep the database they
    // compile their statements against.
    public ObsAppDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTObsApp = new EntityInsertionAdapter<TObsApp>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE means a row that breaks a UNIQUE or PRIMARY KEY constraint is skipped
                // without an exception, so inserting an app whose key is already stored leaves the
                // stored row as it was; only update changes an existing row.
                return "INSERT OR IGNORE INTO `t_obs_app` (`sha1`,`md5`,`obsAppId`,`appName`,`packageName`,`originPath`,`icon`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TObsApp value) {
                // Each getter is tested for null because Android's SQLite statements do not accept
                // a Java null through bindString; a null field is stored as SQL NULL. Placeholder
                // numbers 1 to 7 must stay in step with the column order in the INSERT text.
                if (value.getSha1() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSha1());
                }
                if (value.getMd5() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMd5());
                }
                if (value.getObsAppId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getObsAppId());
                }
                if (value.getAppName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAppName());
                }
                if (value.getPackageName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPackageName());
                }
                if (value.getOriginPath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOriginPath());
                }
                if (value.getIcon() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getIcon());
                }
            }
        };
        this.__updateAdapterOfTObsApp = new EntityDeletionOrUpdateAdapter<TObsApp>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure undo this statement and throw. The same sha1
                // value both picks the row in WHERE and is written back in SET, so an update can
                // never change a stored sha1; an object with a new sha1 simply matches a different
                // row, or none.
                return "UPDATE OR ABORT `t_obs_app` SET `sha1` = ?,`md5` = ?,`obsAppId` = ?,`appName` = ?,`packageName` = ?,`originPath` = ?,`icon` = ? WHERE `sha1` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TObsApp value) {
                // Arguments 1 to 7 fill the SET list in column order, with nulls bound as SQL NULL
                // just as in the insert adapter.
                if (value.getSha1() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSha1());
                }
                if (value.getMd5() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getMd5());
                }
                if (value.getObsAppId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getObsAppId());
                }
                if (value.getAppName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAppName());
                }
                if (value.getPackageName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPackageName());
                }
                if (value.getOriginPath() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOriginPath());
                }
                if (value.getIcon() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getIcon());
                }
                // The eighth argument fills the WHERE sha1 = ? placeholder. With a null sha1 it
                // binds NULL, and because sha1 = NULL is never true in SQL, no row is updated.
                if (value.getSha1() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSha1());
                }
            }
        };
    }

    // Runs one insert inside its own transaction: if the adapter throws, setTransactionSuccessful
    // is skipped and endTransaction in the finally block rolls the work back.
    @Override
    public void insert(final TObsApp app) {
        // Room check that throws if this thread is inside one of Room's suspending transactions,
        // where this blocking database access is not permitted.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTObsApp.insert(app);
            // Reached only when the insert did not throw; an ignored duplicate does not throw, so
            // that case still commits, with nothing written.
            __db.setTransactionSuccessful();
        } finally {
            // Always runs: it commits if the transaction was marked successful, and otherwise
            // rolls back before any exception leaves the method.
            __db.endTransaction();
        }
    }

    // Same transaction pattern as insert. handle returns the number of changed rows, which is
    // dropped here, so the caller is not told whether any row matched the sha1.
    @Override
    public void update(final TObsApp app) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A constraint failure under OR ABORT throws out of here, which skips
            // setTransactionSuccessful and leads to a rollback.
            __updateAdapterOfTObsApp.handle(app);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Counts the rows whose sha1 equals the argument, so the result is 0 when the app is not
    // stored.
    @Override
    public int count(final String sha1) {
        final String _sql = "select count(*) from t_obs_app where sha1 = ?";
        // Takes a pooled statement sized for one argument; release in the finally block returns it
        // to the pool, and it must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null key is bound as SQL NULL, and because sha1 = NULL matches nothing, count(null)
        // returns 0.
        if (sha1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sha1);
        }
        __db.assertNotSuspendingTransaction();
        // false asks for the cursor not to be copied into memory, and null passes no cancellation
        // signal; the cursor must be closed, which the finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // count(*) yields exactly one row, so moveToFirst normally succeeds and the 0 branch
            // only covers an empty cursor. Example: two rows with sha1 abc give one row holding 2.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the first t_obs_app row whose md5 equals the argument, or null when none matches. If
    // several rows share the md5, SQL does not define which one comes back, because there is no
    // ORDER BY.
    @Override
    public TObsApp getObsAppForMd5(final String md5) {
        final String _sql = "select * from t_obs_app where md5 = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (md5 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, md5);
        }
        // Checked after binding and before running the query, so a call from a suspending
        // transaction fails before any cursor is opened.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name because select * follows the table's own
            // column order; a missing column throws instead of reading the wrong value.
            final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfObsAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "obsAppId");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originPath");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final TObsApp _result;
            // Only the first row is read, and with limit 1 it is the only row. An empty result
            // takes the null branch.
            if (_cursor.moveToFirst()) {
                final String _tmpSha1;
                // isNull is checked before getString so that a NULL column becomes a Java null
                // explicitly.
                if (_cursor.isNull(_cursorIndexOfSha1)) {
                    _tmpSha1 = null;
                } else {
                    _tmpSha1 = _cursor.getString(_cursorIndexOfSha1);
                }
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                final String _tmpObsAppId;
                if (_cursor.isNull(_cursorIndexOfObsAppId)) {
                    _tmpObsAppId = null;
                } else {
                    _tmpObsAppId = _cursor.getString(_cursorIndexOfObsAppId);
                }
                final String _tmpAppName;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpAppName = null;
                } else {
                    _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                }
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                final String _tmpOriginPath;
                if (_cursor.isNull(_cursorIndexOfOriginPath)) {
                    _tmpOriginPath = null;
                } else {
                    _tmpOriginPath = _cursor.getString(_cursorIndexOfOriginPath);
                }
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                // Arguments follow the TObsApp constructor's parameter order; swapping two String
                // columns here would still compile but would put values in the wrong fields.
                _result = new TObsApp(_tmpSha1,_tmpMd5,_tmpObsAppId,_tmpAppName,_tmpPackageName,_tmpOriginPath,_tmpIcon);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on both return and exception, so neither the cursor nor the pooled statement is
            // left open.
            _cursor.close();
            _statement.release();
        }
    }

    // Same lookup and row mapping as getObsAppForMd5 but keyed on sha1; a null argument returns
    // null because sha1 = NULL matches no row.
    @Override
    public TObsApp getObsAppForSha1(final String sha1) {
        final String _sql = "select * from t_obs_app where sha1 = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (sha1 == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sha1);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfObsAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "obsAppId");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originPath");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final TObsApp _result;
            if (_cursor.moveToFirst()) {
                final String _tmpSha1;
                if (_cursor.isNull(_cursorIndexOfSha1)) {
                    _tmpSha1 = null;
                } else {
                    _tmpSha1 = _cursor.getString(_cursorIndexOfSha1);
                }
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                final String _tmpObsAppId;
                if (_cursor.isNull(_cursorIndexOfObsAppId)) {
                    _tmpObsAppId = null;
                } else {
                    _tmpObsAppId = _cursor.getString(_cursorIndexOfObsAppId);
                }
                final String _tmpAppName;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpAppName = null;
                } else {
                    _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                }
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                final String _tmpOriginPath;
                if (_cursor.isNull(_cursorIndexOfOriginPath)) {
                    _tmpOriginPath = null;
                } else {
                    _tmpOriginPath = _cursor.getString(_cursorIndexOfOriginPath);
                }
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                _result = new TObsApp(_tmpSha1,_tmpMd5,_tmpObsAppId,_tmpAppName,_tmpPackageName,_tmpOriginPath,_tmpIcon);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same lookup and mapping again, keyed on obsAppId. With limit 1 and no ORDER BY, duplicate
    // obsAppId values return an unspecified one of them, and a null id returns null.
    @Override
    public TObsApp getObsAppById(final String obsAppId) {
        final String _sql = "select * from t_obs_app where obsAppId = ? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (obsAppId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, obsAppId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfObsAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "obsAppId");
            final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
            final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
            final int _cursorIndexOfOriginPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originPath");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final TObsApp _result;
            if (_cursor.moveToFirst()) {
                final String _tmpSha1;
                if (_cursor.isNull(_cursorIndexOfSha1)) {
                    _tmpSha1 = null;
                } else {
                    _tmpSha1 = _cursor.getString(_cursorIndexOfSha1);
                }
                final String _tmpMd5;
                if (_cursor.isNull(_cursorIndexOfMd5)) {
                    _tmpMd5 = null;
                } else {
                    _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
                }
                final String _tmpObsAppId;
                if (_cursor.isNull(_cursorIndexOfObsAppId)) {
                    _tmpObsAppId = null;
                } else {
                    _tmpObsAppId = _cursor.getString(_cursorIndexOfObsAppId);
                }
                final String _tmpAppName;
                if (_cursor.isNull(_cursorIndexOfAppName)) {
                    _tmpAppName = null;
                } else {
                    _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
                }
                final String _tmpPackageName;
                if (_cursor.isNull(_cursorIndexOfPackageName)) {
                    _tmpPackageName = null;
                } else {
                    _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                }
                final String _tmpOriginPath;
                if (_cursor.isNull(_cursorIndexOfOriginPath)) {
                    _tmpOriginPath = null;
                } else {
                    _tmpOriginPath = _cursor.getString(_cursorIndexOfOriginPath);
                }
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                _result = new TObsApp(_tmpSha1,_tmpMd5,_tmpObsAppId,_tmpAppName,_tmpPackageName,_tmpOriginPath,_tmpIcon);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Empty list: every column here is a plain string, so this DAO needs no TypeConverter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
