package com.zx.box.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject @Autowired fields
class `AccountRegisterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AccountRegisterActivity
        // When the extra is absent, the field keeps its current value.
        substitute.isChecked = substitute.intent.getBooleanExtra("isChecked", substitute.isChecked)
    }
}
