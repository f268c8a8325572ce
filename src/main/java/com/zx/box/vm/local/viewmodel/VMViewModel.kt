/*
 * Forwards vm window, fullscreen, nav bar, mute, float window, key and rotation requests for a
 * given romId to the shared BoxVmClient.instance, keeping no state of its own.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.vm.local.vmos.sdk.BoxVmClient
import com.zx.net.base.BaseViewModel

class VMViewModel : BaseViewModel() {
    fun setWindowMode(romId: Int, isWindow: Boolean) {
        BoxVmClient.instance.setWindowMode(romId, isWindow)
    }

    fun setFullscreenMode(romId: Int, fullscreen: Boolean) {
        BoxVmClient.instance.setFullscreenMode(romId, fullscreen)
    }

    fun setNavBarVisible(romId: Int, visible: Boolean) {
        BoxVmClient.instance.setNavBarVisible(romId, visible)
    }

    fun setMute(romId: Int, isMute: Boolean) {
        BoxVmClient.instance.setMute(romId, isMute)
    }

    fun addFloatWindow(romId: Int) {
        BoxVmClient.instance.addFloatWindow(romId)
    }

    fun removeFloatWindow(romId: Int) {
        BoxVmClient.instance.removeVmFloatWindow(romId)
    }

    fun dispatchKeyEvent(romId: Int, key: Int) {
        BoxVmClient.instance.dispatchKeyEvent(romId, key)
    }

    /**
     * Returns the client's value unchanged, which may be null, so callers must handle a missing
     * rotation.
     */
    fun getRotate(romId: Int): Int? = BoxVmClient.instance.getRotate(romId)
}
