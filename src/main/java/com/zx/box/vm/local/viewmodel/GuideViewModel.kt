/*
 * Holds an end flag and the current position as observable LiveData.
 */
package com.zx.box.vm.local.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zx.net.base.BaseViewModel

class GuideViewModel : BaseViewModel() {
    var isEnd = MutableLiveData(false)
    var currentPosition = MutableLiveData(0)
}
