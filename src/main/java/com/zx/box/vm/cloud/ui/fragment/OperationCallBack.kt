package com.zx.box.vm.cloud.ui.fragment

/**
 * 一次操作的结果回调
 */
interface OperationCallBack<T> {
    fun onSuccess(t: T)

    fun onError(code: Int, message: String?)
}
