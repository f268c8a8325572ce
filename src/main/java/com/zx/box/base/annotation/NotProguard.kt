package com.zx.box.base.annotation

/**
 * Marks a class (or member) whose names must survive code shrinking, e.g. result VOs read by Gson.
 */
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CONSTRUCTOR
)
annotation class NotProguard
