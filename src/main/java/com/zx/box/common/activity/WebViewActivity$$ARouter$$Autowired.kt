package com.zx.box.common.activity

import com.alibaba.android.arouter.facade.template.ISyringe

// ARouter looks this class up by name
class `WebViewActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(`object`: Any) {
        val substitute = `object` as WebViewActivity
        val extras = substitute.intent.extras ?: return
        substitute.url = extras.getString("url", substitute.url)
        substitute.title = extras.getString("title", substitute.title)
        substitute.userX5 = extras.getBoolean("userX5", substitute.userX5)
        substitute.cache = extras.getBoolean("cache", substitute.cache)
        substitute.updateTitle = extras.getBoolean("updateTitle", substitute.updateTitle)
        substitute.showProgressBar = extras.getBoolean("showProgressBar", substitute.showProgressBar)
    }
}
