package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.zx.box.common.model.bbs.CommentInfoVo
import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.box.common.model.bbs.UserLikedResultVo
import com.zx.net.RequestLoadState

/**
 *
 * 关注
 *
 */
interface FollowService : IProvider {

    /**
     * 关注用户
     * @param userId
     */
    suspend fun follow(userId: Long): RequestLoadState<Any>

    /**
     * 取消关注用户
     * @param userId
     */
    suspend fun cancelFollow(userId: Long): RequestLoadState<Any>

    /**
     * 用户点赞
     * @param likedType
     * @param likedUserId
     * @param postId
     * @return
     */
    suspend fun userLiked(
        likedType: Int,
        postId: Long,
        likedUserId: Long,
        commentId: Long = 0L,
        commentReplyId: Long = 0L
    ): RequestLoadState<UserLikedResultVo>

    /**
     * 查询帖子详情
     */
    suspend fun getPostInfo(id: Long, isView : Boolean = false): RequestLoadState<PostInfoVo>

    /**
     * 帖子评论详情
     */
    suspend fun getCommentInfo(id: Long): RequestLoadState<CommentInfoVo>

}
