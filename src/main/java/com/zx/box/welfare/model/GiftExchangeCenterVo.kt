/*
 * Holds three integer counters: honor count, score and gift count, all starting at zero.
 */
package com.zx.box.welfare.model

class GiftExchangeCenterVo {
    var honorCount : Int = 0
    var score : Int = 0
    var giftCount : Int = 0
}
