/*
 * Copies intent extras into InstallRecordActivity's @Autowired fields. phoneId and enterType keep
 * the field's current value when their extra is missing. devices is read as a serializable extra
 * and becomes null when that extra is absent.
 */
package com.zx.box.vm.cloud.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import java.util.ArrayList

public class `InstallRecordActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as InstallRecordActivity
    substitute.phoneId = substitute.intent.extras?.getString("phoneId", substitute.phoneId) ?: substitute.phoneId
    substitute.devices = substitute.intent.getSerializableExtra("devices") as
        java.util.ArrayList<com.zx.box.common.model.CloudDeviceVo>?
    substitute.enterType = substitute.intent.getIntExtra("enterType", substitute.enterType)
  }
}
