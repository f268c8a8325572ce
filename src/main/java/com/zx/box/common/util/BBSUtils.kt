/*
 * Records a forum target in MMKV and then opens the main screen at index 3, which reads the target
 * back through the getters. The forum id, plate id, tab and a switch flag are stored under
 * separate keys. The flag marks that the stored ids should be applied, and setMMKVIsSwitch(false)
 * clears it.
 */
package com.zx.box.common.util

import com.zx.box.base.utils.MMKVUtils

/**
 *@desc: 跳转到论坛需要指定的板块信息
 */
object BBSUtils {

    // 默认值
    const val TAB_NULL = -1

    // 论坛
    const val TAB_FORUM = 0

    // 推荐
    const val TAB_RECOMMEND = 1

    // 关注
    const val TAB_ATTENTION = 2

    // 专题
    const val TAB_TOPIC = 3

    /** 跳转到论坛某个板块 */
    fun gotoBBS(
        forumId: Long?,
        plateId: Long? = null,
    ) {
        val mmkv: MMKVUtils = MMKVUtils
        // A null forum id is stored as 0, the same value getMMKVForumId returns when nothing is
        // stored.
        mmkv.setLong(KEY_BBS_FORUMID, forumId ?: 0)
        // The plate id is written only when one is supplied, so a null leaves any earlier stored
        // plate id in place.
        plateId?.run {
            mmkv.setLong(KEY_BBS_PLATEID, this)
        }
        mmkv.setBool(KEY_BBS_IS_SWITCH_FORUM, true)
        RouterHelper.Main.jump2Main(3)
    }

    fun getMMKVIsSwitch(): Boolean =
        MMKVUtils.getBool(KEY_BBS_IS_SWITCH_FORUM, false)

    // 论坛板块内置tab
    fun gotoBBS(tab: Int = TAB_NULL) {
        // This overload writes only the tab, not the switch flag; the default TAB_NULL (-1) is
        // also what getMMKVTab returns when nothing is stored.
        MMKVUtils.setInt(KEY_BBS_TAB, tab)
        RouterHelper.Main.jump2Main(3)
    }

    fun setMMKVIsSwitch(bo : Boolean?) {
        MMKVUtils.setBool(KEY_BBS_IS_SWITCH_FORUM, bo ?: false)
    }

    fun setMMKVForumId(forumId : Long?) {
        MMKVUtils.setLong(KEY_BBS_FORUMID, forumId ?: 0)
    }

    fun setMMKVPlateId(plateId : Long?) {
        MMKVUtils.setLong(KEY_BBS_PLATEID, plateId ?: 0)
    }

    fun setMMKVTab(tab : Int?) {
        // The nullable tab is passed through as it is, with no default substituted as the id
        // setters do.
        MMKVUtils.setInt(KEY_BBS_TAB, tab)
    }

    fun getMMKVForumId(): Long =
        MMKVUtils.getLong(KEY_BBS_FORUMID, 0)

    fun getMMKVPlateId(): Long =
        MMKVUtils.getLong(KEY_BBS_PLATEID, 0)

    fun getMMKVTab(): Int =
        MMKVUtils.getInt(KEY_BBS_TAB, TAB_NULL)

    private const val KEY_BBS_FORUMID = "bbs_forumId"

    private const val KEY_BBS_PLATEID = "bbs_plateId"

    private const val KEY_BBS_TAB = "bbs_tab"

    private const val KEY_BBS_IS_SWITCH_FORUM = "bbs_is_switch_forum"

}
