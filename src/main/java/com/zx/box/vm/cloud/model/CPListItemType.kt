/*
 * Maps each list row kind to a fixed integer code.
 */
package com.zx.box.vm.cloud.model

enum class CPListItemType(val type:Int) {
    CLOUD_PHONE(0),
    BUY(1),
}
