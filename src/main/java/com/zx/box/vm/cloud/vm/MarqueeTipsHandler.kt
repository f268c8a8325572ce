/*
 * Sets the marquee tips on the view model, using an empty array for null, then runs the callback.
 */
package com.zx.box.vm.cloud.vm

class MarqueeTipsHandler(
    private val viewModel: CloudVMViewModel,
    private val callback: () -> Unit,
) : (Array<String>?) -> Unit {
    override fun invoke(tips: Array<String>?) {
        viewModel.setMarqueeTips(tips ?: emptyArray())
        callback()
    }
}
