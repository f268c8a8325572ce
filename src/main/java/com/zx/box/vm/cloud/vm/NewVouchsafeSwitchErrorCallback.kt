/*
 * On failure, still triggers the notice and config loads, ignoring the error details.
 */
package com.zx.box.vm.cloud.vm

class NewVouchsafeSwitchErrorCallback(private val model: CloudListViewModel) :
    Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, msg: String?) {
        model.getCloudNotice()
        model.loadConfig()
    }
}
