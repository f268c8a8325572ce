/*
 * Runs the account-destruction verification flow. On creation it loads the phone number and the
 * chosen deletion reason from MMKV. getCode asks for an SMS code, checkCode verifies the typed
 * code, and addLogoutUser submits the deletion with the stored reason. Each request reports
 * failures through setError and most toggle the loading dialog from BaseDialogViewModel.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class DestroyAccountCodeViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy {
        MineRepository()
    }

    var myPhone = MutableLiveData("")
    var smsCode = MutableLiveData("")
    var logoutReason = ""
    var logoutReasonId = 0L

    init {
        // The ?: "" fallback keeps the LiveData non-null when no phone is stored.
        myPhone.value = MMKVUtils.getString("mine_phone") ?: ""
        logoutReasonId = MMKVUtils.getLong("destroy_account_reasonid")
        logoutReason = MMKVUtils.getString("destroy_account_reason") ?: ""
    }


    /**
     * Sends the stored reason id and text. On success the callback runs before the loading dialog
     * is set, while exceptions and error responses both hide it.
     */
    fun addLogoutUser(success: () -> Any = {}) {
        launchResult2(
            { mineRepository.addLogoutUser(logoutReasonId, logoutReason) },
            {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }
        ) {
            it.adapterUiFromResponseSingle2({
                success()
                setLoadDialog(true)
            }, { code, msg ->
                setError(code, msg)
                setLoadDialog(false)
            })
        }
    }


    fun checkCode(success: () -> Any = {}) {
        // A null or empty code returns before any request, so no loading dialog or error appears.
        if (smsCode.value.isNullOrEmpty()) {
            return
        }
        setLoadDialog(true)
        // The !! below relies on the emptiness check above.
        launchResult2(
            { mineRepository.logoutCheckCode(smsCode.value!!) },
            {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }
        ) {
            // On success the loading dialog is left showing; only the two failure paths hide it.
            it.adapterUiFromResponseSingle2({
                success()
            }, { code, msg ->
                setError(code, msg)
                setLoadDialog(false)
            })
        }
    }

    fun delSmsCode() {
        smsCode.value = ""
    }

    /**
     * Unlike the other requests, this never touches the loading dialog and reports a success
     * message instead.
     */
    @Synchronized
    fun getCode() {
        launchResult2(
            { mineRepository.logoutSendCode() },
            {
                setError(ErrorCodeUtils.getErrorString(it))
            }
        ) {
            it.adapterUiFromResponseSingle2({
                setSuccess(ResourceUtils.getString(R.string.mine_destroy_account_code_send_success))
            }, { code, msg ->
                setError(code, msg)
            })
        }
    }
}
