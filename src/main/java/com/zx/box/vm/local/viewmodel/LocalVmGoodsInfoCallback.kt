/*
 * When a goods-info result arrives, it starts an order through the view model; a null result does
 * nothing.
 */
package com.zx.box.vm.local.viewmodel

import com.zx.box.vm.local.model.VmGoodsVo

/**
 *@desc: 获取虚拟机商品信息成功
 */
class LocalVmGoodsInfoCallback(private val model: LocalVmViewModel) : (VmGoodsVo?) -> Unit {
    override fun invoke(goodsVo: VmGoodsVo?) {
        goodsVo?.let { model.addOrder(it) }
    }
}
