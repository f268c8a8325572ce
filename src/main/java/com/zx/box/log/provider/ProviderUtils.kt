/*
 * Caches provider instances in ProviderManager, keyed by each class's ProviderType tag.
 */
package com.zx.box.log.provider

import com.zx.box.log.ProviderManager

object ProviderUtils {
    /**
     * Classes without the annotation are skipped; newInstance needs an accessible no-argument
     * constructor.
     */
    fun <T : IProvider> dealProviders(cls: Class<T>) {
        val typeAnnotation: ProviderType? = cls.getAnnotation<ProviderType>(ProviderType::class.java)
        if (null != typeAnnotation) {
            // 缓存起来
            ProviderManager.addProvider(typeAnnotation.tag, cls.newInstance())
        }
    }
}
