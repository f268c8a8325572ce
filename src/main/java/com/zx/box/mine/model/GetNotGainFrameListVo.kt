/*
 * Holds two nullable FrameVo lists by category, with the same shape as GetAcquiredFrameListVo;
 * both stay null until assigned.
 */
package com.zx.box.mine.model

import com.zx.box.common.model.FrameVo

class GetNotGainFrameListVo {
    /**
     * 稀有
     */
    var rareList: List<FrameVo>? = null

    /**
     * 专属
     */
    var exclusiveList: List<FrameVo>? = null
}
