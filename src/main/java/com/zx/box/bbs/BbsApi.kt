package com.zx.box.bbs

import com.google.gson.JsonObject
import com.zx.box.common.model.bbs.CommentInfoVo
import com.zx.box.common.model.bbs.PostInfoVo
import com.zx.box.common.model.bbs.UserLikedResultVo
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST

interface BbsApi {

    //关注用户
    @POST("/api/follow/addFollow")
    suspend fun follow(@Body body: JsonObject): ResultVo<Any>

    //取消关注
    @POST("/api/follow/cancelFollow")
    suspend fun cancelFollow(@Body body: JsonObject): ResultVo<Any>

    //点赞 / 取消点赞
    @POST("/api/userLiked/userLiked")
    suspend fun userLiked(@Body body: JsonObject): ResultVo<UserLikedResultVo>

    //帖子详情
    @POST("/api/post/getPostInfo")
    suspend fun getPostInfo(@Body body: JsonObject): ResultVo<PostInfoVo>

    //帖子评论详情
    @POST("/api/comment/getCommentInfo")
    suspend fun getCommentInfo(@Body body: JsonObject): ResultVo<CommentInfoVo>
}
