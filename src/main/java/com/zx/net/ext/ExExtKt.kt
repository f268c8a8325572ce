package com.zx.net.ext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// ====================协程封装=======================
/**协程封装*/
/**
 * 协程
 */
fun launch(block:suspend CoroutineScope.()->Unit,context: CoroutineContext = Dispatchers.Main,onError:(Throwable)->Unit={}): Job =
    GlobalScope.launch(context + CoroutineExceptionHandler { _, e -> onError(e) }) { block() }

/**
 * 协程
 */
fun launchDefault(block:suspend CoroutineScope.()->Unit,context: CoroutineContext = Dispatchers.Default,onError:(Throwable)->Unit={}): Job =
    GlobalScope.launch(context + CoroutineExceptionHandler { _, e -> onError(e) }) { block() }

/**
 * 协程
 */
fun launchIO(block:suspend CoroutineScope.()->Unit,context: CoroutineContext = Dispatchers.IO,onError:(Throwable)->Unit={}): Job =
    GlobalScope.launch(context + CoroutineExceptionHandler { _, e -> onError(e) }) { block() }
