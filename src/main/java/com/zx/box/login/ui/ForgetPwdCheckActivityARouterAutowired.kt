/*
 * Copies the "phone" and "type" route extras into a ForgetPwdCheckActivity; the target is cast to
 * that class, and each field keeps its current value when its extra is missing.
 */
package com.zx.box.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForgetPwdCheckActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ForgetPwdCheckActivity
    // With no extras bundle at all, the Elvis operator keeps the existing phone.
    substitute.phone = substitute.intent.extras?.getString("phone", substitute.phone) ?: substitute.phone
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
  }
}
