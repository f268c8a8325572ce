/*
 * Turns a link string into one in-app navigation. jumperLinker asks getJumpType for a numeric
 * code, reads query values with getParamValue, and then hands off to RouterHelper, VMUtils or the
 * system browser. Codes it does not handle fall through to the upgrade tip screen. The forum case
 * writes the shared Common.forumTabVo before it opens the main screen, so that field is already
 * set when jump2Main(3) runs. Callers reach one lazily created instance through the companion.
 */
package com.zx.box.common.manager

import com.zx.box.common.base.BoxActivityManager
import com.zx.box.common.bean.ForumTabVo
import com.zx.box.common.common.Common
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.util.JumpUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.VMUtils

class LinkJumperManager private constructor() {
    /**
     * 获取跳转类型，无法识别时返回 -1
     * scheme=zx://box:5555/${ROUTE_GAME}/gameDetail?gameId=1111
     * scheme=zx://box:5555/${ROUTE_BBS}/bbsDetail?bbsId=2222
     * scheme=zx://box:5555/${ROUTE_BBS}/bbsPostDetail?bbsPostId=3333
     * scheme=zx://box:5555/${ROUTE_VM}/localVM
     * scheme=zx://box:5555/${ROUTE_VM}/cloudVM
     * scheme=zx://box:5555/${ROUTE_USER}/userCenter?userId=4444
     */
    private fun getJumpType(url: String): Int {
        if (url.startsWith("http")) {
            // http链接可通过 jumpType 参数指定跳转方式，默认跳浏览器
            kotlin.run {
                url.split("?").takeIf { it.size == 2 }?.get(1)?.split("&")?.forEach { param ->
                    if (param.startsWith("jumpType") && param.split("=").size == 2) {
                        try {
                            // A value that is not an integer throws here, and the exception is
                            // swallowed so the loop goes on to later parameters.
                            return param.split("=")[1].toInt()
                        } catch (_: Exception) {
                        }
                    }
                }
            }
            return 2
        }
        // Matching uses case-sensitive substring checks, and the first match wins.
        if (url.startsWith("scheme=zx://box:5555")) {
            if (url.contains("gameDetail")) return 11
            if (url.contains("bbsDetail")) return 12
            if (url.contains("bbsPostDetail")) return 13
            if (url.contains("localVM")) return 14
            // This must come before the plain cloudVM check, because every url containing
            // "cloudVM?event=buy" also contains "cloudVM".
            if (url.contains("cloudVM?event=buy")) {
                return 17
            }
            if (url.contains("cloudVM")) return 15
            if (url.contains("userCenter")) return 16
            if (url.contains("giftRecord")) return 18
            if (url.contains("pointsGiftDetail")) return 20
            if (url.contains("giftDetail")) return 19
        }
        return -1
    }

    /**
     * 获取字符串参数值
     */
    private fun getParamValue(url: String, paramName: String): String? {
        // Returns the value of the first parameter whose name starts with paramName and has
        // exactly one "=". For example "…/bbsDetail?bbsId=22&name=a" with "bbsId" gives "22". It
        // returns null when there is no single "?" or no parameter matches.
        url.split("?").takeIf { it.size == 2 }?.get(1)?.split("&")?.forEach { param ->
            if (param.startsWith(paramName) && param.split("=").size == 2) {
                try {
                    return param.split("=")[1]
                } catch (_: Exception) {
                }
            }
        }
        return null
    }

    /**
     * 跳转链接
     */
    fun jumperLinker(url: String, title: String? = "") {
        when (getJumpType(url)) {
            // Code 1 can only come from an http link carrying jumpType=1.
            1 -> {
                // 跳转H5
                RouterHelper.Common.jump2WebView(
                    title,
                    url,
                    false
                )
            }
            2 -> {
                // 跳转浏览器
                BoxActivityManager.currentActivity?.let {
                    JumpUtils.jumpUriToBrowser(it, url)
                }
            }
            11 -> {
                // 跳转游戏
                val gameId = getParamValue(url, "gameId")
                // A non-numeric id makes toLong throw, and the catch swallows it, so no page
                // opens.
                if (gameId != null && gameId.isNotEmpty()) {
                    try {
                        RouterHelper.Game.jump2GameDetail(gameId.toLong())
                    } catch (e: Exception) {
                    }
                }
            }
            12 -> {
                // 跳转论坛-版块
                val bbsId = getParamValue(url, "bbsId")
                if (bbsId != null && bbsId.isNotEmpty()) {
                    try {
                        // The name and icon default to empty strings. This shared value has to be
                        // set before main is opened at index 3.
                        Common.forumTabVo = ForumTabVo(
                            bbsId.toLong(),
                            getParamValue(url, "name") ?: "",
                            getParamValue(url, "icon") ?: ""
                        )
                        RouterHelper.Main.jump2Main(3)
                    } catch (e: Exception) {
                    }
                }
            }
            13 -> {
                // 跳转论坛-版块-帖子
                val bbsPostId = getParamValue(url, "bbsPostId")
                if (bbsPostId != null && bbsPostId.isNotEmpty()) {
                    try {
                        RouterHelper.BBS.jump2PostDetail(bbsPostId.toLong())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            14 -> {
                // 跳转本地虚拟机
                VMUtils.gotoVMLocal()
            }
            15 -> {
                // 跳转云虚拟机
                VMUtils.gotoVMCloud()
            }
            16 -> {
                // 跳转用户中心
                val userId = getParamValue(url, "userId")
                if (userId != null && userId.isNotEmpty()) {
                    try {
                        RouterHelper.BBS.jump2UserCenter(userId.toLong())
                    } catch (e: Exception) {
                    }
                }
            }
            17 -> {
                // 跳转租用界面
                RouterHelper.VM.jump2PostCloudBuy2()
            }
            18 -> {
                // The record page opens only through checkLogin on the current activity. With no
                // activity, nothing happens.
                BoxActivityManager.currentActivity?.let { activity ->
                    activity.checkLogin {
                        RouterHelper.Welfare.jump2GetRecord()
                    }
                }
            }
            19 -> {
                val giftInfoId = getParamValue(url, "giftInfoId")
                if (giftInfoId != null && giftInfoId.isNotEmpty()) {
                    try {
                        RouterHelper.Welfare.jump2GiftDetail(giftInfoId.toLong())
                    } catch (e: Exception) {
                    }
                }
            }
            // Reads the same giftInfoId parameter as code 19 but opens the goods detail page
            // instead.
            20 -> {
                val giftInfoId = getParamValue(url, "giftInfoId")
                if (giftInfoId != null && giftInfoId.isNotEmpty()) {
                    try {
                        RouterHelper.Welfare.jump2GoodsDetail(giftInfoId.toLong())
                    } catch (e: Exception) {
                    }
                }
            }
            else -> {
                // Reached for -1 and for any http jumpType value that no branch handles, such as
                // 3.
                RouterHelper.BBS.jump2UpgradeTip()
            }
        }
    }

    /**
     * The lazy property is created on first access. The JvmName on its getter avoids a JVM clash
     * with the explicit getInstance() function.
     */
    companion object {
        @get:JvmName("instanceValue")
        val instance: LinkJumperManager by lazy { LinkJumperManager() }

        @JvmStatic
        fun getInstance(): LinkJumperManager = instance
    }
}
