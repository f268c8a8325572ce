/*
 * Room database holding the BuryPoint and UserPoint tables, reached through one lazily built
 * shared instance that hands out the DAO for each table.
 */
package com.zx.box.common.burypoint

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zx.box.base.utils.AppCore

@Database(entities = [BuryPoint::class, UserPoint::class], version = 6, exportSchema = false)
abstract class BuryPointDatabase : RoomDatabase() {

  abstract fun buryPointDao(): BuryPointDao
  abstract fun userPointDao(): UserPointDao

  companion object {

    @Volatile
    private var instance: BuryPointDatabase? = null
    private const val DATABASE_NAME = "box-bury"


    /**
     * 获取实例
     * @param context Context
     * @return BuryPointDatabase
     */
    fun getInstance(context: Context): BuryPointDatabase {
      // The volatile field is read without a lock and, only when it is null, read again inside
      // synchronized, so callers racing on first use build the database at most once.
      return instance ?: synchronized(this) {
        instance ?: buildDatabase(context).also { instance = it }
      }
    }

    private fun buildDatabase(
      context: Context = AppCore.appContext
    ): BuryPointDatabase {
      // A version-5 database upgrades through MIGRATION_5_6; any other version without a migration
      // path has its tables dropped and recreated, which loses stored rows.
      return Room.databaseBuilder(
        context,
        BuryPointDatabase::class.java,
        DATABASE_NAME
      ).addMigrations(MIGRATION_5_6).fallbackToDestructiveMigration().build()
    }

    val MIGRATION_5_6 = object : Migration(5, 6) {
      override fun migrate(database: SupportSQLiteDatabase) {

        // NOT NULL with a default fits the entity's non-null expand field and fills that column
        // for rows that already exist.
        database.execSQL("ALTER TABLE BuryPoint ADD COLUMN expand TEXT NOT NULL DEFAULT ''")
      }
    }
  }

}
