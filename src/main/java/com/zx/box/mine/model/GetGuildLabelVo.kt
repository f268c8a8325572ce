/*
 * Pairs a nullable GuildLabelVo list with explanation text that defaults to empty.
 */
package com.zx.box.mine.model

class GetGuildLabelVo {
    /**
     *工会标签
     */
    var guildLabels: List<GuildLabelVo>? =null

    /**
     * 标签说明
     */
    var explain: String = ""

}
