/*
 * Copies the launch intent's extras into a TelriBexSwitchActivity's autowired fields. Each field's
 * current value is the fallback, so a missing extra leaves its declared default in place.
 */
package com.zx.box.vm.cloud.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired intent extras into TelriBexSwitchActivity.
 */
class `TelriBexSwitchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as com.zx.box.vm.cloud.ui.TelriBexSwitchActivity
    // If the intent has no extras bundle, the ?. call gives null and the elvis keeps the existing
    // value. The same holds for phoneId.
    substitute.os = substitute.intent.extras?.getString("os",substitute.os) ?:  substitute.os

    // getIntExtra returns the passed default when the key is absent, so the declared value of 1
    // survives a missing extra.
    substitute.playType = substitute.intent.getIntExtra("playType", substitute.playType) 

    substitute.type = substitute.intent.getIntExtra("type", substitute.type) 

    substitute.phoneId = substitute.intent.extras?.getString("phoneId",substitute.phoneId) ?:  substitute.phoneId

    substitute.phoneSupplier = substitute.intent.getIntExtra("phoneSupplier", substitute.phoneSupplier) 
  }
}
