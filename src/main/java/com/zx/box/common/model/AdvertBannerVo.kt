/*
 * Holds one banner advert's display and jump fields, all nullable, plus status and timing fields
 * that default to zero or false. The secondary constructor copies icon, function type, common id,
 * link and jump type from a SectionAdVo and leaves everything else at its default. A null source
 * gives an all-default banner.
 */
package com.zx.box.common.model

import androidx.annotation.Keep

@Keep
class AdvertBannerVo(
    var frameIcon: String? = null,
    var functionType: Int? = null,
    var commonId: Long? = null,
    var jumpLink: String? = null,
    var jumpType: Int? = null,
    var sort: Int? = null,
    var type: Int? = null,
    var advertId : Long? = null,
    var sharePic : String? = null
) {
    //到期时间
    var endTime = 0L

    // 1 = the banner that decides whether the message badge shows; open/start/end are in seconds
    var status = 0
    var isOpen = false
    var startTime = 0L
    var now = 0L

    constructor(sectionAdVo: SectionAdVo?) : this() {
        if (sectionAdVo == null) return
        this.frameIcon = sectionAdVo.icon
        this.functionType = sectionAdVo.functionType
        this.commonId = sectionAdVo.commonId
        this.jumpLink = sectionAdVo.link
        this.jumpType = sectionAdVo.jumpType
    }
}
