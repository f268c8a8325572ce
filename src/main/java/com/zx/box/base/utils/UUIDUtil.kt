/*
 * Produces a random UUID with its hyphens removed, so the result is 32 hex characters.
 */
package com.zx.box.base.utils

import java.util.UUID

object UUIDUtil {

    fun generateId(): String {
        return UUID.randomUUID().toString().replace("-", "")
    }

}
