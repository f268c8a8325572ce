/*
 * Groups PlaceInfoVo entries into one Serializable list value.
 */
package com.zx.box.vm.cloud.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PlacesVo(val placeList: List<PlaceInfoVo>) : Serializable
