/*
 * Holds one comment on a post, with its nested replies and author. getAllContent parses content
 * once into contentList and joins the string pieces, while getAllContentPureStr parses content
 * again on every call. The role helpers compare position with the PositionType constants.
 */
package com.zx.box.common.model.bbs

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.zx.box.common.util.JsoupUtils

@Keep
class CommentInfoVo {
    var id: Long = 0
    var gameId: Long = 0
    var forumId: Long = 0
    var postId: Long = 0
    var content: String = ""
    var replyCount: Int = 0
    var likesNumCount: Int = 0
    var floor: Int = 0
    var createUserId: Long = 0
    var createUserNickName: String = ""
    var createUserIcon: String = ""
    var time: Long = 0
    var replyList: MutableList<ReplyInfoVo>? = null
    var userDetail: UserInfoVo? = null
    var isLiked: Int = 0
    /**
     * Parse cache for getAllContent, holding the pieces of content. Only its String items count
     * toward the joined text.
     */
    @Expose(serialize = false, deserialize = false)
    var contentList: MutableList<Any>? = null

    var position: Int = 0

    /**
     * 拼接内容中的文字片段
     */
    fun getAllContent(): String {
        // Parses only once. If content is replaced later, contentList keeps the old pieces until
        // it is set back to null. With empty content it stays null and the result is "".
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

    override fun toString(): String {
        return "CommentInfoVo(id=$id, gameId=$gameId, forumId=$forumId, postId=$postId" +
                ", content='$content', replyCount=$replyCount, likesNumCount=$likesNumCount" +
                ", floor=$floor, createUserId=$createUserId, createNickName='$createUserNickName'" +
                ", createUserIcon='$createUserIcon', time='$time', replyList=$replyList" +
                ", userDetail=$userDetail, contentList=$contentList)"
    }
}
