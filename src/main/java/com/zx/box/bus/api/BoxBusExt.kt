package com.zx.box.bus.api

/**
 * `BoxBus.get().of<XxxISubject>()`: the subject named by the type argument.
 */
inline fun <reified T> BoxBus.of(): T = of(T::class.java)
