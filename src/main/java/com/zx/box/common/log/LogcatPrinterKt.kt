/*
 * Builds the message lazily, so the lambda runs only while logging is enabled.
 */
@file:JvmName("LogcatPrinterKt")

package com.zx.box.common.log

inline fun Any.printAppLog(block: () -> String) {
    if(LogcatPrinter.isAutoUploadLog){
        LogcatPrinter.log(block.invoke())
    }
}
