/*
 * Coroutine helpers that run work on the IO dispatcher or a chosen context, each in a new scope
 * that no lifecycle cancels.
 */
package com.zx.box.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

object ScopeUtil {
    /**
     * Suspends the caller while io runs on the IO dispatcher, then returns io's value.
     */
    suspend fun <T> async(io: () -> T) = withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
        io()
    }

    fun launch(context: CoroutineContext = Dispatchers.Main, block: suspend CoroutineScope.(Job) -> Unit) {
        // This new Job is the only parent and is passed to block, so block can cancel its own
        // coroutine through it.
        val job = Job()
        CoroutineScope(job).launch(context) {
            block(job)
        }
    }

    fun <T> launchIO(block: () -> T, runnable: (T) -> Unit = {}) {
        // runnable runs on the main thread after block returns; if block throws, runnable never runs.
        CoroutineScope(Dispatchers.IO).launch {
            val result = block()
            MainScope().launch {
                runnable(result)
            }
        }
    }
}
