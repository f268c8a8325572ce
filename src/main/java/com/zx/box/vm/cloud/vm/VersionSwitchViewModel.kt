/*
 * Fetches a phone's play-type upgrade options and asks for a switch to a target play type, using
 * the cloud VM repository. Both calls go through launchResult2: request failures land in onError,
 * and completed responses are split by adapterUiFromResponseSingle2 into success and error
 * branches. Fetching options reports every failure as an empty list. A switch shows the loading
 * dialog first and hides it in each outcome before it calls a callback or sets an error.
 */
package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class VersionSwitchViewModel : BaseDialogViewModel() {
    var playType: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * The repository is created lazily, on the first call that needs it.
     */
    private val cloudVmRepository by lazy { CloudVmRepository() }

    /**
     * 获取升级配置
     * @param phoneId String
     * @param phoneSupplier Int
     * @param callback receives the upgrade configs, or an empty list on any failure
     */
    fun getPlayTypeUpgradeConfig(
        phoneId: String,
        phoneSupplier: Int,
        callback: (ArrayList<PlayTypeUpgradeConfig>) -> Unit
    ) {
        launchResult2(block = {
            cloudVmRepository.getPlayTypeUpgradeConfig(
                phoneId,
                phoneSupplier
            )
        }, onError = {
            callback.invoke(arrayListOf())
        }, onComplete = {
            it.adapterUiFromResponseSingle2(
                success = { config ->
                    callback.invoke(config?.upgradeConfig ?: arrayListOf())
                },
                error = { _, _ ->
                    callback.invoke(arrayListOf())

                })
        })
    }

    fun switchVersionPhone(
        phoneId: String,
        phoneSupplier: Int,
        targetPlayType: Int,
        retryCallback: () -> Unit,
        withoutDeviceCallback: () -> Unit,
        successCallback: () -> Unit
    ) {
        // Each branch below hides this dialog again, so any new branch must do the same or the
        // dialog stays on screen.
        setLoadDialog(true)
        launchResult2(block = {
            cloudVmRepository.switchVersionPhone(
                phoneId, phoneSupplier, targetPlayType
            )
        }, onError = {
            setLoadDialog(false)
            setError(ErrorCodeUtils.getErrorString(it))
        }, onComplete = {
            it.adapterUiFromResponseSingle2(
                success = { _ ->
                    setLoadDialog(false)
                    successCallback.invoke()
                },
                error = { code, msg ->
                    setLoadDialog(false)
                    // These codes mean no device is available for the switch
                    if (code == 60008 || code == 60013 || code == 20079 || code == 20083 || code == 20056) {
                        withoutDeviceCallback.invoke()
                    } else if (code == 20087) {
                        // Code 20087 leaves the retry to the caller and does not set an error.
                        retryCallback.invoke()
                    } else {
                        // Any other code is passed on with its server message.
                        setError(code, msg)
                    }
                })
        })
    }
}
