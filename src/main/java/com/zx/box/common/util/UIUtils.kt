/*
 * Holds two process-wide flags that record whether the forum featured page or the game-detail
 * forum page is showing.
 */
package com.zx.box.common.util

object UIUtils {


    /**
     * 是否在论坛-精选
     */
    var isOnBBSRecommend: Boolean = false
        /**
         * Renames the Java-visible setter, which for an is-prefixed property would otherwise be
         * setOnBBSRecommend.
         */
        @JvmName("setIsOnBBSRecommend")
        set(value) {
            synchronized(field){
                field = value
            }
        }
        get

    /**
     * 是否在游戏详情-论坛
     */
    var isOnGameDetailBBS: Boolean = false
        @JvmName("setIsOnGameDetailBBS")
        set(value) {
            synchronized(field){
                field = value
            }
        }
        get
}
