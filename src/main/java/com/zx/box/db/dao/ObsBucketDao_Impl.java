/*
 * Stores and reads TObsBucket records in the t_obs_bucket table, with six text columns. Writes use
 * one insertion adapter built in the constructor and run inside their own transaction; a row that
 * clashes with a constraint is skipped. The two reads bind one key, bucketId or obsEndPoint, to a
 * pooled RoomSQLiteQuery. Each maps the first returned row into a new TObsBucket, or returns null
 * when nothing matches, and frees the cursor and statement in a finally block. There is no update
 * or delete, so a stored bucket row changes only through code outside this class.
 */
package com.zx.box.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zx.box.db.entity.TObsBucket;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ObsBucketDao_Impl implements ObsBucketDao {
    // Database that both the insertion adapter and the read queries run against; it also supplies
    // the transaction calls used by insert.
    private final RoomDatabase __db;

    // Built once in the constructor and reused by each insert; it binds the six TObsBucket fields
    // in the same order as the INSERT column list.
    private final EntityInsertionAdapter<TObsBucket> __insertionAdapterOfTObsBucket;

    public ObsBucketDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTObsBucket = new EntityInsertionAdapter<TObsBucket>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE makes an insert that breaks a UNIQUE or PRIMARY KEY constraint do
                // nothing, without an exception, so inserting the same key twice keeps the first
                // row's values.
                return "INSERT OR IGNORE INTO `t_obs_bucket` (`bucketId`,`obsEndPoint`,`obsAccessKey`,`obsSecretKey`,`obsBucketName`,`obsApkFile`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TObsBucket value) {
                // Nulls are bound as SQL NULL because Android's SQLite statements do not accept a
                // Java null through bindString. Positions 1 to 6 must follow the column order in
                // the INSERT text.
                if (value.getBucketId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBucketId());
                }
                if (value.getObsEndPoint() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getObsEndPoint());
                }
                if (value.getObsAccessKey() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getObsAccessKey());
                }
                if (value.getObsSecretKey() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getObsSecretKey());
                }
                if (value.getObsBucketName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getObsBucketName());
                }
                if (value.getObsApkFile() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getObsApkFile());
                }
            }
        };
    }

    // Wraps the single insert in a transaction: if it throws, setTransactionSuccessful is skipped
    // and endTransaction rolls it back; an ignored duplicate does not throw, so it commits with
    // nothing written.
    @Override
    public void insert(final TObsBucket bucket) {
        // Room check that throws if the call comes from inside one of its suspending transactions,
        // where this blocking access is not permitted.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTObsBucket.insert(bucket);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Looks up a bucket by bucketId and returns null when none matches. The query has no limit,
    // but only the first row is mapped, so with duplicate ids the one returned is not defined,
    // because there is no ORDER BY.
    @Override
    public TObsBucket getBucketById(final String bucketId) {
        final String _sql = "select * from t_obs_bucket where bucketId = ?";
        // The pooled statement holds one argument and goes back to the pool through release in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL, and bucketId = NULL is never true, so a null argument returns
        // null.
        if (bucketId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bucketId);
        }
        __db.assertNotSuspendingTransaction();
        // The cursor is not copied into memory and no cancellation signal is passed; it is closed
        // in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name since select * uses the table's own column order; a
            // missing column throws rather than misreading.
            final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketId");
            final int _cursorIndexOfObsEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "obsEndPoint");
            final int _cursorIndexOfObsAccessKey = CursorUtil.getColumnIndexOrThrow(_cursor, "obsAccessKey");
            final int _cursorIndexOfObsSecretKey = CursorUtil.getColumnIndexOrThrow(_cursor, "obsSecretKey");
            final int _cursorIndexOfObsBucketName = CursorUtil.getColumnIndexOrThrow(_cursor, "obsBucketName");
            final int _cursorIndexOfObsApkFile = CursorUtil.getColumnIndexOrThrow(_cursor, "obsApkFile");
            final TObsBucket _result;
            // Only the first row is read; an empty cursor takes the null branch.
            if (_cursor.moveToFirst()) {
                final String _tmpBucketId;
                if (_cursor.isNull(_cursorIndexOfBucketId)) {
                    _tmpBucketId = null;
                } else {
                    _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
                }
                final String _tmpObsEndPoint;
                if (_cursor.isNull(_cursorIndexOfObsEndPoint)) {
                    _tmpObsEndPoint = null;
                } else {
                    _tmpObsEndPoint = _cursor.getString(_cursorIndexOfObsEndPoint);
                }
                final String _tmpObsAccessKey;
                if (_cursor.isNull(_cursorIndexOfObsAccessKey)) {
                    _tmpObsAccessKey = null;
                } else {
                    _tmpObsAccessKey = _cursor.getString(_cursorIndexOfObsAccessKey);
                }
                final String _tmpObsSecretKey;
                if (_cursor.isNull(_cursorIndexOfObsSecretKey)) {
                    _tmpObsSecretKey = null;
                } else {
                    _tmpObsSecretKey = _cursor.getString(_cursorIndexOfObsSecretKey);
                }
                final String _tmpObsBucketName;
                if (_cursor.isNull(_cursorIndexOfObsBucketName)) {
                    _tmpObsBucketName = null;
                } else {
                    _tmpObsBucketName = _cursor.getString(_cursorIndexOfObsBucketName);
                }
                final String _tmpObsApkFile;
                if (_cursor.isNull(_cursorIndexOfObsApkFile)) {
                    _tmpObsApkFile = null;
                } else {
                    _tmpObsApkFile = _cursor.getString(_cursorIndexOfObsApkFile);
                }
                // Argument order must match the TObsBucket constructor; all six are Strings, so a
                // swap would compile and silently mix up fields.
                _result = new TObsBucket(_tmpBucketId,_tmpObsEndPoint,_tmpObsAccessKey,_tmpObsSecretKey,_tmpObsBucketName,_tmpObsApkFile);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on both return and exception, so the cursor is closed and the pooled statement
            // released in every case.
            _cursor.close();
            _statement.release();
        }
    }

    // Same mapping as getBucketById but keyed on obsEndPoint. With several buckets on one
    // endpoint, only the first row the query yields is returned, and without ORDER BY that choice
    // is not defined.
    @Override
    public TObsBucket getBucketByEndpoint(final String obsEndPoint) {
        final String _sql = "select * from t_obs_bucket where obsEndPoint = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null endpoint binds SQL NULL, which matches no row, so the method returns null.
        if (obsEndPoint == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, obsEndPoint);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBucketId = CursorUtil.getColumnIndexOrThrow(_cursor, "bucketId");
            final int _cursorIndexOfObsEndPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "obsEndPoint");
            final int _cursorIndexOfObsAccessKey = CursorUtil.getColumnIndexOrThrow(_cursor, "obsAccessKey");
            final int _cursorIndexOfObsSecretKey = CursorUtil.getColumnIndexOrThrow(_cursor, "obsSecretKey");
            final int _cursorIndexOfObsBucketName = CursorUtil.getColumnIndexOrThrow(_cursor, "obsBucketName");
            final int _cursorIndexOfObsApkFile = CursorUtil.getColumnIndexOrThrow(_cursor, "obsApkFile");
            final TObsBucket _result;
            // Only the first matching row is mapped, and any later rows are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpBucketId;
                if (_cursor.isNull(_cursorIndexOfBucketId)) {
                    _tmpBucketId = null;
                } else {
                    _tmpBucketId = _cursor.getString(_cursorIndexOfBucketId);
                }
                final String _tmpObsEndPoint;
                if (_cursor.isNull(_cursorIndexOfObsEndPoint)) {
                    _tmpObsEndPoint = null;
                } else {
                    _tmpObsEndPoint = _cursor.getString(_cursorIndexOfObsEndPoint);
                }
                final String _tmpObsAccessKey;
                if (_cursor.isNull(_cursorIndexOfObsAccessKey)) {
                    _tmpObsAccessKey = null;
                } else {
                    _tmpObsAccessKey = _cursor.getString(_cursorIndexOfObsAccessKey);
                }
                final String _tmpObsSecretKey;
                if (_cursor.isNull(_cursorIndexOfObsSecretKey)) {
                    _tmpObsSecretKey = null;
                } else {
                    _tmpObsSecretKey = _cursor.getString(_cursorIndexOfObsSecretKey);
                }
                final String _tmpObsBucketName;
                if (_cursor.isNull(_cursorIndexOfObsBucketName)) {
                    _tmpObsBucketName = null;
                } else {
                    _tmpObsBucketName = _cursor.getString(_cursorIndexOfObsBucketName);
                }
                final String _tmpObsApkFile;
                if (_cursor.isNull(_cursorIndexOfObsApkFile)) {
                    _tmpObsApkFile = null;
                } else {
                    _tmpObsApkFile = _cursor.getString(_cursorIndexOfObsApkFile);
                }
                // Built in the same constructor order as in getBucketById; both places must change
                // together if the entity's fields change.
                _result = new TObsBucket(_tmpBucketId,_tmpObsEndPoint,_tmpObsAccessKey,_tmpObsSecretKey,_tmpObsBucketName,_tmpObsApkFile);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Empty list: all six columns are plain strings, so this DAO needs no TypeConverter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
