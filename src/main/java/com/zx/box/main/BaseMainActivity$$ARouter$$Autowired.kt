/*
 * Fills a BaseMainActivity's tab, actionCode and schemeUri fields from its intent extras when
 * ARouter injects it, leaving each field unchanged when its extra is missing.
 */
package com.zx.box.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BaseMainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BaseMainActivity<*>
        substitute.tab = substitute.intent.getIntExtra("tab", substitute.tab)
        substitute.actionCode = substitute.intent.getIntExtra("actionCode", substitute.actionCode)

        // With no extras bundle at all, schemeUri stays as it is.
        substitute.schemeUri = if (null == substitute.intent.extras)
            substitute.schemeUri else substitute.intent.extras!!.getString("schemeUri",
            substitute.schemeUri)
    }
}
