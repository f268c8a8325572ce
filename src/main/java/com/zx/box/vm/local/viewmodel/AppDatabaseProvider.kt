/*
 * Returns the app database from AppDatabase.getInstance, using the application context.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.base.utils.AppCore
import com.zx.box.db.AppDatabase

object AppDatabaseProvider : () -> AppDatabase {
    override fun invoke(): AppDatabase = AppDatabase.getInstance(AppCore.getAppContext())
}
