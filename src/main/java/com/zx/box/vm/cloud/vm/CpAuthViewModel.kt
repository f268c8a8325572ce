package com.zx.box.vm.cloud.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.vm.cloud.model.ApplyUser
import com.zx.box.vm.cloud.model.CloudShareInfoVo
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

/**
 * 云手机授权（分享控制权）：可选授权时长来自后台配置 authTime；机主发起授权时带上所选时长生成分享目标，
 * 其他用户凭分享目标提交申请，授权记录为申请过的用户。
 */
class CpAuthViewModel : BaseDialogViewModel() {

    companion object {
        /**
         * 可选的授权时长（小时），由 ProfileConfigHandler 按后台配置覆盖
         */
        @JvmStatic
        var AUTH_TIME: Array<Int> = arrayOf(1, 3, 6, 12, 24)
    }

    private val cloudVmRepository by lazy { CloudVmRepository() }

    val shareInfo = MutableLiveData<CloudShareInfoVo?>()
    val applyList = MutableLiveData<List<ApplyUser>>(emptyList())
    val selectedTime = MutableLiveData(AUTH_TIME.firstOrNull() ?: 1)
    val shareTargetId = MutableLiveData<String?>()

    fun authTimes(): List<Int> = AUTH_TIME.toList()

    fun loadShareInfo(phoneId: String?) {
        launchResult2(
            { cloudVmRepository.obtainCloudShareInfo(phoneId) },
            { setError(ErrorCodeUtils.getErrorString(it)) },
            { state ->
                state.adapterUiFromResponseSingle2({ data ->
                    shareInfo.value = data
                    applyList.value = data?.applyList ?: emptyList()
                    shareTargetId.value = data?.urlShare?.shareTargetId
                }, { code, msg -> setError(code, msg) })
            })
    }

    /**
     * 机主发起授权：按所选时长生成分享目标
     */
    fun startAuth(phoneId: String?) {
        setLoadDialog(true)
        launchResult2(
            { cloudVmRepository.startShare(phoneId, selectedTime.value) },
            {
                setLoadDialog(false)
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2({ targetId ->
                    setLoadDialog(false)
                    shareTargetId.value = targetId
                    loadShareInfo(phoneId)
                }, { code, msg ->
                    setLoadDialog(false)
                    setError(code, msg)
                })
            })
    }

    /**
     * 其他用户申请机主分享的云手机：以链接方式（1）提交分享目标
     */
    fun applyShare(targetId: String?) {
        setLoadDialog(true)
        launchResult2(
            { cloudVmRepository.applyShare(targetId, 1) },
            {
                setLoadDialog(false)
                setError(ErrorCodeUtils.getErrorString(it))
            },
            { state ->
                state.adapterUiFromResponseSingle2({
                    setLoadDialog(false)
                }, { code, msg ->
                    setLoadDialog(false)
                    setError(code, msg)
                })
            })
    }
}
