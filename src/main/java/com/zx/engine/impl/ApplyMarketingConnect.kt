/*
 * Wraps a deferred call to impl.connectCP that uses the activity, resId and deviceControl captured
 * at construction.
 */
package com.zx.engine.impl

import android.app.Activity

import com.yd.elvetia.gameboxlib.DeviceControl

class ApplyMarketingConnect(
    private val impl: BDCPImpl,
    private val activity: Activity,
    private val resId: Int,
    private val deviceControl: DeviceControl
) {
    operator fun invoke() {
        impl.connectCP(activity, resId, deviceControl)
    }

}
