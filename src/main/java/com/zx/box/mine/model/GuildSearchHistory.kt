/*
 * Mutable search-record holder; every field defaults to zero or an empty string, so a no-argument
 * instance is valid.
 */
package com.zx.box.mine.model

class GuildSearchHistory {
    var id: Long = 0
    var userId: Long = 0
    var searchValue: String = ""
    var createBy: String = ""
    var createTime: String = ""
    var updateBy: String = ""
    var updateTime: String = ""
    var beginTime: String = ""
    var endTime: String = ""
    var remark: String = ""
    var content: String = ""
}
