package com.zx.box.base.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zx.box.base.utils.ScopeUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.async as coroutineAsync
import kotlin.coroutines.CoroutineContext

/**
 * Starts block in a coroutine of its own (a fresh Job, tied to no lifecycle) on [context], the main
 * thread by default. The block takes no parameter, so a caller's own `it` stays visible inside it.
 */
fun Any.scope(
    context: CoroutineContext = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
) = ScopeUtil.launch(context) { block() }

/**
 * [scope] on the IO dispatcher.
 */
fun Any.scopeIo(block: suspend CoroutineScope.(Job) -> Unit) = ScopeUtil.launch(Dispatchers.IO, block)

/**
 * [scope] bound to the owner's lifecycle: the coroutine is cancelled when the owner is destroyed.
 */
fun LifecycleOwner.scopeLifecycle(
    context: CoroutineContext = Dispatchers.Main,
    block: suspend CoroutineScope.(Job) -> Unit
): Job = lifecycleScope.launch(context) {
    block(coroutineContext[Job]!!)
}

/**
 * Runs block on the IO dispatcher and hands its result back to the suspended caller. With a
 * [scope] the work runs as a child of that scope.
 */
suspend fun <T> async(scope: CoroutineScope? = null, block: () -> T): T {
    return if (scope != null) {
        scope.coroutineAsync(Dispatchers.IO) { block() }.await()
    } else {
        withContext(Dispatchers.IO) { block() }
    }
}

/**
 * [async] as a child of this scope.
 */
@JvmName("asyncIn")
suspend fun <T> CoroutineScope.async(block: () -> T): T = async(this, block)
