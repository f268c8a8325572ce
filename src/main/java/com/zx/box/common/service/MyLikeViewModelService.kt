package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Looked up through ARouter as an IProvider. complete defaults to null, so callers may pass no
 * callback.
 */
interface MyLikeViewModelService : IProvider {
    /**
     * 说明:我的喜欢已读
     * @param postId
     * @param likedPostId // 点赞对象ID(post评论、赞时是帖子ID，comment评论、赞时是帖子ID，reply回复、赞时是回复ID)
     * @param likedType //点赞类型（0：帖子，1：帖子评论，2，回复评论）
     * @param commentId //评论ID
     * @param commentReplyId //回复ID*/
    fun myLikeRead(
        postId: Long, likedPostId: Long, likedType: Int, commentId: Long,
        commentReplyId: Long, complete: (() -> Unit)? = null
    )
}
