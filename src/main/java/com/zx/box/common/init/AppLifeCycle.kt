package com.zx.box.common.init

import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 模块启动钩子: each module registers one under /xxx_module/service/app_life_cycle; the
 * Application calls them in order (init comes from IProvider when ARouter builds the provider).
 */
interface AppLifeCycle : IProvider {

    fun onAppCreate(application: Application)

    fun onAppCreateFinish(application: Application)

    fun onAppTerminate()

    fun onAppLowMemory()

    fun onAppTrimMemory(level: Int)
}
