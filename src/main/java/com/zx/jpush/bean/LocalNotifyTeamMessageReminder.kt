/*
 * Serializable team-reminder extras; cloudGroupId has no default, so every generated constructor
 * overload still requires it.
 */
package com.zx.jpush.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LocalNotifyTeamMessageReminder@JvmOverloads constructor(

    var teamId: Long = 0L,

    var cloudGroupId: String

) : Serializable
