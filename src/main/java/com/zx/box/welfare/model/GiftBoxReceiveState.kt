/*
 * Holds two integer codes: 1 for receivable or already received, 0 for not receivable.
 */
package com.zx.box.welfare.model

class GiftBoxReceiveState {
    companion object {
        // 可领取或已领取
        const val HaveToReceive = 1

        // 不可领取
        const val UnReceive = 0
    }
}
