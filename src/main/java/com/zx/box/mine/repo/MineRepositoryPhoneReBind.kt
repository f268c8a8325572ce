/*
 * Suspending MineRepository extension that passes newPhone and verifyCode unchanged to
 * mineRemoteSource.phoneReBind, with no local checks.
 */
package com.zx.box.mine.repo

/**
 * 描述：换绑手机号
 */
@Suppress("UNUSED")
internal suspend fun MineRepository.phoneReBind(newPhone: String, verifyCode: String) =
    runInIO {
        convertResultVo2RequestState(
            mineRemoteSource.phoneReBind(newPhone, verifyCode)
        )
    }
