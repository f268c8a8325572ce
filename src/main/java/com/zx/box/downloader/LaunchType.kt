/*
 * Launch kinds, with the int codes that GameBo.launchType stores.
 */
package com.zx.box.downloader

enum class LaunchType (val value: Int) {
    LOCAL_GAME(1),
    CLOUD_GAME(2);
}
