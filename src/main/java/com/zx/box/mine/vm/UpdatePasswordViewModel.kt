/*
 * Checks the three password fields held in LiveData and asks the login engine to change the
 * password, showing a loading dialog while the request runs. Only a successful callback flips
 * updateResultData to true.
 */
package com.zx.box.mine.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.ext.scope
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.login.engine.LoginEngine
import com.zx.box.login.engine.LoginEngineFactory
import com.zx.box.mine.R

class UpdatePasswordViewModel : BaseDialogViewModel() {

    val passwordData = MutableLiveData<String>()

    val passwordVisibleData = MutableLiveData(false)

    val newPasswordData = MutableLiveData<String>()

    val newPasswordVisibleData = MutableLiveData(false)

    val confirmPasswordData = MutableLiveData<String>()

    val confirmPasswordVisibleData = MutableLiveData(false)

    /**
     * Starts false and is only ever set to true, by a successful update.
     */
    val updateResultData = MutableLiveData(false)

    private val loginEngine: LoginEngine? by lazy {
        LoginEngineFactory.loginEngine1
    }

    fun updatePassword() {
        val password = passwordData.value
        val newPassword = newPasswordData.value
        // TextUtils.equals counts two nulls as equal, so blank new and confirm fields pass here
        // and are stopped by the emptiness check below.
        val equal = TextUtils.equals(newPassword, confirmPasswordData.value)
        if (equal.not()) {
            ToastUtil.toastWithShortTime(
                resId = R.string.mine_password_update_not_eaquals
            )
            return
        }
        if (password.isNullOrEmpty() || newPassword.isNullOrEmpty()) {
            return
        }
        setLoadDialog(true)
        // The callback always hides the loading dialog, and its Boolean decides whether success is
        // published.
        loginEngine?.updatePassword(password, newPassword) {
            setLoadDialog(false)
            if (it) {
                scope {
                    // postValue is used because it may be called from a thread other than the main
                    // one.
                    updateResultData.postValue(true)
                }
            }
        }
    }

}
