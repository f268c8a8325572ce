/*
 * Holds one id that Gson can read from an "id", "gameId" or "giftInfoId" key.
 */
package com.zx.box.welfare.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AboutId(@SerializedName(value = "id", alternate = ["gameId", "giftInfoId"]) val id: Long) : Serializable
