/*
 * Bundles the sending member, a route value and image size options.
 */
package com.zx.im.msg

data class ImageMessageExtraContent(
    var memberVo: TeamMemberVo,
    var route: Int,
    var option: ImageOptions
)
