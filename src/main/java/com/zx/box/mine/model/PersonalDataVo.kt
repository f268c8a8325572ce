/*
 * Holds a user's profile fields, all nullable, in a Serializable data class that @Keep shields
 * from code shrinking.
 */
package com.zx.box.mine.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PersonalDataVo(
    val userId: String?,
    val nikeName: String?,
    val icon: String?,
    val sex: Int?,
    val birthday: String?,
    val address: String?,
    val province: String?,
    val city: String?,
) : Serializable
