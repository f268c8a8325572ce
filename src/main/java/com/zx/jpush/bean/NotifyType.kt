/*
 * Tags a notification as system or non-system with integer codes 1 and 0.
 */
package com.zx.jpush.bean

enum class NotifyType(val value: Int) {

    System(1),

    NonSystem(0)

}
