/*
 * Gives each push category a fixed integer code, numbered 1 through 7.
 */
package com.zx.jpush.bean

enum class PushType(val value: Int) {
    Like(1),
    Reply(2),
    Follow(3),
    CloudGameError(4),
    CloudGameWarning(5),
    SystemNotify(6),
    TeamReminder(7);
}
