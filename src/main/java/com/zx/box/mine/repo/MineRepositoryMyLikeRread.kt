/*
 * Passes the five identifiers, in the same order, to mineRemoteSource.myLikeRead inside runInIO
 * and returns the converted RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

suspend fun MineRepository.myLikeRread(
    postId: Long,
    likedPostId: Long,
    likedType: Int,
    commentId: Long,
    commentReplyId: Long
): RequestLoadState<Any> = runInIO {
    val result =
        mineRemoteSource.myLikeRead(postId, likedPostId, likedType, commentId, commentReplyId)
    convertResultVo2RequestState(result)
}
