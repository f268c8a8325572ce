/*
 * Holds the entered password and verifies it through the shared login engine before a password
 * change goes ahead.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.login.engine.LoginEngine
import com.zx.box.login.engine.LoginEngineFactory

class UpdatePasswordStep1ViewModel : BaseDialogViewModel() {
    val password = MutableLiveData<String>()
    private val loginEngine: LoginEngine? by lazy {
        LoginEngineFactory.loginEngine1
    }

    /**
     * Turns on the loading dialog, then passes the callback to the engine; if the engine is null,
     * no callback is invoked.
     */
    fun checkPassword(password: String, block: (Boolean) -> Unit) {
        setLoadDialog(true)
        loginEngine?.checkPassword(password, block)
    }
}
