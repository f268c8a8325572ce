/*
 * Codes what a reply targets (a post, comment or reply) as 1 to 3.
 */
package com.zx.jpush.bean

enum class ReplyType(val value: Int) {

    //回复帖子
    ReplyNegativeToPost(1),

    //回复评论
    ReplyNegativeToComment(2),

    //回复回复
    ReplyNegativeToReply(3)

}
