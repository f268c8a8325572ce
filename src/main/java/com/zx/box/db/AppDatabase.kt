/*
 * Defines the app's Room database as a lazily created, process-wide singleton stored in the file
 * box-db, together with the hand-written SQL that upgrades an existing file from schema version 14
 * to 34. getInstance builds the database once under a lock, and buildDatabase registers the
 * Migration objects so Room can chain them: a file at version 30 runs 30→31, 31→32, 32→33 and
 * 33→34, in that order. Each migration must leave tables that match the entity classes listed in
 * @Database, because Room checks the migrated schema against those entities when it opens the
 * file. The DAO getters are how callers reach the tables.
 */
package com.zx.box.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zx.box.base.utils.AppCore
import com.zx.box.db.dao.GameDao
import com.zx.box.db.dao.ObsAppDao
import com.zx.box.db.dao.ObsBucketDao
import com.zx.box.db.dao.ObsInstallRecordDao
import com.zx.box.db.dao.ObsUploadTaskDao
import com.zx.box.db.dao.PatchDao
import com.zx.box.db.dao.RecentlyCloudGameDao
import com.zx.box.db.dao.RecentlyGameDao
import com.zx.box.db.dao.SearchHistoryDao
import com.zx.box.db.dao.TeamMemberDao
import com.zx.box.db.dao.TwDao
import com.zx.box.db.dao.VmDao
import com.zx.box.db.entity.TGame
import com.zx.box.db.entity.TMirrorApp
import com.zx.box.db.entity.TObsApp
import com.zx.box.db.entity.TObsBucket
import com.zx.box.db.entity.TObsInstallRecord
import com.zx.box.db.entity.TObsUploadTask
import com.zx.box.db.entity.TPatch
import com.zx.box.db.entity.TRecentlyCloudGame
import com.zx.box.db.entity.TRecentlyGame
import com.zx.box.db.entity.TSearchHistory
import com.zx.box.db.entity.TTeamMemberInfo
import com.zx.box.db.entity.TTwUser

/**
 * Room expects a table for every entity listed here. The version must equal the end version of the
 * newest Migration, so adding or changing an entity means raising the version and registering a
 * Migration to that version in buildDatabase. With exportSchema false, no schema JSON file is
 * written at build time.
 */
@Database(
    entities = [TGame::class,
        TMirrorApp::class,
        TTwUser::class,
        TObsApp::class,
        TObsBucket::class,
        TObsInstallRecord::class,
        TObsUploadTask::class,
        TRecentlyGame::class,
        TPatch::class,
        TRecentlyCloudGame::class,
        TSearchHistory::class,
        TTeamMemberInfo::class
    ],
    // 指定数据库版本
    version = 34,
    exportSchema = false
)
/**
 * Room generates the concrete subclass at build time and implements each abstract getter; callers
 * obtain the instance through getInstance.
 */
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each getter returns the DAO implementation that Room generates, bound to this database
     * instance.
     */
    abstract fun gameDao(): GameDao

    abstract fun vmDao(): VmDao

    abstract fun twUserDao(): TwDao

    abstract fun obsAppDao(): ObsAppDao

    abstract fun obsBucketDao(): ObsBucketDao

    abstract fun obsInstallRecordDao(): ObsInstallRecordDao

    abstract fun obsUploadTaskDao(): ObsUploadTaskDao

    abstract fun recentlyGameDao(): RecentlyGameDao

    abstract fun patchDao(): PatchDao

    abstract fun recentlyCloudGameDao(): RecentlyCloudGameDao

    abstract fun searchHistoryDao(): SearchHistoryDao

    abstract fun teamMemberInfo(): TeamMemberDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Returns the shared database and creates it on the first call. The context argument is
         * used only by that first call; later calls return the existing instance and ignore their
         * argument.
         */
        fun getInstance(context: Context = AppCore.context()): AppDatabase {
            // This is double-checked locking. Once instance is set, the outer check skips the
            // lock. The inner check inside the lock stops two threads that both saw null from each
            // building a database.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        /**
         * This is the file name Room opens under the app's database directory. Changing it makes
         * Room create a new, empty file instead of upgrading the existing one.
         */
        private const val DATABASE_NAME = "box-db"

        /**
         * Registers the migrations 14→15 through 33→34 as one unbroken chain. No destructive
         * fallback is set, so for an installed file older than version 14, Room finds no upgrade
         * path and opening fails instead of wiping the data.
         */
        private fun buildDatabase(context: Context = AppCore.appContext): AppDatabase {
            return Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                DATABASE_NAME
            ).addMigrations(
                        MIGRATION_14_15,
                        MIGRATION_15_16,
                        MIGRATION_16_17,
                        MIGRATION_17_18,
                        MIGRATION_18_19,
                        MIGRATION_19_20,
                        MIGRATION_20_21,
                        MIGRATION_21_22,
                        MIGRATION_22_23,
                        MIGRATION_23_24,
                        MIGRATION_24_25,
                        MIGRATION_25_26,
                        MIGRATION_26_27,
                        MIGRATION_27_28,
                        MIGRATION_28_29,
                        MIGRATION_29_30,
                        MIGRATION_30_31,
                        MIGRATION_31_32,
                        MIGRATION_32_33,
                        MIGRATION_33_34
                        )
                .build()
        }

        /**
         * SQLite allows ALTER TABLE to add a NOT NULL column only with a non-null default, so
         * existing t_game rows get forumId 0. SQLite reads the single-quoted table and column
         * names here as identifiers.
         */
        private val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 添加新的列到现有的表中
                database.execSQL("ALTER TABLE 't_game' ADD COLUMN 'forumId' INTEGER DEFAULT 0 NOT NULL")
            }
        }

        /**
         * Rebuilds t_game by creating a new table, copying the rows, dropping the old table and
         * renaming the new one. This is needed because SQLite's ALTER TABLE cannot redefine
         * existing columns.
         */
        private val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // With AUTOINCREMENT, SQLite records the largest id in sqlite_sequence, so ids
                // freed by deleted rows are not handed out again.
                database.execSQL("CREATE TABLE" + "\n" +
                        "t_game_new ( " + "\n" +
                        "id INTEGER DEFAULT 0 PRIMARY KEY AUTOINCREMENT," + "\n" +
                        "name TEXT," + "\n" +
                        "icon TEXT," + "\n" +
                        "packageName TEXT," + "\n" +
                        "tags TEXT," + "\n" +
                        "channel TEXT," + "\n" +
                        "versionName TEXT," + "\n" +
                        "versionCode INTEGER DEFAULT 0 NOT NULL," + "\n" +
                        "downloadUrl TEXT," + "\n" +
                        "localPath TEXT," + "\n" +
                        "sha1 TEXT," + "\n" +
                        "contentLength INTEGER DEFAULT 0," + "\n" +
                        "breakPoint INTEGER DEFAULT 0 NOT NULL," + "\n" +
                        "progress INTEGER DEFAULT 0 NOT NULL," + "\n" +
                        "videoPriority INTEGER DEFAULT 0 NOT NULL," + "\n" +
                        "type INTEGER DEFAULT 0 NOT NULL," + "\n" +
                        "timestamp INTEGER DEFAULT 0 NOT NULL," + "\n" +
                        "isMatch INTEGER DEFAULT 0 NOT NULL," + "\n" +
                        "state INTEGER DEFAULT 0 NOT NULL,"+ "\n" +
                        "forumId INTEGER DEFAULT 0 NOT NULL"+ "\n" +
                        ")")
                // Copies the rows column by column, id included, so existing rows keep their ids.
                // The state column is in neither list, so every copied row gets state 0 from its
                // default.
                database.execSQL("INSERT INTO t_game_new (\n" +
                        "id, \n" +
                        "name, \n" +
                        "icon, \n" +
                        "packageName, \n" +
                        "tags,\n" +
                        "channel,\n" +
                        "versionName,\n" +
                        "versionCode,\n" +
                        "downloadUrl,\n" +
                        "localPath,\n" +
                        "sha1,\n" +
                        "contentLength,\n" +
                        "breakPoint,\n" +
                        "progress,\n" +
                        "videoPriority,\n" +
                        "type,\n" +
                        "timestamp,\n" +
                        "isMatch,\n" +
                        "forumId\n" +
                        ")\n" +
                        "SELECT id, \n" +
                        "name, \n" +
                        "icon, \n" +
                        "packageName, \n" +
                        "tags,\n" +
                        "channel,\n" +
                        "versionName,\n" +
                        "versionCode,\n" +
                        "downloadUrl,\n" +
                        "localPath,\n" +
                        "sha1,\n" +
                        "contentLength,\n" +
                        "breakPoint,\n" +
                        "progress,\n" +
                        "videoPriority,\n" +
                        "type,\n" +
                        "timestamp,\n" +
                        "isMatch,\n" +
                        "forumId FROM t_game")
                // The old table is dropped only after the copy has succeeded. The rename then
                // restores the name t_game that the entity maps to.
                database.execSQL("DROP TABLE t_game")
                database.execSQL("ALTER TABLE t_game_new RENAME TO t_game")
            }
        }

        /**
         * Existing t_mirror_app rows get icon ''. No NOT NULL is given, so the column stays
         * nullable.
         */
        private val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 添加新的列到现有的表中
                database.execSQL("ALTER TABLE 't_mirror_app' ADD COLUMN 'icon' Text DEFAULT ''")
            }
        }


        /**
         * SQLite's ALTER TABLE adds one column per statement, so the two columns take two execSQL
         * calls. Existing rows get 0 in both progressState and buildState.
         */
        private val MIGRATION_17_18 = object : Migration(17, 18) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 添加新的列到现有的表中
                database.execSQL("ALTER TABLE 't_mirror_app' ADD COLUMN 'progressState' INTEGER DEFAULT 0")
                database.execSQL("ALTER TABLE 't_mirror_app' ADD COLUMN 'buildState' INTEGER DEFAULT 0")
            }
        }

        /**
         * Adds sn and orientation as nullable integers. Rows already in t_mirror_app read 0 for
         * both.
         */
        private val MIGRATION_18_19 = object : Migration(18, 19) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 添加新的列到现有的表中
                database.execSQL("ALTER TABLE 't_mirror_app' ADD COLUMN 'sn' INTEGER DEFAULT 0  ")
                database.execSQL("ALTER TABLE 't_mirror_app' ADD COLUMN 'orientation' INTEGER DEFAULT 0")
            }
        }

        /**
         * Rows already in t_mirror_app get originName ''. New inserts may still store NULL in it.
         */
        private val MIGRATION_19_20 = object : Migration(19, 20) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 添加新的列到现有的表中
                database.execSQL("ALTER TABLE 't_mirror_app' ADD COLUMN 'originName' TEXT DEFAULT ''  ")
            }
        }

        /**
         * Creates t_cloud_app with a composite key on sha1 and phoneId, so the same sha1 can have
         * one row per phoneId. Migration 23→24 drops this table again.
         */
        private val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE " + "\n" +
                        "`t_cloud_app` ( " + "\n" +
                        "`sha1` TEXT  NOT NULL," + "\n" +
                        "`phoneId` TEXT NOT NULL," + "\n" +
                        "`url` TEXT," + "\n" +
                        "`name` TEXT," + "\n" +
                        "`originPath` TEXT," + "\n" +
                        "`apkPath` TEXT," + "\n" +
                        "`fileName` TEXT," + "\n" +
                        "`packageName` TEXT," + "\n" +
                        "`icon` TEXT," + "\n" +
                        "`timestamp` INTEGER DEFAULT NULL," + "\n" +
                        "`uploadState` INTEGER DEFAULT NULL," + "\n" +
                        "`uploadProgress` INTEGER DEFAULT NULL," + "\n" +
                        "`jobId` TEXT," + "\n" +
                        "`phoneName` TEXT," + "\n" +
                        "`extra1` TEXT," + "\n" +
                        "`extra2` TEXT," + "\n" +
                        "`extra3` TEXT," + "\n" +
                        " PRIMARY KEY(`sha1`,`phoneId`)" + "\n" +
                        ") ")
            }
        }

        /**
         * Creates t_tw_user keyed by userId. Every column is NOT NULL with no default, so each
         * insert must supply every value.
         */
        private val MIGRATION_21_22 = object : Migration(21, 22) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE " + "\n" +
                        "`t_tw_user` ( " + "\n" +
                        "`userId` TEXT  NOT NULL PRIMARY KEY," + "\n" +
                        "`userName` TEXT NOT NULL," + "\n" +
                        "`password` TEXT NOT NULL," + "\n" +
                        "`token` TEXT NOT NULL," + "\n" +
                        "`updateTime` INTEGER NOT NULL," + "\n" +
                        "`bindPhone` INTEGER NOT NULL," + "\n" +
                        "`verify` INTEGER NOT NULL," + "\n" +
                        "`type` INTEGER NOT NULL," + "\n" +
                        "`extra1` TEXT NOT NULL," + "\n" +
                        "`extra2` TEXT NOT NULL," + "\n" +
                        "`extra3` TEXT NOT NULL" + "\n" +
                        ") ")
            }
        }

        /**
         * Creates four tables in one migration. If any execSQL throws, the migration fails and the
         * database is not opened at version 23.
         */
        private val MIGRATION_22_23 = object : Migration(22, 23) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE " + "\n" +
                        "`t_obs_app` ( " + "\n" +
                        "`sha1` TEXT  NOT NULL PRIMARY KEY," + "\n" +
                        "`obsAppId` TEXT NOT NULL," + "\n" +
                        "`appName` TEXT ," + "\n" +
                        "`packageName` TEXT ," + "\n" +
                        "`originPath` TEXT ," + "\n" +
                        "`icon` TEXT" + "\n" +
                        ") ")

                // t_obs_bucket is keyed by bucketId alone; all its other columns are nullable
                // text.
                database.execSQL("CREATE TABLE " + "\n" +
                        "`t_obs_bucket` ( " + "\n" +
                        "`bucketId` TEXT  NOT NULL PRIMARY KEY," + "\n" +
                        "`obsEndPoint` TEXT ," + "\n" +
                        "`obsAccessKey` TEXT ," + "\n" +
                        "`obsSecretKey` TEXT ," + "\n" +
                        "`obsBucketName` TEXT ," + "\n" +
                        "`obsApkFile` TEXT" + "\n" +
                        ") ")

                // The composite key on taskId and phoneId allows one install record per task for
                // each phoneId. Inserting a second record for the same pair conflicts on the key.
                database.execSQL("CREATE TABLE " + "\n" +
                        "`t_obs_install_record` ( " + "\n" +
                        "`phoneId` TEXT  NOT NULL," + "\n" +
                        "`phoneName` TEXT NOT NULL," + "\n" +
                        "`taskId` TEXT NOT NULL," + "\n" +
                        "`jobId` TEXT NOT NULL," + "\n" +
                        "`installState` INTEGER NOT NULL," + "\n" +
                        "`timestamp` INTEGER NOT NULL," + "\n" +
                        " PRIMARY KEY(`taskId`,`phoneId`)" + "\n" +
                        ") ")

                // This first layout keys upload tasks by bucketId and obsAppId and leaves userId
                // nullable. Migration 25→26 changes both.
                database.execSQL("CREATE TABLE " + "\n" +
                        "`t_obs_upload_task` ( " + "\n" +
                        "`taskId` TEXT  NOT NULL," + "\n" +
                        "`bucketId` TEXT NOT NULL," + "\n" +
                        "`obsAppId` TEXT NOT NULL," + "\n" +
                        "`userId` INTEGER ," + "\n" +
                        "`obsUrl` TEXT ," + "\n" +
                        "`uploadState` INTEGER NOT NULL," + "\n" +
                        "`progress` INTEGER NOT NULL," + "\n" +
                        " PRIMARY KEY(`bucketId`,`obsAppId`)" + "\n" +
                        ") ")
            }
        }

        private val MIGRATION_23_24 = object : Migration(23, 24) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Removes t_cloud_app and all of its rows; this step copies none of them into
                // another table.
                database.execSQL("DROP TABLE t_cloud_app")
            }
        }

        private val MIGRATION_24_25 = object : Migration(24, 25) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Only patchId is NOT NULL here. The remaining columns, appVersion and enable
                // included, accept NULL and have no defaults.
                database.execSQL("CREATE TABLE " + "\n" +
                        "`t_patch` ( " + "\n" +
                        "`patchId` TEXT  NOT NULL PRIMARY KEY," + "\n" +
                        "`appVersion` INTEGER ," + "\n" +
                        "`sha1` TEXT ," + "\n" +
                        "`url` TEXT ," + "\n" +
                        "`enable` INTEGER ," + "\n" +
                        "`localPath` TEXT " + "\n" +
                        ") ")
            }
        }

        /**
         * Rebuilds t_obs_upload_task because the primary key changes. userId becomes NOT NULL and
         * joins bucketId and obsAppId in the key, so the same app in the same bucket can hold one
         * task per userId.
         */
        private val MIGRATION_25_26 = object : Migration(25, 26) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE " + "\n" +
                        "`t_obs_upload_task_new` ( " + "\n" +
                        "`taskId` TEXT  NOT NULL," + "\n" +
                        "`bucketId` TEXT NOT NULL," + "\n" +
                        "`obsAppId` TEXT NOT NULL," + "\n" +
                        "`userId` INTEGER NOT NULL," + "\n" +
                        "`obsUrl` TEXT ," + "\n" +
                        "`uploadState` INTEGER NOT NULL," + "\n" +
                        "`progress` INTEGER NOT NULL," + "\n" +
                        " PRIMARY KEY(`bucketId`,`obsAppId`,`userId`)" + "\n" +
                        ") ")
                // Copies every row across. An old row with a NULL userId breaks the new NOT NULL
                // rule and makes the whole migration throw. Rows that were unique on bucketId and
                // obsAppId stay unique under the wider key.
                database.execSQL("INSERT INTO t_obs_upload_task_new (\n" +
                        "taskId, \n" +
                        "bucketId, \n" +
                        "obsAppId, \n" +
                        "userId, \n" +
                        "obsUrl,\n" +
                        "uploadState,\n" +
                        "progress\n" +
                        ")\n" +
                        "SELECT \n" +
                        "taskId, \n" +
                        "bucketId, \n" +
                        "obsAppId, \n" +
                        "userId, \n" +
                        "obsUrl,\n" +
                        "uploadState,\n" +
                        "progress \n" +
                        "FROM t_obs_upload_task")
                // Drop then rename, in that order, so the rebuilt table ends up under the name the
                // entity expects.
                database.execSQL("DROP TABLE t_obs_upload_task")
                database.execSQL("ALTER TABLE t_obs_upload_task_new RENAME TO t_obs_upload_task")
            }
        }

        private val MIGRATION_26_27 = object : Migration(26, 27) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Both new columns are NOT NULL, so each needs a default. Existing install records
                // get supplier 1 and existing t_obs_app rows get md5 ''.
                database.execSQL("ALTER TABLE 't_obs_install_record' ADD COLUMN 'supplier' INTEGER NOT NULL DEFAULT 1  ")
                database.execSQL("ALTER TABLE 't_obs_app' ADD COLUMN 'md5' TEXT NOT NULL DEFAULT ''")
            }
        }

        private val MIGRATION_27_28 = object : Migration(27, 28) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Creates t_recently_game keyed by the text id, with every column NOT NULL and no
                // defaults. It has no launchType column yet; 28→29 adds one.
                database.execSQL("CREATE TABLE " + "\n" +
                        "`t_recently_game` ( " + "\n" +
                        "`id` TEXT  NOT NULL PRIMARY KEY," + "\n" +
                        "`userId` INTEGER NOT NULL ," + "\n" +
                        "`gameId` INTEGER NOT NULL ," + "\n" +
                        "`routerPath` TEXT NOT NULL," + "\n" +
                        "`updateTime` INTEGER NOT NULL," + "\n" +
                        "`icon` TEXT NOT NULL," + "\n" +
                        "`gameName` TEXT NOT NULL," + "\n" +
                        "`packageName` TEXT NOT NULL," + "\n" +
                        "`screenOrientation` INTEGER NOT NULL" + "\n" +
                        ") ")
            }
        }

        private val MIGRATION_28_29 = object : Migration(28, 29) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Creates t_recently_cloud_game with the same columns as t_recently_game plus
                // launchType and gameCloudId, all NOT NULL with no defaults.
                database.execSQL("CREATE TABLE " + "\n" +
                        "`t_recently_cloud_game` ( " + "\n" +
                        "`id` TEXT  NOT NULL PRIMARY KEY," + "\n" +
                        "`userId` INTEGER NOT NULL ," + "\n" +
                        "`gameId` INTEGER NOT NULL ," + "\n" +
                        "`routerPath` TEXT NOT NULL," + "\n" +
                        "`updateTime` INTEGER NOT NULL," + "\n" +
                        "`icon` TEXT NOT NULL," + "\n" +
                        "`gameName` TEXT NOT NULL," + "\n" +
                        "`packageName` TEXT NOT NULL," + "\n" +
                        "`screenOrientation` INTEGER NOT NULL," + "\n" +
                        "`launchType` INTEGER NOT NULL," + "\n" +
                        "`gameCloudId` INTEGER NOT NULL" + "\n" +
                        ") ")
                // Gives t_recently_game a launchType column. Rows already stored get 1 rather than
                // 0.
                database.execSQL("ALTER TABLE 't_recently_game' ADD COLUMN 'launchType' INTEGER DEFAULT 1 NOT NULL")
            }
        }

        private val MIGRATION_29_30 = object : Migration(29, 30) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // searchTime is both the primary key and an AUTOINCREMENT column. Two rows can
                // never share a searchTime, and inserting an existing value conflicts on the key.
                database.execSQL(
                    "CREATE TABLE `t_search_history` (\n" +
                        "    `searchTime` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    `searchTxt` TEXT NOT NULL\n" +
                        ")")
            }
        }

        private val MIGRATION_30_31 = object : Migration(30, 31) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Creates t_team_member_info with an AUTOINCREMENT id. Every column except title
                // is NOT NULL.
                database.execSQL(
                    "CREATE TABLE `t_team_member_info` (\n" +
                        "    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                        "    `userId` INTEGER NOT NULL,\n" +
                        "    `title` TEXT,\n" +
                        "    `userNickName` TEXT NOT NULL,\n" +
                        "    `userIcon` TEXT NOT NULL,\n" +
                        "    `sex` INTEGER NOT NULL,\n" +
                        "    `teamId` INTEGER NOT NULL\n" +
                        ")")
            }
        }
        // 重建 t_team_member_info 表，id 主键不再使用 AUTOINCREMENT
        private val MIGRATION_31_32 = object : Migration(31, 32) {
            override fun migrate(database: SupportSQLiteDatabase) {
                "CREATE TABLE `t_team_member_info_temp` (`id` INTEGER PRIMARY KEY NOT NULL, `userId` INTEGER NOT NULL,`title` TEXT, `userNickName` TEXT NOT NULL, `userIcon` TEXT NOT NULL, `sex` INTEGER NOT NULL, `teamId` INTEGER NOT NULL)".run {
                    database.execSQL(this)
                }
                "INSERT INTO t_team_member_info_temp (userId,title,userNickName,userIcon,sex,teamId) select  userId , title , userNickName , userIcon , sex , teamId from t_team_member_info".run {
                    // The copy leaves id out, so SQLite gives each copied row a new id as its
                    // rowid, counting up from 1 in the order the SELECT returns rows. Old rows
                    // with ids 5, 9 and 12, read in that order, come out as 1, 2 and 3.
                    database.execSQL(this)
                }
                // Dropping the old table also removes its entry in sqlite_sequence. The rename
                // then gives the rebuilt table the name the entity expects.
                database.execSQL("DROP TABLE t_team_member_info")
                database.execSQL("ALTER TABLE t_team_member_info_temp RENAME TO t_team_member_info")
            }
        }

        private val MIGRATION_32_33 = object : Migration(32, 33) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // appIdLink is nullable TEXT with no default, so rows already in t_recently_game
                // read NULL for it.
                database.execSQL("ALTER TABLE 't_recently_game' ADD COLUMN 'appIdLink' TEXT")
            }
        }

        private val MIGRATION_33_34 = object : Migration(33, 34) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // hasSendInstalling is a nullable INTEGER with no default, so existing install
                // records read NULL until a row is written again.
                database.execSQL("ALTER TABLE 't_obs_install_record' ADD COLUMN 'hasSendInstalling' INTEGER")
            }
        }
    }
}
