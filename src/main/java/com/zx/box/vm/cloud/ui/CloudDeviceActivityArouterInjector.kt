/*
 * Copies navigation extras from a CloudDeviceActivity's launch intent into its fields, acting as
 * an ARouter ISyringe injector. ARouter calls inject with the activity as the target. Each field
 * reads the extra under its key and falls back to the value the field already holds, so absent
 * extras leave the defaults intact. Several keys differ from the field names: phoneSupplier fills
 * supplier, accessHost fills address, accessPort fills aport and timeRemaining fills remainTime.
 */
package com.zx.box.vm.cloud.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.common.model.CloudDeviceVo

class CloudDeviceActivityArouterInjector : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a CloudDeviceActivity, because any other object or null makes this
        // cast throw.
        val substitute = target as CloudDeviceActivity
        // String fields first check for a null extras Bundle and then call getString with the
        // current value as the default. A missing key and a missing Bundle both keep the old
        // value.
        substitute.phoneId = if (substitute.intent.extras == null) substitute.phoneId else substitute.intent.extras!!.getString(
            "phoneId",
            substitute.phoneId
        )
        substitute.phoneName = if (substitute.intent.extras == null) substitute.phoneName else substitute.intent.extras!!.getString(
            "phoneName",
            substitute.phoneName
        )
        substitute.isQuickly =
            substitute.intent.getBooleanExtra("isQuickly", substitute.isQuickly)
        // Unlike the other fields, this one has no fallback, so when cloudDeviceList is absent the
        // field becomes null.
        substitute.cloudDeviceList =
            substitute.intent.getParcelableArrayListExtra<CloudDeviceVo>("cloudDeviceList")
        substitute.playType = substitute.intent.getIntExtra("playType", substitute.playType)
        substitute.playTypeName = if (substitute.intent.extras == null) substitute.playTypeName else substitute.intent.extras!!.getString(
            "playTypeName",
            substitute.playTypeName
        )
        substitute.supplier = substitute.intent.getIntExtra("phoneSupplier", substitute.supplier)
        substitute.os =
            if (substitute.intent.extras == null) substitute.os else substitute.intent.extras!!.getString(
                "os",
                substitute.os
            )
        substitute.address = if (substitute.intent.extras == null) substitute.address else substitute.intent.extras!!.getString(
            "accessHost",
            substitute.address
        )
        substitute.aport = substitute.intent.getIntExtra("accessPort", substitute.aport)
        substitute.vencType =
            substitute.intent.getIntExtra("vencType", substitute.vencType)
        substitute.remainTime =
            substitute.intent.getLongExtra("timeRemaining", substitute.remainTime)
        substitute.useType = substitute.intent.getIntExtra("useType", substitute.useType)
        substitute.phoneInfoId =
            if (substitute.intent.extras == null) substitute.phoneInfoId else substitute.intent.extras!!.getString(
                "phoneInfoId",
                substitute.phoneInfoId
            )
    }
}
