/*
 * Returns the current LoginEngineFactory.loginEngine1 on every call, and that value may be null.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.login.engine.LoginEngine
import com.zx.box.login.engine.LoginEngineFactory

object LoginEngineProvider : Function0<LoginEngine?> {
    override fun invoke(): LoginEngine? {
        return LoginEngineFactory.loginEngine1
    }
}
