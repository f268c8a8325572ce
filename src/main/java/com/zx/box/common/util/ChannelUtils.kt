/*
 * Opens the main screen through RouterHelper, passing the optional scheme URI on unchanged.
 */
package com.zx.box.common.util

object ChannelUtils {

    fun gotoMain(schemeUri: String?) {
        RouterHelper.Main.jump2Main(schemeUri = schemeUri)
    }
}
