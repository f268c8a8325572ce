package com.zx.box.vm.cloud.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired intent extras into CloudRenewActivity.
 */
class `CloudRenewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as com.zx.box.vm.cloud.ui.CloudRenewActivity
    // When there is no extras bundle, or the key is missing, the field keeps its current value.
    if (substitute.intent.hasExtra("phoneInfoId")) substitute.phoneInfoId = substitute.intent.getStringExtra("phoneInfoId")
    substitute.playType = substitute.intent.getIntExtra("playType", substitute.playType)
    substitute.os = substitute.intent.extras?.getString("os", substitute.os) ?: substitute.os
    substitute.supplier = substitute.intent.getIntExtra("supplier", substitute.supplier)
  }
}
