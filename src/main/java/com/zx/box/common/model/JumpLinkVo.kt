/*
 * Collects jump targets from several source objects into one flat holder with a jump type, a
 * function type, a URL, an optional URL title and per-target ids. Each secondary constructor
 * copies one source. Sources with a single commonId write it into all five id fields, so a reader
 * can take whichever id fits the type. Null source values fall back to 0 or an empty string. Only
 * the MessageVo and FrameVo constructors set urlTitle.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
class JumpLinkVo {
    constructor()

    constructor(vo: MessageVo) {
        type = vo.jumpLink
        functionType = vo.functionType
        giftInfoId = vo.giftInfoId
        postId = vo.postId
        postsId = vo.postsId
        topicId = vo.topicId
        gameId = vo.gameId
        url = vo.outerChain
        urlTitle = vo.title
    }
    constructor(vo: FrameVo) {
        type = vo.jumpType
        functionType = vo.functionType
        giftInfoId = vo.giftInfoId
        postId = vo.postId
        postsId = vo.postsId
        topicId = vo.topicId
        gameId = vo.gameId
        url = vo.jumpLink
        urlTitle = vo.description
    }
    constructor(vo: AdvertBannerVo) {
        // For a banner with commonId = 42, all five id fields become 42. A null commonId gives 0
        // in each, and a null jumpLink gives an empty url.
        type = vo.jumpType ?: 0
        functionType = vo.functionType ?: 0
        giftInfoId = vo.commonId ?: 0L
        postId = vo.commonId ?: 0L
        postsId = vo.commonId ?: 0L
        topicId = vo.commonId ?: 0L
        gameId = vo.commonId ?: 0L
        url = vo.jumpLink ?: ""
    }
    constructor(vo: CommunityTopVo) {
        type = vo.jumpType ?: 0
        functionType = vo.functionType ?: 0
        giftInfoId = vo.commonId ?: 0L
        postId = vo.commonId ?: 0L
        postsId = vo.commonId ?: 0L
        topicId = vo.commonId ?: 0L
        gameId = vo.commonId ?: 0L
        url = vo.jumpLink ?: ""
    }
    constructor(vo: KingKongVo) {
        type = vo.jumpType ?: 0
        functionType = vo.functionType ?: 0
        giftInfoId = vo.commonId ?: 0L
        postId = vo.commonId ?: 0L
        postsId = vo.commonId ?: 0L
        topicId = vo.commonId ?: 0L
        gameId = vo.commonId ?: 0L
        url = vo.link ?: ""
    }
    constructor(vo: NoticeVo) {
        type = vo.jumpType
        functionType = vo.functionType
        giftInfoId = vo.commonId
        postId = vo.commonId
        postsId = vo.commonId
        topicId = vo.commonId
        gameId = vo.commonId
        url = vo.jumpLink ?: ""
    }

    /**
     * These defaults hold after the no-argument constructor and for any field a constructor leaves
     * unset: type and functionType start at 1, while the ids start at 0.
     */
    var type: Int = 1
    var functionType: Int = 1
    var url: String = ""
    var giftInfoId: Long = 0
    var postId: Long = 0
    var postsId: Long = 0
    var topicId: Long = 0
    var gameId: Long = 0
    var urlTitle: String? = null
}
