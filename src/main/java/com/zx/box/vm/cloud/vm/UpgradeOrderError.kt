package com.zx.box.vm.cloud.vm

class UpgradeOrderError(
    private val model: CloudDeviceViewModel
) : (Int?, String?) -> Unit {

    /**
     * Only reports the error; no loading dialog is closed here.
     */
    override fun invoke(code: Int?, msg: String?) {
        model.setError(code, msg)
    }
}
