/*
 * Routes the state of the user-name code check through adapterUiFromResponseSingle2. Its success
 * handler reports true, and its failure handler reports false and records the engine error; both
 * use the same block.
 */
package com.zx.box.login.engine

import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

/**
 * 校验验证码（用户名）结果处理器
 *
 * @param block 校验结果回调（校验状态）
 * @param engine 登录引擎（用于错误回调）
 */
internal class CheckCodeByUserNameStateHandler(
    private val block: (Boolean) -> Unit,
    private val engine: BoxLoginEngine
) : (RequestLoadState<out Any?>?) -> Unit {

    override fun invoke(it: RequestLoadState<out Any?>?) {
        it.adapterUiFromResponseSingle2(
            CheckCodeByUserNameSuccessHandler(block),
            CheckCodeByUserNameFailureHandler(block, engine)
        )
    }
}
