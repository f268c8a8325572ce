/*
 * Mutable data pair of a nullable status code and a Long laseUpdateTime.
 */
package com.zx.box.base.vo

data class UserBanState(var status: Int?, var laseUpdateTime: Long)
