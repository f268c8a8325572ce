package com.zx.im

object BoxIMClientFactory {

    private var client: BaseBoxIMClient? = null

    /**
     * Only the first class passed creates the client, and later calls return that client whatever
     * class they pass. The class needs a no-argument constructor.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun createBoxIMClient(clazz: Class<*>): BaseBoxIMClient {
        if (client == null) {
            client = ((clazz.newInstance()) as BaseBoxIMClient)
        }
        return client as BaseBoxIMClient
    }
}
