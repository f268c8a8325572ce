/*
 * Copies the order, url and referer extras from the launching intent into a PayWebViewActivity
 * when ARouter injection runs. inject first looks up the serialization service and then casts the
 * target.
 */
package com.zx.box.vm.pay.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as PayWebViewActivity
        substitute.orderInfo = substitute.intent.getParcelableExtra("orderInfo")
        // If the extras or the key are missing, the field keeps its current value, so url stays
        // empty unless it is passed.
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
        substitute.referer = substitute.intent.extras?.getString("referer", substitute.referer) ?: substitute.referer
    }

}
