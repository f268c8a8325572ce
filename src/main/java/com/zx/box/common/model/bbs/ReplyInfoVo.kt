/*
 * Holds one reply under a comment, with the ids of its post and comment and of the user it
 * answers. It parses and caches content and checks position the same way CommentInfoVo does.
 */
package com.zx.box.common.model.bbs

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.zx.box.common.util.JsoupUtils

@Keep
class ReplyInfoVo {
    var id: Long = 0
    var gameId: Long = 0
    var forumId: Long = 0
    var postId: Long = 0
    var postCommentId: Long = 0
    /**
     * Nullable, unlike the other ids, but starts as 0.
     */
    var parentId: Long? = 0
    var content: String = ""
    var likesNumCount: Int = 0
    var repliedUserId: Long = 0
    var createUserId: Long = 0
    var repliedUserNickName: String = ""
    var createUserNickName: String = ""
    var createUserIcon: String = ""
    var time: Long = 0

    var userDetail: UserInfoVo? = null

    var isLiked: Int = 0

    @Expose(serialize = false, deserialize = false)
    var contentList: MutableList<Any>? = null

    var position: Int = 0

    /**
     * 拼接内容中的文字片段
     */
    fun getAllContent(): String {
        // Empty content leaves contentList null and returns "". Later changes to content are not
        // parsed again.
        if (content.isNotEmpty() && contentList == null) {
            contentList = JsoupUtils.parse(content)
        }
        return contentList?.filterIsInstance<String>()?.joinToString(separator = "") ?: ""
    }

    /**
     * 提取纯文字
     */
    fun getAllContentPureStr(): String {
        return JsoupUtils.parsePureStr(content)
    }

    fun isOfficial() = position == PositionType.OFFICIAL
    fun isModerator() = position == PositionType.MODERATOR
    fun isHost() = position == PositionType.HOST
}
