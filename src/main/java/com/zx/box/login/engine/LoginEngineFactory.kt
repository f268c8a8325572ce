package com.zx.box.login.engine

object LoginEngineFactory {
    var loginEngine: LoginEngine? = null
    private fun <T : LoginEngine> create(cls: Class<T>):LoginEngine? {
        if (null == loginEngine) {
            loginEngine = cls.newInstance()
        }
        return loginEngine
    }

    fun getLoginEngine1(): LoginEngine? {
        return create(BoxLoginEngine::class.java)
    }
}
