/*
 * Object declaration in the guide package that has no members.
 */
package com.zx.box.vm.cloud.ui.guide

object CpGuideHolder {

}
