/*
 * Two states for a system data entry; SystemDataVo defaults to NEW.
 */
package com.zx.box.common.model

enum class SystemDataType {
    NEW, SYNC
}
