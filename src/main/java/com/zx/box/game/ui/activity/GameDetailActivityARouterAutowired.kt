/*
 * Copies route extras into GameDetailActivity's fields during ARouter injection. Each of gameId,
 * tabPosition and isNotPause keeps its current value when the extras are null or the key is
 * absent.
 */
package com.zx.box.game.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by name: "<target class>$$ARouter$$Autowired"
class `GameDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: GameDetailActivity = target as GameDetailActivity
    // The field's own value is the default for getLong, so a missing key leaves gameId at 0L.
    substitute.gameId = substitute.intent.extras?.getLong("gameId", substitute.gameId) ?: substitute.gameId
    substitute.tabPosition = substitute.intent.extras?.getInt("tabPosition", substitute.tabPosition) ?: substitute.tabPosition
    substitute.isNotPause = substitute.intent.extras?.getBoolean("isNotPause", substitute.isNotPause) ?: substitute.isNotPause
  }
}
