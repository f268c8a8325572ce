/*
 * Mutable holder of a message entry's display text and numeric ids, with every field defaulting to
 * an empty string, zero or one.
 */
package com.zx.box.common.model

class MessageVo {
    var icon = ""
    var title = ""
    var subtitle = ""
    var jumpLink = 1
    var functionType = 1
    var gameId: Long = 0
    var giftInfoId: Long = 0
    var postId: Long = 0
    var isChecked: Int = 0
    var postsId: Long = 0
    var releaseTimeStamp: Long = 0
    var topicId: Long = 0
    var outerChain: String = ""
    var appNewsId: Long = 0
}
