/*
 * Named route whose rtt and selection state are data-binding observables, so bound views update
 * when they change.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

@Keep
data class ServerRouteVo(val name: String, val rtt: ObservableInt = ObservableInt(0), val isSelect: ObservableBoolean = ObservableBoolean())
