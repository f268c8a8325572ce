/*
 * Class annotation binding a provider class to a LogcatTag for registration.
 */
package com.zx.box.log.provider

import com.zx.box.log.LogcatTag

@Target(AnnotationTarget.CLASS)
annotation class ProviderType(val tag: LogcatTag)
