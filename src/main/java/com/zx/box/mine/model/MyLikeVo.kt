package com.zx.box.mine.model

/**
 * 我的-我的点赞-消息列表item vo
 */
class MyLikeVo(

    val userId: Long,
    val userIcon: String,//描述点赞人的头像，如果为空，则使用游戏图标
    val frameIcon: String?,
    val levelIcon: String,//描述当前用户的等级图标，如果为空，则不显示
    val medalsIcon: String,//描述当前用户的勋章图标，如果为空，则不显示
    val nickName: String,//描述点赞人的昵称，如果为空，则使用游戏名
    val postId: Long,
    val commentId: Long,//所属评论Id，如果点赞的是评论或回复，则不为空
    val commentReplyId: Long,//所属回复Id，如果点赞的是回复，则不为空
    val likedTime: Long,//点赞时间
    val content: String,//该条帖子的主要内容
    val likedType: Int,//点赞类型，见 LIKE_TYPE_*
    val isChecked: Int //描述是否已读
) {
    /**
     * likedType decides which ids apply: commentId is filled for LIKE_TYPE_COMMENT and
     * LIKE_TYPE_REPLY, and commentReplyId only for LIKE_TYPE_REPLY.
     */
    companion object {

        /**
         * 点赞帖子
         */
        const val LIKE_TYPE_POST = 1

        /**
         * 点赞评论
         */
        const val LIKE_TYPE_COMMENT = 2

        /**
         * 点赞评论回复
         */
        const val LIKE_TYPE_REPLY = 3

    }

}
