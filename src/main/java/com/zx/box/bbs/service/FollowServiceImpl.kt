package com.zx.box.bbs.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.zx.box.bbs.BbsApi
import com.zx.box.common.model.bbs.CommentInfoVo
import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.box.common.model.bbs.UserLikedResultVo
import com.zx.box.common.service.FollowService
import com.zx.net.NetEngine
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository

/**
 * 关注、点赞：论坛模块提供给其他模块的服务
 */
@Route(path = "/bbs_module/service/follow")
class FollowServiceImpl : BaseRepository(), FollowService {

    private val bbsApi: BbsApi by lazy {
        NetEngine.getInstance().create(BbsApi::class.java)
    }

    override fun init(context: Context?) {
    }

    override suspend fun follow(userId: Long): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(bbsApi.follow(JsonObject().also { it.addProperty("beFollowUserId", userId) })) }

    override suspend fun cancelFollow(userId: Long): RequestLoadState<Any> =
        runInIO { convertResultVo2RequestState(bbsApi.cancelFollow(JsonObject().also { it.addProperty("beFollowUserId", userId) })) }

    override suspend fun userLiked(
        likedType: Int,
        postId: Long,
        likedUserId: Long,
        commentId: Long,
        commentReplyId: Long
    ): RequestLoadState<UserLikedResultVo> = runInIO {
        convertResultVo2RequestState(bbsApi.userLiked(JsonObject().also {
            it.addProperty("likedType", likedType)
            it.addProperty("postId", postId)
            it.addProperty("likedUserId", likedUserId)
            it.addProperty("commentId", commentId)
            it.addProperty("commentReplyId", commentReplyId)
        }))
    }

    override suspend fun getPostInfo(id: Long, isView: Boolean): RequestLoadState<PostInfoVo> = runInIO {
        convertResultVo2RequestState(bbsApi.getPostInfo(JsonObject().also {
            it.addProperty("id", id)
            it.addProperty("isView", isView)
        }))
    }

    override suspend fun getCommentInfo(id: Long): RequestLoadState<CommentInfoVo> =
        runInIO { convertResultVo2RequestState(bbsApi.getCommentInfo(JsonObject().also { it.addProperty("id", id) })) }
}
