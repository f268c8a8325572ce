package com.zx.box.common.model

import androidx.annotation.Keep

/**
 * 点赞实体
 * 帖子、文章
 */
@Keep
data class Like(
    /**
     * 点赞数
     */
    val likeNum: Int? = null,
    /**
     * 点赞状态1:已点赞0：未点赞
     */
    val status: Int? = null,
)
