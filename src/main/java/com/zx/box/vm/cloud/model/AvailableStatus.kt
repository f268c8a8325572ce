/*
 * Pairs each availability state with an integer code: Available is 1, Unavailable 0.
 */
package com.zx.box.vm.cloud.model

enum class AvailableStatus(val value: Int) {
    Available(1), Unavailable(0)
}
