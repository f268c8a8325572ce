/*
 * Holds one advert image URL, and its var field lets callers replace it after construction.
 */
package com.zx.box.vm.cloud.model

data class UpgradeAdvertVo(
    var advertImgUrl: String,
)
