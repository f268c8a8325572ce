/*
 * Creates and migrates the SQLite file vmos.db, which holds a vm table of machine records and a
 * vm_state table with one state row per uuid. onCreate builds both tables in one transaction,
 * onUpgrade adds columns brought in by later schema versions, and onOpen turns on foreign-key
 * enforcement so the cascade rules tying vm_state to vm take effect.
 */
package com.galtator.server;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galtator.logger.VMOSLogger;

public class VmDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Schema versions that bring in the property_info and default_env_info columns; the higher one
     * is the current version given to the superclass.
     */
    private static final int VERSION_PROPERTY_INFO = 3;
    private static final int VERSION_DEFAULT_ENV_INFO = 4;

    public VmDatabaseHelper(Context context) {
        super(context, "vmos.db", null, VERSION_DEFAULT_ENV_INFO);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // If any statement throws, the exception is only printed and setTransactionSuccessful is
        // skipped, so endTransaction rolls back and neither table is left half created.
        db.beginTransaction();
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS vm(" +
                    "id INTEGER primary key autoincrement, " +
                    "vm_id INTEGER(16) NOT NULL, " +
                    "uuid TEXT UNIQUE NOT NULL, " +
                    "rom_info TEXT, " +
                    "env_info TEXT, " +
                    "default_env_info TEXT, " +
                    "property_info TEXT, " +
                    "create_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
                    "update_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP)");
            db.execSQL("CREATE TABLE IF NOT EXISTS vm_state(" +
                    "id INTEGER primary key autoincrement, " +
                    "uuid TEXT UNIQUE NOT NULL, " +
                    "status INTEGER(2), " +
                    "boot_timestamp BIGINT, " +
                    "boot_uptime_timestamp BIGINT, " +
                    "uptime BIGINT, " +
                    "create_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
                    "update_at TIMESTAMP DEFAULT CURRENT_TIMESTAMP, " +
                    "FOREIGN KEY (uuid) REFERENCES vm(uuid) ON DELETE CASCADE ON UPDATE CASCADE)");
            db.setTransactionSuccessful();
            VMOSLogger.d("VMOSServerSQLiteOpenHelper onCreate");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        try {
            // SQLite keeps foreign keys off per connection, so this has to run on every open; it
            // is skipped for read-only connections.
            if (!db.isReadOnly()) {
                db.execSQL("PRAGMA foreign_keys=ON;");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            VMOSLogger.d("准备执行数据库升级 %d -> %d", oldVersion, newVersion);
            // The checks are independent rather than exclusive, so a version 2 database gets both
            // columns in order while a version 3 one gets only default_env_info.
            if (oldVersion < VERSION_PROPERTY_INFO) {
                db.execSQL("ALTER TABLE vm ADD COLUMN property_info TEXT");
            }
            if (oldVersion < VERSION_DEFAULT_ENV_INFO) {
                db.execSQL("ALTER TABLE vm ADD COLUMN default_env_info TEXT");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
