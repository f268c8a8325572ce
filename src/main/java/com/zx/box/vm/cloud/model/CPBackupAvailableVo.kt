/*
 * Wraps a single integer that reports whether a backup is available.
 */
package com.zx.box.vm.cloud.model

data class CPBackupAvailableVo(val available: Int)
