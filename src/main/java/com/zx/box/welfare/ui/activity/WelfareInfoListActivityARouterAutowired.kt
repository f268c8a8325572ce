package com.zx.box.welfare.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by name: "<target class>$$ARouter$$Autowired"
class `WelfareInfoListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: WelfareInfoListActivity = target as WelfareInfoListActivity
    // A missing extra keeps the field's current default.
    substitute.gameId = substitute.intent.extras?.getLong("gameId", substitute.gameId) ?: substitute.gameId
  }
}
