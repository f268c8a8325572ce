/*
 * Runs a real-name check on the name and ID number held in LiveData under a loading dialog; on
 * success it marks the user certificated and sets isCertify true.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.login.engine.LoginEngine
import com.zx.box.login.engine.LoginEngineFactory

class CertificationViewModel : BaseDialogViewModel() {

    private val loginEngine: LoginEngine? by lazy {
        LoginEngineFactory.getLoginEngine1()
    }
    var isCertify = MutableLiveData(false)
    val nameLiveData = MutableLiveData<String>()
    val idNumLiveData = MutableLiveData<String>()

    fun realNameAuth() {
        setLoadDialog(true)
        val idNum = idNumLiveData.value
        // Empty or missing input hides the dialog and returns without calling the engine.
        if (idNum.isNullOrEmpty()) {
            setLoadDialog(false)
            return
        }
        val name = nameLiveData.value
        if (name.isNullOrEmpty()) {
            setLoadDialog(false)
            return
        }
        setLoadDialog(true)
        loginEngine?.realNameAuth(name, idNum) {
            setLoadDialog(false)
            // On failure isCertify keeps its value, false unless an earlier call succeeded.
            if (it) {
                UserInfoUtils.setCertificated()
                isCertify.postValue(true)
            }
        }
    }

}
