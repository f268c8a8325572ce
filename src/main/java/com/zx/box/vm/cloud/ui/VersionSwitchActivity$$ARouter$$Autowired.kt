package com.zx.box.vm.cloud.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired intent extras into VersionSwitchActivity.
 */
class `VersionSwitchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as com.zx.box.vm.cloud.ui.VersionSwitchActivity
    // When there is no extras bundle, or the key is missing, the field keeps its current value.
    substitute.playType = substitute.intent.getIntExtra("playType", substitute.playType)
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    substitute.phoneId = substitute.intent.extras?.getString("phoneId", substitute.phoneId) ?: substitute.phoneId
    substitute.phoneSupplier = substitute.intent.getIntExtra("phoneSupplier", substitute.phoneSupplier)
  }
}
