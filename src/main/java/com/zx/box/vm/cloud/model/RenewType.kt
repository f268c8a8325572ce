/*
 * Integer codes for renewal scope: CURRENT is 0 and BATCH is 1.
 */
package com.zx.box.vm.cloud.model

object RenewType {
    const val CURRENT = 0
    const val BATCH = 1
}
