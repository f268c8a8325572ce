/*
 * Copies three extras from the intent into ShareActivity's autowired fields; when an extra is
 * absent, each field keeps its current value. imgPath is read from the extras Bundle, so that
 * Bundle is checked for null first. The int and long readers take the current value as their
 * default.
 */
package com.zx.box.common.share

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `ShareActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShareActivity
        substitute.imgPath = if (substitute.intent.extras == null) substitute.imgPath else substitute.intent.extras!!.getString("imgPath", substitute.imgPath)
        substitute.shareType = substitute.intent.getIntExtra("shareType", substitute.shareType)
        substitute.activityId = substitute.intent.getLongExtra("activityId", substitute.activityId)
    }
}
