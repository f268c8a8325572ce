/*
 * Holds one serializable banner entry (text, image, video, jump target and optional game) and
 * assigns its play tag on first request.
 */
package com.zx.box.vm.cloud.model

import com.zx.box.base.utils.UUIDUtil
import com.zx.box.common.bean.GameVo
import java.io.Serializable

data class VmRecommendBannerVo (
    var id:String = "",
    var title:String? = "",
    var content:String = "",
    var tag:String = "",
    var image:String = "",
    var video:String = "",
    var gameId:Long = 0L,
    var url:String = "",
    var jumpType:Int = 0,
    var game: GameVo? = null,
    var playTag:String = ""

): Serializable {
     // playTag为空时生成唯一id
     fun getPlayTagStr(): String {
        if (playTag.isEmpty()) {
            // The generated id is written back into playTag, so later calls on the same object
            // return that id rather than a new one.
            playTag = UUIDUtil.generateId()
        }
        return playTag
    }
}
