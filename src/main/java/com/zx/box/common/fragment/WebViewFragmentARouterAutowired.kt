/*
 * Copies route arguments from the fragment's Bundle into its @Autowired fields. String fields keep
 * their current value when the key is missing. Booleans and ints take the Bundle defaults false
 * and 0 instead. The fragment must have non-null arguments, or the !! throws.
 */
package com.zx.box.common.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `WebViewFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Because of those defaults, a missing "userX5" turns the field's true into false, and a
     * missing "leftIvJumpType" turns -1 into 0.
     */
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as WebViewFragment
        substitute.url = substitute.arguments!!.getString("url") ?: substitute.url
        substitute.title = substitute.arguments!!.getString("title") ?: substitute.title
        substitute.userX5 = substitute.arguments!!.getBoolean("userX5")
        substitute.cache = substitute.arguments!!.getBoolean("cache")
        substitute.updateTitle = substitute.arguments!!.getBoolean("updateTitle")
        substitute.showProgressBar = substitute.arguments!!.getBoolean("showProgressBar")
        substitute.leftImageIconId = substitute.arguments!!.getInt("leftImageIconId")
        substitute.rightImageIconId = substitute.arguments!!.getInt("rightImageIconId")
        substitute.leftIvJumpType = substitute.arguments!!.getInt("leftIvJumpType")
        substitute.rightIvJumpType = substitute.arguments!!.getInt("rightIvJumpType")
        substitute.otherUrl = substitute.arguments!!.getString("otherUrl") ?: substitute.otherUrl
    }
}
