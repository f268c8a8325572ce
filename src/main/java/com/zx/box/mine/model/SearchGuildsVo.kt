/*
 * Carries two nullable guild lists, each paired with its own separate count field.
 */
package com.zx.box.mine.model

class SearchGuildsVo {
    var codeCount: Int = 0
    var codelist: List<GuildInfoVo>? = null
    var nameCount: Int = 0
    var namelist: List<GuildInfoVo>? = null
}
