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

    /** The same engine, for callers that read it as a property. */
    val loginEngine1: LoginEngine?
        @JvmName("loginEngine1") get() = getLoginEngine1()
}
