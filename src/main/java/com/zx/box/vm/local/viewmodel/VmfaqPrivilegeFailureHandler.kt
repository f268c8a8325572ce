/*
 * Ignores failures from the privilege request and leaves the view model untouched.
 */
package com.zx.box.vm.local.viewmodel

object VmfaqPrivilegeFailureHandler : (Int?, String?) -> Unit {
    override fun invoke(p1: Int?, p2: String?) {
    }
}
