/*
 * Mutable frame record whose fields all have non-null defaults, so a new instance is usable before
 * any field is set.
 */
package com.zx.box.common.model

class FrameVo {
    var frameIconId: Long = 0
    var gameId: Long = 0
    var giftInfoId: Long = 0
    var postId: Long = 0
    var postsId: Long = 0
    var receiveId: Long = 0
    var topicId: Long = 0
    /**
     * Raw int; FrameWearType defines 0 as remove and 1 as wear.
     */
    var wearType:Int = 0

    var name: String = ""
    var description: String = ""
    var frameIcon: String = ""
    /**
     * Starts as not obtained until a status is assigned.
     */
    var status: Int = FrameStatus.NOT_OBTAINED
    var type: Int = FrameType.EXCLUSIVE
    var subType: Int = FrameSubType.USER_LEVEL
    var jumpType: Int = 1
    var functionType: Int = 1
    var jumpLink: String = ""
}
