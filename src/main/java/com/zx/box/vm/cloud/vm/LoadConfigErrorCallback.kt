/*
 * Two-argument callback taking a nullable code and message that does nothing.
 */
package com.zx.box.vm.cloud.vm

object LoadConfigErrorCallback :
    Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, msg: String?) {
        // 忽略配置加载失败
    }
}
