/*
 * Wraps one nullable frame image address, which stays null until assigned.
 */
package com.zx.box.mine.model

class GetUserFrameVo {
    /**
     * 头像框图片地址
     */
    var frameIcon:String? = null
}
