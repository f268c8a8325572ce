package com.zx.box.common.common

import com.zx.box.common.bean.ForumTabVo

/**
 * 全局共享: the forum to show when the forum tab opens from a link.
 */
object Common {

    @set:JvmName("updateForumTabVo")
    var forumTabVo: ForumTabVo? = null

    fun setForumTabVo(vo: ForumTabVo?) {
        forumTabVo = vo
    }
}
