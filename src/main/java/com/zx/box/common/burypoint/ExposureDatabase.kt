/*
 * Provides one lazily built Room database file, box-exposure, that holds the Exposure table.
 * Callers reach it through getInstance and then exposureDao.
 */
package com.zx.box.common.burypoint

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zx.box.base.utils.AppCore

/**
 * 曝光表
 */
@Database(
    entities = [
        Exposure::class,
    ],
    exportSchema = false,
    version = 6,
)
abstract class ExposureDatabase : RoomDatabase() {

    abstract fun exposureDao(): ExposureDao

    companion object {

        @Volatile
        private var instance: ExposureDatabase? = null

        private const val DATABASE_NAME = "box-exposure"

        fun getInstance(context: Context): ExposureDatabase {
            // The volatile read skips the lock once the database exists. The second check inside
            // synchronized stops two threads from building two databases.
            return instance ?: synchronized(this) {
                // The context is used only on the first call; later calls ignore it.
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context = AppCore.getAppContext()): ExposureDatabase {
            return Room.databaseBuilder(
                context,
                ExposureDatabase::class.java,
                DATABASE_NAME
            ).fallbackToDestructiveMigration()
                .build()
        }
    }
}
