/*
 * Holds the new password and submits it through the shared login engine, either as a first
 * password or as a replacement.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.login.engine.LoginEngine
import com.zx.box.login.engine.LoginEngineFactory

class UpdatePasswordStep2ViewModel : BaseDialogViewModel() {
    val password = MutableLiveData<String>()
    private val loginEngine: LoginEngine? by lazy {
        LoginEngineFactory.loginEngine1
    }

    /**
     * Both methods show the loading dialog first and then hand the callback to the engine; with a
     * null engine the callback is never invoked.
     */
    fun setNewPassword(password: String, block: (Boolean) -> Unit) {
        setLoadDialog(true)
        loginEngine?.setNewPassword(password, block)
    }

    fun updatePassword(password: String, block: (Boolean) -> Unit) {
        setLoadDialog(true)
        loginEngine?.updatePassword(password, block)
    }
}
