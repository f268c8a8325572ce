package com.zx.box.game.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by name: "<target class>$$ARouter$$Autowired"
class `AllGameActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: AllGameActivity = target as AllGameActivity
    // A missing extra keeps the field's current default.
    substitute.channelId = substitute.intent.extras?.getLong("channelId", substitute.channelId) ?: substitute.channelId
  }
}
