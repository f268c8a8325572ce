/*
 * Contract for components that hand out a log file, possibly null.
 */
package com.zx.box.log.provider

import java.io.File

interface IProvider {
    fun getLogFile(): File?
}
