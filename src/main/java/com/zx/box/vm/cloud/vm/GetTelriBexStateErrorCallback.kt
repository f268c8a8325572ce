/*
 * Adapts a no-argument listener into an error callback that ignores code and message.
 */
package com.zx.box.vm.cloud.vm

/**
 * 获取云机状态请求失败时, 调用 listener
 */
internal class GetTelriBexStateErrorCallback(private val listener: () -> Unit) :
    (Int?, String?) -> Unit {
    override fun invoke(code: Int?, msg: String?) {
        listener.invoke()
    }
}
