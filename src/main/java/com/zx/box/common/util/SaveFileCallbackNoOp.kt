/*
 * Holds a file-private callback that ignores the save result it receives.
 */
package com.zx.box.common.util

private val SaveFileCallbackNoOp: (Boolean) -> Unit = {}
