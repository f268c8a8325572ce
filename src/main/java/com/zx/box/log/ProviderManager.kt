/*
 * Maps a LogcatTag's module number to one IProvider. Registering again for the same module
 * replaces the earlier provider, and lookups return null when none is registered.
 */
package com.zx.box.log

import com.zx.box.log.provider.IProvider
import java.util.HashMap

object ProviderManager {
    private val providers: HashMap<Int, IProvider> = hashMapOf()

    fun addProvider(tag: LogcatTag, provider: IProvider) {
        providers[tag.module] = provider
    }

    fun getProvider(tag: LogcatTag): IProvider? {
        return providers[tag.module]
    }

    fun getProvider(module: Int): IProvider? {
        return providers[module]
    }

}
