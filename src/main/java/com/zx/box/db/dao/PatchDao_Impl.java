/*
 * Stores and reads rows of the t_patch table, each holding a patch id, an app version, a SHA-1, a
 * URL, an enable flag and a local path. The constructor builds one insertion adapter and four
 * reusable update statements, all bound to the shared RoomDatabase. Each write method binds its
 * arguments, runs the statement in its own transaction and then releases the statement for reuse.
 * The two read methods build a fresh query and map only the first matching row into a TPatch,
 * returning null when nothing matches. Nothing here keeps one enabled row per version; that takes
 * enablePatch together with disablePatch(patchId, appVersion).
 */
package com.zx.box.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zx.box.db.entity.TPatch;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class PatchDao_Impl implements PatchDao {
  /**
   * Database every statement and query runs against; it also opens and ends the transactions used
   * by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Writes one TPatch per call; with INSERT OR ABORT, a row that breaks a table constraint makes
   * the insert throw instead of replacing the existing row.
   */
  private final EntityInsertionAdapter<TPatch> __insertionAdapterOfTPatch;

  /**
   * Shared statements are reused across calls, so each method must pair acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfEnablePatch;

  private final SharedSQLiteStatement __preparedStmtOfDisablePatch;

  private final SharedSQLiteStatement __preparedStmtOfDisablePatchByVersion;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEnableState;

  public PatchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTPatch = new EntityInsertionAdapter<TPatch>(__db) {
      @Override
      public String createQuery() {
        // The order of the columns here must match the bind indexes 1 to 6 below.
        return "INSERT OR ABORT INTO `t_patch` (`patchId`,`appVersion`,`sha1`,`url`,`enable`,`localPath`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TPatch value) {
        // A null field is bound as SQL NULL; the boxed appVersion and enable are unboxed to long
        // only when non-null.
        if (value.getPatchId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPatchId());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAppVersion());
        }
        if (value.getSha1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSha1());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getEnable() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEnable());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalPath());
        }
      }
    };
    this.__preparedStmtOfEnablePatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the flag on every row with this patchId, whatever its app version.
        final String _query = "update t_patch set enable = 1 where patchId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDisablePatch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag on every other patch of the version; a null patchId or appVersion
        // matches no rows, because a comparison with NULL is never true in SQL.
        final String _query = "update t_patch set enable = 0 where patchId != ? and appVersion=?";
        return _query;
      }
    };
    this.__preparedStmtOfDisablePatchByVersion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag on all rows of the version, including any enabled one.
        final String _query = "update t_patch set enable = 0 where  appVersion=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEnableState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders run enable, sha1, appVersion, and updateEnableState binds them in that
        // order.
        final String _query = "update t_patch set enable = ? where  sha1= ? and appVersion=?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps to a plain string or number without a type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final TPatch patch) {
    // Fails fast if this thread is inside a suspending Room transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the
      // write back.
      __insertionAdapterOfTPatch.insert(patch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void disablePatch(final String patchId, final Long appVersion) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisablePatch.acquire();
    int _argIndex = 1;
    if (patchId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, patchId);
    }
    // For example, disablePatch("p2", 105L) clears the flag on p1 and p3 of version 105 and leaves
    // p2 unchanged.
    _argIndex = 2;
    if (appVersion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, appVersion);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally so the shared statement is freed even when the update throws.
      __preparedStmtOfDisablePatch.release(_stmt);
    }
  }

  @Override
  public void disablePatch(final Long appVersion) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDisablePatchByVersion.acquire();
    int _argIndex = 1;
    if (appVersion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, appVersion);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDisablePatchByVersion.release(_stmt);
    }
  }

  @Override
  public void updateEnableState(final String sha1, final Long appVersion, final int enable) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEnableState.acquire();
    int _argIndex = 1;
    // enable is a primitive and is always bound, and any int is stored, not only 0 or 1.
    _stmt.bindLong(_argIndex, enable);
    _argIndex = 2;
    if (sha1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sha1);
    }
    // For example, updateEnableState("abc", 105L, 0) clears the flag on every version-105 row
    // whose sha1 is "abc".
    _argIndex = 3;
    if (appVersion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, appVersion);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEnableState.release(_stmt);
    }
  }

  @Override
  public void enablePatch(final String patchId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEnablePatch.acquire();
    int _argIndex = 1;
    if (patchId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, patchId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, so the release happens only after
      // the commit or rollback.
      __db.endTransaction();
      __preparedStmtOfEnablePatch.release(_stmt);
    }
  }

  @Override
  public TPatch getCurrentPatch(final Long appVersion) {
    // LIMIT 1 returns one row even if several rows of the version are enabled, and SQLite does not
    // fix which one it picks.
    final String _sql = "select * from t_patch where enable = 1 and appVersion = ? limit 1";
    // The query object comes from a pool and is returned by release in finally; its second
    // argument is the number of placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (appVersion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, appVersion);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument reads the cursor directly rather than copying it first, and null passes
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column throws before any row is read, so a schema mismatch fails loudly rather
      // than returning partial data.
      final int _cursorIndexOfPatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "patchId");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final TPatch _result;
      // An empty result leaves moveToFirst false, and the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpPatchId;
        // Each column is checked for NULL first because getLong and getInt would turn NULL into 0,
        // while the boxed fields keep null distinct.
        if (_cursor.isNull(_cursorIndexOfPatchId)) {
          _tmpPatchId = null;
        } else {
          _tmpPatchId = _cursor.getString(_cursorIndexOfPatchId);
        }
        final Long _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getLong(_cursorIndexOfAppVersion);
        }
        final String _tmpSha1;
        if (_cursor.isNull(_cursorIndexOfSha1)) {
          _tmpSha1 = null;
        } else {
          _tmpSha1 = _cursor.getString(_cursorIndexOfSha1);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final Integer _tmpEnable;
        if (_cursor.isNull(_cursorIndexOfEnable)) {
          _tmpEnable = null;
        } else {
          _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        }
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        // Constructor arguments follow the column order of the table.
        _result = new TPatch(_tmpPatchId,_tmpAppVersion,_tmpSha1,_tmpUrl,_tmpEnable,_tmpLocalPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, so the query is not reused while
      // rows are still being read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TPatch getPatchBySha1(final String sha1, final Long appVersion) {
    // There is no LIMIT, but only the first row is read; any other rows with the same sha1 and
    // version are ignored.
    final String _sql = "select * from t_patch where sha1 = ? and appVersion = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sha1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sha1);
    }
    _argIndex = 2;
    if (appVersion == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, appVersion);
    }
    // Binding happens before this check, and the query object is released only in the finally
    // block below. So if this check throws, that pooled object is never handed back.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "patchId");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final TPatch _result;
      // As in getCurrentPatch, a missing row makes the method return null rather than throw.
      if (_cursor.moveToFirst()) {
        final String _tmpPatchId;
        if (_cursor.isNull(_cursorIndexOfPatchId)) {
          _tmpPatchId = null;
        } else {
          _tmpPatchId = _cursor.getString(_cursorIndexOfPatchId);
        }
        final Long _tmpAppVersion;
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _tmpAppVersion = null;
        } else {
          _tmpAppVersion = _cursor.getLong(_cursorIndexOfAppVersion);
        }
        final String _tmpSha1;
        if (_cursor.isNull(_cursorIndexOfSha1)) {
          _tmpSha1 = null;
        } else {
          _tmpSha1 = _cursor.getString(_cursorIndexOfSha1);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final Integer _tmpEnable;
        if (_cursor.isNull(_cursorIndexOfEnable)) {
          _tmpEnable = null;
        } else {
          _tmpEnable = _cursor.getInt(_cursorIndexOfEnable);
        }
        final String _tmpLocalPath;
        if (_cursor.isNull(_cursorIndexOfLocalPath)) {
          _tmpLocalPath = null;
        } else {
          _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
        }
        _result = new TPatch(_tmpPatchId,_tmpAppVersion,_tmpSha1,_tmpUrl,_tmpEnable,_tmpLocalPath);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
