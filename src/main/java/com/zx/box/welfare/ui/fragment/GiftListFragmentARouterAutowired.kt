package com.zx.box.welfare.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by name: "<target class>$$ARouter$$Autowired"
class `GiftListFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: GiftListFragment = target as GiftListFragment
    // A missing extra keeps the field's current default.
    substitute.gameId = substitute.arguments?.getLong("gameId", substitute.gameId) ?: substitute.gameId
    substitute.pckName = substitute.arguments?.getString("pckName") ?: substitute.pckName
    substitute.showTitle = substitute.arguments?.getBoolean("showTitle", substitute.showTitle) ?: substitute.showTitle
  }
}
