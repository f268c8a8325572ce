/*
 * Holds four mutable path strings grouped as one value object.
 */
package com.zx.box.vm.local.vmos.sdk.upgrade

data class StaticInfo(
    var appDataDir: String,
    var romConfigPath: String,
    var romEnvInfoPath: String,
    var romRootDir: String
)
