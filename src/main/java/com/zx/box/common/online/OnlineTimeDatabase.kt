/*
 * Provides the single Room database "box-online", which holds OnlineTime rows and is built on
 * first use with double-checked locking.
 */
package com.zx.box.common.online

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zx.box.base.utils.AppCore

@Database(entities = [OnlineTime::class],version = 4,exportSchema = false)
abstract class OnlineTimeDatabase :RoomDatabase(){
    abstract fun onlineTimeDao(): OnlineTimeDao

    companion object {
        @Volatile
        private var instance: OnlineTimeDatabase? = null

        /**
         * Adds the nullable userId column for installs upgrading from version 3. Any other older
         * version has no migration, so fallbackToDestructiveMigration rebuilds it empty.
         */
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE OnlineTime ADD COLUMN userId INTEGER")
            }
        }

        fun getInstance(context: Context): OnlineTimeDatabase {
            // instance is @Volatile, so a caller that skips the lock sees a fully built database.
            // The second check inside synchronized stops two threads from each building one.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context = AppCore.appContext) =
            Room.databaseBuilder(context, OnlineTimeDatabase::class.java, "box-online")
                .fallbackToDestructiveMigration().addMigrations(MIGRATION_3_4).build()
    }
}
