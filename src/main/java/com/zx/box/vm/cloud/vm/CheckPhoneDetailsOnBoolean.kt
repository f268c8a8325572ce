/*
 * Boolean callback lambda that ignores its argument and returns Unit.
 */
package com.zx.box.vm.cloud.vm

val checkPhoneDetailsOnBoolean = { boolean: Boolean ->

}
