/*
 * Maps root on and off to integer codes, with ON as 0.
 */
package com.zx.box.vm.cloud.vm

enum class RootState(val state: Int) {
    ON(0),
    OFF(1)
}
