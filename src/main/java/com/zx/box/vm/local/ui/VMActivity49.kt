/*
 * Registers an empty BaseVMActivity subclass under router path vm_49.
 */
package com.zx.box.vm.local.ui

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/vm_module/activity/vm_49")
class VMActivity49 : BaseVMActivity()
