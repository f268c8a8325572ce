/*
 * Immutable pair of an order id and a money amount, both kept as strings.
 */
package com.zx.box.vm.cloud.model

data class UpgradeOrderVo(val orderId: String, val money: String)
