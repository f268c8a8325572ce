/*
 * Holds one item of the user's dynamic message list, keeping the raw content and myContent text
 * private and exposing their parsed forms instead. Each parsed form is produced by
 * JsoupUtils.parseStr on the first read of contentStr or myContentStr, then kept in a private
 * cache field for later reads. contentType takes one of the companion's codes.
 */
package com.zx.box.mine.model

import com.google.gson.annotations.Expose
import com.zx.box.common.util.JsoupUtils

/**
 * 我的-我的动态-消息列表item vo
 */
data class MyDynamicVo(

    val fromId: Long,
    val toId: Long,
    val postId: Long,

    private val content: String,

    val contentType: Int,
    val time: Long,
    private val myContent: String,
    val createUserId: Long,
    val nickName: String,
    val icon: String,
    val levelIcon: String,

    val frameIcon: String?,

    val isChecked: Int
) {

    @Expose(
        serialize = false,
        deserialize = false,
    )
    private var cachedContentStr: String? = null

    @Expose(
        serialize = false,
        deserialize = false,
    )
    private var cachedMyContentStr: String? = null

    val contentStr: String
        get() {
            // Because the check is isNullOrEmpty, an empty parse result is not treated as cached,
            // so parseStr runs again on every read.
            if (cachedContentStr.isNullOrEmpty()) {
                cachedContentStr = JsoupUtils.parseStr(content)
            }
            return cachedContentStr!!
        }

    val myContentStr: String
        get() {
            if (cachedMyContentStr.isNullOrEmpty()) {
                cachedMyContentStr = JsoupUtils.parseStr(myContent)
            }
            return cachedMyContentStr!!
        }

    /**
     * Codes 1 to 4 are actions the user made, and codes 5 to 7 are actions others made on the
     * user's content.
     */
    companion object {
        /**
         * 帖子
         */
        const val CONTENT_TYPE_POSITIVE_POST                       = 1

        /**
         * 评论
         */
        const val CONTENT_TYPE_POSITIVE_COMMENT                    = 2

        /**
         * 对评论的回复
         */
        const val CONTENT_TYPE_POSITIVE_REPLY_TO_COMMENT           = 3

        /**
         * 对回复的回复
         */
        const val CONTENT_TYPE_POSITIVE_REPLY_TO_REPLY             = 4

        /**
         * 被评论
         */
        const val CONTENT_TYPE_NEGATIVE_COMMENT                    = 5

        /**
         * 评论被回复
         */
        const val CONTENT_TYPE_NEGATIVE_REPLY_TO_COMMENT           = 6

        /**
         * 回复被回复
         */
        const val CONTENT_TYPE_NEGATIVE_REPLY_TO_REPLY  = 7
    }
}
