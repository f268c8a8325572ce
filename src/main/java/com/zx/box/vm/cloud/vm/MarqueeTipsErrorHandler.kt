/*
 * On a marquee tips error, clears the tips to an empty array, then runs the callback.
 */
package com.zx.box.vm.cloud.vm

class MarqueeTipsErrorHandler(
    private val viewModel: CloudVMViewModel,
    private val callback: () -> Unit,
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        viewModel.setMarqueeTips(emptyArray())
        callback()
    }
}
