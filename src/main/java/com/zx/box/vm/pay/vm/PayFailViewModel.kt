package com.zx.box.vm.pay.vm

/**
 * Reuses the order, pay-type label and ad state for the payment failure screen.
 */
class PayFailViewModel : PaySuccessViewModel() {
}
