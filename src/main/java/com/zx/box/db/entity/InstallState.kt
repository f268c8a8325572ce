/*
 * Holds integer codes for install results and, separately, for supplier identifiers.
 */
package com.zx.box.db.entity

/**
 * 安装状态
 */
object InstallState {
    const val STATE_SUCCESS = 1
    const val STATE_FAIL = -1
    const val STATE_INSTALLING = 0

    const val SUPPLIER_HUAWEI = 1
    const val SUPPLIER_BAIDU = 2
}
