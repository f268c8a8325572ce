/*
 * Copies the phoneId, devices and enterType extras from the launching intent onto a
 * CloudChooseAppActivity. phoneId and enterType keep their current values when their extras are
 * absent, while devices becomes null.
 */
package com.zx.box.vm.cloud.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.common.model.CloudDeviceVo

class `CloudChooseAppActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        target as CloudChooseAppActivity

        target.apply {
            // Checking for null extras first keeps the !! from throwing.
            phoneId = if (target.intent.extras == null) phoneId else target.intent.extras!!.getString("phoneId", target.phoneId)
        }

        target.apply {
            // An absent or mistyped extra sets devices to null, not to its earlier value.
            devices = target.intent.getSerializableExtra("devices") as ArrayList<CloudDeviceVo>?
        }

        target.apply {
            enterType = target.intent.getIntExtra("enterType", target.enterType)
        }
    }
}
