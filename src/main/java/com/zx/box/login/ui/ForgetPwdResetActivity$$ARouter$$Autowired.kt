/*
 * Copies the "phone" and "code" intent extras into the matching fields of a ForgetPwdResetActivity
 * when injection runs.
 */
package com.zx.box.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject @Autowired fields
class `ForgetPwdResetActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ForgetPwdResetActivity
        val bundle = substitute.intent.extras
        // A missing key, null extras or a null stored value all leave the field at its current
        // value, such as its empty default.
        substitute.phone = bundle?.getString("phone", substitute.phone)?:substitute.phone
        substitute.code = bundle?.getString("code", substitute.code)?:substitute.code
    }
}
