/*
 * Holds one comment or reply from a user's forum activity, with author display fields and the IDs
 * of its post, comment, reply and forum. Its rich-text content is parsed once into contentList,
 * and getAllContent joins only the plain String pieces into text.
 */
package com.zx.box.common.model.bbs

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.zx.box.common.util.JsoupUtils

@Keep
class UserCommentReplyVo{

    var createUserId: Long = 0
    var gameId = 0L
    var likesNumCount = 0
    var isLiked = 0
    var type = ""
    var time: Long = 0

    var    createUserIcon =""
    var createNickName = ""
    var levelIcon = ""

    /**
     * 框架图标
     */
    var frameIcon: String? = null
    var content :String= ""

    /**
     * 评论id
     */
    var postCommentId = 0L

    /**
     * 帖子ID
     */
    var postId = 0L

    /**
     * 论坛ID
     */
    var forumId = 0L

    var postReplyId = 0L
    var forumName = ""

    @Expose(serialize = false, deserialize = false)
    var contentList: List<Any>? = null

    /**
     * 获取全部内容
     */
     fun getAllContent(): String {
        // Parses only on the first call; later calls reuse contentList even if content has since
        // changed.
        if (content.isNotEmpty() && contentList == null) {
            contentList = JsoupUtils.parse(content)
        }
        val list = mutableListOf<String>()
        contentList?.let {
            for (o in it) {
                // Any non-String entries are dropped, so an empty content or a list without
                // strings yields an empty string.
                if (o is String) {
                    list.add(o)
                }
            }
        }
        var str = ""
        for (s in list) {
            str += s
        }
        return str
    }
}
