/*
 * Registered with ARouter by path as the main module's AppLifeCycle service; every application
 * lifecycle callback except init only writes a debug log line.
 */
package com.zx.box.main.init;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zx.box.common.init.AppLifeCycle;
import com.zx.box.log.BLog;

/**
 * RouterService
 */
@Route(path = "/main_module/service/app_life_cycle")
public class MainModuleAppLifeCycleImpl implements AppLifeCycle {

    /**
     * Left empty, so the passed context is neither used nor kept.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void onAppCreate(Application application) {
        BLog.d("onAppCreate");
    }

    @Override
    public void onAppTerminate() {
        BLog.d("onAppTerminate");
    }

    @Override
    public void onAppLowMemory() {
        BLog.d("onAppLowMemory");
    }

    @Override
    public void onAppTrimMemory(int level) {
        // The trim level is logged as its raw integer.
        BLog.d("onAppTrimMemory level: " + level);
    }

    @Override
    public void onAppCreateFinish(Application application) {
        BLog.d("onAppCreateFinish");
    }
}
