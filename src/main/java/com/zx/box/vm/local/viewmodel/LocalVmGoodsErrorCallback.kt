/*
 * Failure handler for the goods-info request: it hides the loading dialog and shows a fixed error
 * string, ignoring the code and message.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R

/**
 *@desc: 获取虚拟机商品信息失败
 */
class LocalVmGoodsErrorCallback(
    private val model: LocalVmViewModel
) : Function2<Int?, String?, Unit> {
    override fun invoke(errorCode: Int?, errorMsg: String?) {
        model.setLoadDialog(false)
        model.setError(ResourceUtils.getString(R.string.vm_local_privilege_goods_error))
    }
}
