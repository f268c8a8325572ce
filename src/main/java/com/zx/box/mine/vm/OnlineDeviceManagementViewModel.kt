/*
 * Fetches a device login list from MineRepository and publishes it through loginDevices, and sends
 * a logout request for a given service. Both calls run through launchResult2 and report failures,
 * whether a thrown error or an error code with message in the response, through the inherited
 * setError.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.mine.model.LoginDeviceInfoVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

import java.util.concurrent.CopyOnWriteArrayList

class OnlineDeviceManagementViewModel : BaseDialogViewModel() {
    private val mineRepository: MineRepository by lazy { MineRepository() }

    val loginDevices: MutableLiveData<CopyOnWriteArrayList<LoginDeviceInfoVo>> = MutableLiveData()

    fun exitLogin(service:Int, callback: () -> Unit){
        launchResult2(
            block = { mineRepository.exitLogin(service)},
            onError = {
                setError(ErrorCodeUtils.getErrorString(it))
            },
            onComplete = {
                it.adapterUiFromResponseSingle2({
                    // The callback runs only on the success branch of
                    // adapterUiFromResponseSingle2; on failure callers get no signal beyond
                    // setError.
                    callback()
                }, { code, msg ->
                    setError(code, msg)
                })
            }
        )
    }


    fun getDeviceLoginList(){
        launchResult2(
            block = { mineRepository.getDeviceLoginList()},
            onError = {
                setError(ErrorCodeUtils.getErrorString(it))
            },
            onComplete = {
                it.adapterUiFromResponseSingle2({
                    val logins: CopyOnWriteArrayList<LoginDeviceInfoVo> = CopyOnWriteArrayList()
                    // A null payload still publishes an empty list, so observers clear stale
                    // entries instead of keeping the previous ones.
                    it?.let { logins.addAll(it) }
                    loginDevices.value = logins
                }, { code, msg ->
                    setError(code, msg)
                })
            }
        )
    }
}
