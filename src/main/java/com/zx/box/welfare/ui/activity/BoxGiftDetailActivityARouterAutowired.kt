package com.zx.box.welfare.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by name: "<target class>$$ARouter$$Autowired"
class `BoxGiftDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: BoxGiftDetailActivity = target as BoxGiftDetailActivity
    // A missing extra keeps the field's current default.
    substitute.giftInfoId = substitute.intent.extras?.getLong("giftInfoId", substitute.giftInfoId) ?: substitute.giftInfoId
  }
}
