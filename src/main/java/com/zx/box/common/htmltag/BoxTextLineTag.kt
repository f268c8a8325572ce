/*
 * Turns an "aline" HTML tag into a styled, clickable range of text. During parsing, startElement
 * stores the href in url, and startHandleTag and endHandleTag record where the tag's text begins
 * and ends in the output Editable. endHandleTag then colours and underlines that range. If url is
 * non-empty it also attaches a ClickableSpan. On each click, getJumpType maps url to a
 * destination, and getParamValue pulls any id, which is parsed as a Long before routing. The click
 * handler reads the url field at click time rather than a copy taken when the tag ends.
 */
package com.zx.box.common.htmltag

import android.app.Activity
import android.text.Editable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import com.zx.box.common.bean.ForumTabVo
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.util.JumpUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.VMUtils

import org.xml.sax.Attributes

/**
 * box跳转标签（aline），href为跳转链接
 *
 * @property view TextView
 */
class BoxTextLineTag(val view: TextView?) : BaseHtmlTag() {

    /**
     * INSIDE and OUTSIDE are the expected jumpType values on http links. The numbers from 11 to 20
     * are what getJumpType returns for scheme links. An http link's jumpType is returned as
     * written, so it can also select any of these.
     */
    companion object {
        // 应用内webview
        const val INSIDE = 1

        // 外部浏览器
        const val OUTSIDE = 2

        // 自定义scheme前缀
        const val SCHEMA = "scheme=zx://box:5555"

        // 游戏详情
        const val GameDetail = 11

        // 论坛详情
        const val BbsDetail = 12

        // 帖子详情
        const val BbsPostDetail = 13

        // 本地VM
        const val LocalVM = 14

        // 云机
        const val CloudVM = 15

        // 用户中心
        const val UserCenter = 16

        // 购买云机
        const val BuyCloudVM = 17

        // 礼品记录
        const val GiftRecord = 18

        // 礼品详情
        const val GiftDetail = 19

        // 积分商品详情
        const val PointsGiftDetail = 20

        // 标签名
        const val TAG = "aline"
    }

    // 跳转链接
    var url = ""

    /**
     * 获取跳转类型
     *
     */
    private fun getJumpType(url: String): Int {
        if (url.startsWith("http")) {// http开头的链接，按jumpType参数跳转，默认外部浏览器
            val list = url.split("?")
            if (list.size == 2) {
                for (param in list[1].split("&")) {
                    // The first parameter whose name starts with jumpType and has exactly one "="
                    // decides the result. A non-numeric value throws, is ignored, and the loop
                    // goes on.
                    if (param.startsWith("jumpType") && param.split("=").size == 2) {
                        try {
                            return param.split("=")[1].toInt()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // Reached when there is no "?", when there is more than one "?", or when no usable
            // jumpType is found.
            return OUTSIDE
        } else if (url.startsWith(SCHEMA)) {// 如果是自定义scheme开头的，需要进入app内相关页面
            if (url.contains("gameDetail")) {
                return GameDetail
            } else if (url.contains("bbsDetail")) {
                return BbsDetail
            } else if (url.contains("bbsPostDetail")) {
                return BbsPostDetail
            } else if (url.contains("localVM")) {
                return LocalVM
            } else if (url.contains("cloudVM?event=buy")) {
                // This check must come before the plain "cloudVM" check, because every buy link
                // also contains "cloudVM".
                return BuyCloudVM
            } else if (url.contains("cloudVM")) {
                return CloudVM
            } else if (url.contains("userCenter")) {
                return UserCenter
            } else if (url.contains("giftRecord")) {
                return GiftRecord
            } else if (url.contains("pointsGiftDetail")) {
                return PointsGiftDetail
            } else if (url.contains("giftDetail")) {
                return GiftDetail
            }
        }
        // Also returned for a scheme link with no known keyword. The click handler sends this to
        // the upgrade tip.
        return -1
    }

    /**
     * 获取url中的参数
     *
     */
    private fun getParamValue(url: String, paramName: String): String? {
        // For example, "...gameDetail?gameId=42" with paramName "gameId" gives "42". A value that
        // itself contains "=" is skipped, and null is returned.
        val list = url.split("?")
        if (list.size == 2) {
            for (param in list[1].split("&")) {
                if (param.startsWith(paramName) && param.split("=").size == 2) {
                    try {
                        return param.split("=")[1]
                    } catch (e: Exception) {
                    }
                }
            }
        }
        return null
    }


    override fun startElement(atts: Attributes?) {
        if (atts == null) {
            return
        }
        // Stored in url, which endHandleTag reads to decide whether the text is clickable and
        // which the click handler reads again.
        url = getString(atts.getValue("href"))
    }

    override fun endElement() {
    }

    override fun startHandleTag(tag: String?, output: Editable?) {
        output?.apply {
            // Offset where the tag's text will start; endHandleTag uses it as the start of every
            // span.
            start = length
        }
    }

    override fun endHandleTag(tag: String?, output: Editable?) {
        output?.apply {
            end = length
            // Android rejects a zero-length SPAN_EXCLUSIVE_EXCLUSIVE span, so an empty tag body
            // gets SPAN_MARK_MARK, which does not grow over text appended later.
            val flag = if (start == end) Spanned.SPAN_MARK_MARK else Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            // Colour and underline are applied even when href is empty, so the text always looks
            // like a link.
            val span: CharacterStyle = ForegroundColorSpan(parseColor("#5079AA"))
            setSpan(span, start, end, flag)
            // 下划线
            setSpan(UnderlineSpan(), start, end, flag)

            // An empty href leaves the text styled but not clickable.
            if (url.isNullOrEmpty()) {
                return
            }
            val clickText: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The destination is worked out again on every click, from the current value
                    // of url.
                    when (getJumpType(url)) {
                        OUTSIDE -> {// 打开外部浏览器
                            // The browser opens only when the view's context is an Activity;
                            // otherwise the click does nothing.
                            if (view?.context is Activity) {
                                JumpUtils.jumpUriToBrowser(view.context, url)
                            }
                        }
                        INSIDE -> {// 应用内的webview
                            // The output text, converted to a String, is passed as the first
                            // argument, together with url.
                            RouterHelper.Common.jump2WebView(this@apply.toString(), url, false)
                        }
                        GameDetail -> {
                            try {
                                // A missing or empty id returns from onClick. A non-numeric id
                                // makes toLong throw, and the catch swallows it, so the click does
                                // nothing.
                                val gameId = getParamValue(url, "gameId")
                                if (null == gameId || gameId.isEmpty()) {
                                    return
                                }
                                RouterHelper.Game.jump2GameDetail(gameId.toLong())
                            } catch (e: Exception) {
                            }
                        }
                        BbsDetail -> {
                            try {
                                val bbsId = getParamValue(url, "bbsId")
                                if (null == bbsId || bbsId.isEmpty()) {
                                    return
                                }
                                // Stores the forum id, name and icon through Common.setForumTabVo
                                // before jump2Main(3) is called. A missing name or icon becomes an
                                // empty string.
                                com.zx.box.common.common.Common.setForumTabVo(
                                    ForumTabVo(
                                        bbsId.toLong(),
                                        getParamValue(url, "name") ?: "",
                                        getParamValue(url, "icon") ?: ""
                                    )
                                )
                                RouterHelper.Main.jump2Main(3)
                            } catch (e: Exception) {
                            }
                        }
                        BbsPostDetail -> {
                            try {
                                val bbsPostId = getParamValue(url, "bbsPostId")
                                if (null == bbsPostId || bbsPostId.isEmpty()) {
                                    return
                                }
                                RouterHelper.BBS.jump2PostDetail(bbsPostId.toLong())
                            } catch (e: Exception) {
                            }
                        }
                        LocalVM -> {
                            VMUtils.gotoVMLocal()
                        }
                        CloudVM -> {
                            VMUtils.gotoVMCloud()
                        }
                        UserCenter -> {
                            try {
                                val userId = getParamValue(url, "userId")
                                if (null == userId || userId.isEmpty()) {
                                    return
                                }
                                RouterHelper.BBS.jump2UserCenter(userId.toLong())
                            } catch (e: Exception) {
                            }
                        }
                        BuyCloudVM -> {
                            RouterHelper.VM.jump2PostCloudBuy2()
                        }
                        GiftRecord -> {
                            // With a null view nothing happens; otherwise the record page is
                            // opened inside checkLogin.
                            view?.checkLogin {
                                RouterHelper.Welfare.jump2GetRecord()
                            }
                        }
                        GiftDetail -> {
                            try {
                                val giftInfoId = getParamValue(url, "giftInfoId")
                                if (null == giftInfoId || giftInfoId.isEmpty()) {
                                    return
                                }
                                RouterHelper.Welfare.jump2GiftDetail(giftInfoId.toLong())
                            } catch (e: Exception) {
                            }
                        }
                        PointsGiftDetail -> {
                            try {
                                val giftInfoId = getParamValue(url, "giftInfoId")
                                if (null == giftInfoId || giftInfoId.isEmpty()) {
                                    return
                                }
                                RouterHelper.Welfare.jump2GoodsDetail(giftInfoId.toLong())
                            } catch (e: Exception) {
                            }
                        }
                        else -> {
                            // Handles -1 and any jumpType value that matches no branch above.
                            RouterHelper.BBS.jump2UpgradeTip()
                        }
                    }
                }

                // Not calling super stops ClickableSpan from applying its own link colour and
                // underline. The look comes only from the ForegroundColorSpan and UnderlineSpan
                // above.
                override fun updateDrawState(ds: TextPaint) {
                    // 去除连接下划线
                }
            }
            // Uses the same range and flag as the styling spans, so clicks cover exactly the
            // coloured text.
            setSpan(clickText, start, end, flag)
        }
    }

}
