/*
 * Forwards the upgrade-order error code and message to setError.
 */
package com.zx.box.vm.cloud.vm

class UpgradeOrderError(
    private val model: CloudDeviceViewModel
) : (Int?, String?) -> Unit {

    override fun invoke(p1: Int?, p2: String?) {
        model.setError(p1, p2)
    }
}
