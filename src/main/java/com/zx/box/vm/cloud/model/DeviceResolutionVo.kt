/*
 * A selectable resolution entry whose observable isSelected updates bound views.
 */
package com.zx.box.vm.cloud.model

import androidx.databinding.ObservableBoolean

data class DeviceResolutionVo(

    var resolutionString: String = "",
    var isSelected: ObservableBoolean = ObservableBoolean(false),
    val screenSize: Int = 0,
)
