/*
 * List item for a multi-type adapter, where typeId picks the layout reported through itemType.
 */
package com.zx.box.mine.model

import com.chad.library.adapter.base.entity.MultiItemEntity

class MedalObtainVo : MultiItemEntity {
    companion object {
        /**
         * Codes come in pairs, an even tag code and then its content code.
         */
        const val LAYOUT_TITLE_PERSONAL_TAG = 100         //我的勋章
        const val LAYOUT_TITLE_PERSONAL_CONTENT = 101

        const val LAYOUT_TITLE_GRADE_TAG = 102     //等级勋章
        const val LAYOUT_TITLE_GRADE_CONTENT = 103

        const val LAYOUT_TITLE_FORUM_TAG = 104
        const val LAYOUT_TITLE_FORUM_CONTENT = 105

        const val LAYOUT_TITLE_GUILD_TAG = 106
        const val LAYOUT_TITLE_GUILD_CONTENT = 107
    }
    //[100,101,102,103,104,105,106,107]
    var typeId: Int = LAYOUT_TITLE_PERSONAL_TAG

    /**
     * Read on each access, so setting typeId changes the reported type.
     */
    override val itemType: Int
        get() = typeId
}
