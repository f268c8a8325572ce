/*
 * Fetches the QQ value once, when created, and exposes it as LiveData; request errors and error
 * responses are both passed to setError.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class DestroyAccountServiceViewModel : BaseDialogViewModel() {

    private val mineRepository: MineRepository by lazy { MineRepository() }

    var qq = MutableLiveData("")

    init {
        getQQKf()
    }

    /**
     * 获取qq客服
     */
    @Synchronized
    fun getQQKf() {
        launchResult2({
            mineRepository.getQQKf()
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            it.adapterUiFromResponseSingle2({ vo ->
                qq.value = vo?.QQ
            }, { code, msg ->
                setError(code, msg)
            })
        })
    }
}
