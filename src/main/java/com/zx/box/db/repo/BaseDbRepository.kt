/*
 * Lets subclasses run a suspending block on Dispatchers.IO and get its result back.
 */
package com.zx.box.db.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseDbRepository {

    suspend inline fun <reified T> runInIO(crossinline block: suspend () -> T) = withContext(Dispatchers.IO) {
        block()
    }
}
