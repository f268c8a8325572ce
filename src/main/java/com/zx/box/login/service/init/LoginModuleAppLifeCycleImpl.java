/*
 * Registers the login module's app lifecycle hooks under an ARouter route path; every callback
 * body is empty, so the module does nothing at init, app creation, termination or low memory.
 */
package com.zx.box.login.service.init;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zx.box.common.init.AppLifeCycle;

@Route(path = "/login_module/service/app_life_cycle")
public class LoginModuleAppLifeCycleImpl implements AppLifeCycle {
    @Override
    public void init(Context context) {

    }

    @Override
    public void onAppCreate(Application application) {
    }

    @Override
    public void onAppCreateFinish(Application application) {

    }

    @Override
    public void onAppTerminate() {

    }

    @Override
    public void onAppLowMemory() {

    }

    /**
     * The trim level is ignored, so no memory-pressure threshold releases anything here.
     */
    @Override
    public void onAppTrimMemory(int level) {
    }
}
