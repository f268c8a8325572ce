/*
 * Empty view model subclass with no members beyond those of BaseViewModel.
 */
package com.zx.box.vm.cloud.vm

import com.zx.net.base.BaseViewModel

class TelriBexListViewModel : BaseViewModel()
