/*
 * Data binding adapters that turn integer attributes into TextView text and colour for guild
 * positions, and into text and button style for task status. @JvmStatic exposes them as static
 * methods so generated binding code can call them without an instance.
 */
package com.zx.box.mine.util

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.zx.box.common.widget.CommonButtonView
import com.zx.box.mine.model.GuildPositionType
import com.zx.box.mine.R
import kotlin.jvm.JvmStatic

object TextViewBindingAdapter {

    @BindingAdapter("positionType")
    @JvmStatic
    fun setPositionType(view: TextView, positionType: Int) {
        // Any position type not listed gives empty text.
        view.text = when(positionType) {
            GuildPositionType.MASTER -> view.resources.getString(R.string.mine_guild_post_master)
            GuildPositionType.VICE_CHAIRMAN -> view.resources.getString(R.string.mine_guild_post_vice_chairman)
            GuildPositionType.ELDER -> view.resources.getString(R.string.mine_guild_post_elder)
            GuildPositionType.MEMBER -> view.resources.getString(R.string.mine_guild_post_member)
            else -> ""
        }
    }

    @BindingAdapter("positionTypeDiscolor")
    @JvmStatic
    fun setPositionTypeDiscolor(view: TextView, positionType: Int) {
        // An unknown position type keeps these defaults: empty text and colour 0, which is fully
        // transparent.
        var str = ""
        var textColor = 0
        when(positionType) {
            GuildPositionType.MASTER -> {
                str = view.resources.getString(R.string.mine_guild_post_master)
                // Master, vice chairman and elder share cl_FD904A; only members use cl_6D6D72.
                textColor = view.resources.getColor(R.color.cl_FD904A)
            }
            GuildPositionType.VICE_CHAIRMAN -> {
                str = view.resources.getString(R.string.mine_guild_post_vice_chairman)
                textColor = view.resources.getColor(R.color.cl_FD904A)
            }
            GuildPositionType.ELDER -> {
                str = view.resources.getString(R.string.mine_guild_post_elder)
                textColor = view.resources.getColor(R.color.cl_FD904A)
            }
            GuildPositionType.MEMBER -> {
                str = view.resources.getString(R.string.mine_guild_post_member)
                textColor = view.resources.getColor(R.color.cl_6D6D72)
            }
        }
        view.setTextColor(textColor)
        view.text = str
    }

    @BindingAdapter("taskStatus")
    @JvmStatic
    fun setTaskStatus(view: CommonButtonView, taskStatus: Int) {
        var text = ""
        var btnType = 1
        // Statuses 0 and 2 use btnType 1 and statuses 1 and 3 use btnType 4; any other status
        // gives empty text with btnType 1.
        when(taskStatus) {
            0 -> {
                text = view.resources.getString(R.string.mine_task_status_undone)
                btnType = 1
            }
            1 -> {
                text = view.resources.getString(R.string.mine_task_status_done)
                btnType = 4
            }
            2 -> {
                text = view.resources.getString(R.string.mine_task_status_receive)
                btnType = 1
            }
            3 -> {
                text = view.resources.getString(R.string.mine_task_auto_gain)
                btnType = 4
            }
        }

        view.text = text
        view.btnType = btnType
    }

}
