/*
 * Turns a comma-separated string of label names into GuildLabelVo items and tracks which of them
 * are selected, with at most MAX_LABEL_CNT selected at once. setDefaultSelected marks labels from
 * a comma-separated id string. clickGuildLabel toggles one label within the cap.
 * getSelectedLabelIDs joins the selected ids back into a comma-separated string. The lists are
 * changed in place and the same reference is returned.
 */
package com.zx.box.mine.util

import com.zx.box.mine.model.GuildLabelVo

object GuildLabelUtil {
    val MAX_LABEL_CNT: Int = 3

    fun createList(guildLabelNames: String?): MutableList<GuildLabelVo> {
        val guildLabels = mutableListOf<GuildLabelVo>()
        // Null or "" gives an empty list; "a,b" gives two items, and empty tokens such as the
        // middle of "a,,b" become labels with an empty name.
        if (guildLabelNames.isNullOrEmpty()) return guildLabels
        guildLabelNames.split(",").forEach { labelName ->
            guildLabels.add(GuildLabelVo(labelName))
        }
        return guildLabels
    }

    fun clickGuildLabel(list: List<GuildLabelVo>?, position: Int): List<GuildLabelVo>? {
        if (list == null) return list

        val selected = getSelectedLabelCnt(list)
       // Deselecting is always allowed, but a label can only be selected while fewer than three
       // are selected; with three already selected, tapping an unselected label leaves it
       // unchanged.
       if (list.get(position).isSelected || selected < MAX_LABEL_CNT) {
           list.get(position).isSelected = !list.get(position).isSelected
       }

        return list
    }

    fun getSelectedLabelCnt(list: List<GuildLabelVo>?): Int {
        var res = 0
        if (list == null) return  res

        for (item in list) {
            if(item.isSelected) res++
        }

        return res
    }

    fun getSelectedLabelIDs(list: List<GuildLabelVo>?): String {
        var res = ""
        if (list != null) {
            for (item in list) {
                if(item.isSelected) {
                    res += "," + item.id
                }
            }
        }
        // Drops the leading comma: selected ids 4 and 7 build ",4,7" and return "4,7"; with
        // nothing selected the result is "".
        if (res.length > 0) res = res.substring(1)
        return res
    }

    fun setDefaultSelected(list: List<GuildLabelVo>?, idListStr: String?): List<GuildLabelVo>? {
        // A null or empty id string keeps the current selection.
        if (idListStr.isNullOrEmpty() || list == null) return list

        val ids = idListStr.split(",")
        for (label in list) {
            // Every label is overwritten. With "2,5", labels 2 and 5 are selected and all others
            // are cleared. Tokens must match exactly, so " 5" does not select label 5.
            label.isSelected = ids.indexOf(label.id.toString()) != -1
        }

        return list
    }
}
