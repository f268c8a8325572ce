/*
 * Shows a short toast from a suspend block, saying an app is being installed and to try again
 * later.
 */
package com.zx.box.vm.cloud.upload

import com.zx.box.common.util.toast.ToastUtil

import kotlinx.coroutines.CoroutineScope

object InstallAppToastLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first parameter left at its default
        ToastUtil.toastWithShortTime(msg = "应用安装中，请稍后再试～")
    }

}
