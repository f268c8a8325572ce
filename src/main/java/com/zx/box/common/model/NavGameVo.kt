/*
 * Mutable, shrink-protected model of a game entry that holds display data, package metadata and a
 * list of NavGameTagVo tags. Selection, unread state and team total are data-binding observables,
 * so views bound to them update when set() is called on them. getTagsString flattens the tag names
 * into one display string.
 */
package com.zx.box.common.model

import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

@Keep
class NavGameVo {
    var gameType = 0
    var isMyTeam = false
    var teamNum = 0
    var gameId: String = ""
    var gameName = ""
    var icon: Any? = ""
    var navBackground = ""
    var gameUrl: String? = ""
    var tagList: ArrayList<NavGameTagVo> = arrayListOf()
    var gameDescribes: String? = ""

    var packageName: String? = ""
    var sha1: String? = ""
    var channel: String? = ""
    var size: String? = ""
    var versionNum: String? = ""
    var versionName: String? = ""

    var isSelect: ObservableBoolean = ObservableBoolean(false)

    var hasUnreadMsg: ObservableBoolean = ObservableBoolean(false)

    var teamTotal = ObservableInt(0)

    // Joins the tag names, each followed by the separator (a trailing separator is kept)
    fun getTagsString(separator: String = ","): String {
        // An empty list yields an empty string; tags A and B with the default separator give
        // "A,B,".
        return if (tagList.isNotEmpty()) {
            tagList.run {
                val sb = StringBuilder()
                forEach { item: NavGameTagVo ->
                    sb.append(item.name + separator)
                }
                sb.toString()
            }
        } else {
            ""
        }
    }
}
