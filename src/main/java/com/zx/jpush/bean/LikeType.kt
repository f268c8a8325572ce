/*
 * Maps each liked target kind (post, comment, reply) to an integer value.
 */
package com.zx.jpush.bean

enum class LikeType(val value: Int) {
    // 帖子
    LikeTypePost(1),

    // 评论
    LikeTypeComment(2),

    // 回复消息
    LikeTypeReply(3)

}
