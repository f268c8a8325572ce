/*
 * Holds the six profile values given at construction and sends them together when the object is
 * invoked.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 * IO线程实际调用的代码块
 */
class MineRepositoryEditUserInfoRunInIO(
    private val repository: MineRepository,
    private val nikeName: String?,
    private val icon: String?,
    private val sex: Int?,
    private val birthday: String?,
    private val province: String?,
    private val city: String?
){
    suspend operator fun invoke(): RequestLoadState<Any> {
        // Nullable values go to editUserInfo unchanged and in the same order, with no checks here.
        return repository.convertResultVo2RequestState(
            repository.mineRemoteSource.editUserInfo(
                nikeName, icon, sex, birthday, province, city
            )
        )
    }
}
