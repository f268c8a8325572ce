/*
 * Wraps one position code, which is 4, GuildPositionType.MEMBER, unless the constructor is given
 * another.
 */
package com.zx.box.mine.model

class GuildPostVo {
    /**
     *职务
     */
    var positionType = 4

    constructor()

    constructor(positionType:Int){
        this.positionType = positionType
    }
}
