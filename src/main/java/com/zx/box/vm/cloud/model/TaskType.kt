/*
 * Enum giving each task kind an integer code: Game is 0 and Ad is 1.
 */
package com.zx.box.vm.cloud.model

enum class TaskType(val value: Int) {
    Game(0),
    Ad(1)
}
