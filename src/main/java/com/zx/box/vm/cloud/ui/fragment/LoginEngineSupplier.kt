/*
 * Supplies a login engine on demand. Each call delegates to LoginEngineFactory.getLoginEngine1(),
 * which may return null.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.login.engine.LoginEngine
import com.zx.box.login.engine.LoginEngineFactory

internal object LoginEngineSupplier : () -> LoginEngine? {
    override fun invoke(): LoginEngine? {
        return LoginEngineFactory.getLoginEngine1()
    }

}
