package com.zx.box.common.common

/**
 * 通用错误页: screens that show the common error/no-network state implement [CommonErrorCallback].
 */
class CommonErrorViewHelper {

    interface CommonErrorCallback
}
