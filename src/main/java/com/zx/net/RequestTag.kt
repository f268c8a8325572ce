/*
 * Carries one per-request boolean, false by default, for skipping interceptors.
 */
package com.zx.net

data class RequestTag(val isSkipInterceptors: Boolean = false)
