/*
 * Each guild operation is a suspend function that packs its arguments into a Gson JsonObject and
 * passes it to the matching method of a GuildApi service built by NetEngine. Calls without
 * arguments pass straight through with no body. Every method of an instance shares one service,
 * created on first use. Results come back unchanged as ResultVo or a paged wrapper, so callers
 * must check the response themselves. The methods keep no state between calls, so they can be
 * called in any order.
 */
package com.zx.box.mine.module

import com.google.gson.JsonObject
import com.zx.box.mine.GuildApi
import com.zx.box.mine.model.GetGuildLabelVo
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.model.GuildRankVo
import com.zx.box.mine.model.GuildSearchHistory
import com.zx.box.mine.model.MyGuildVo
import com.zx.box.mine.model.SearchGuildsVo
import com.zx.net.NetEngine
import com.zx.net.PagedResultListVo
import com.zx.net.PagedResultListWithExtVo
import com.zx.net.ResultVo

/**
 * 类描述　：公会远程数据源
 **/
class GuildRemoteSource {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still create only one
     * service per GuildRemoteSource instance.
     */
    private val guildApiService by lazy {
        NetEngine.getInstance().create(GuildApi::class.java)
    }

    /**
     * 创建公会
     */
    suspend fun createGuild(guildName: String, icon: String?, guildLabels: String): ResultVo<Any> {
        val json = JsonObject().apply {
            addProperty("guildName", guildName)
            // A null or empty icon leaves the key out entirely instead of sending an empty value.
            // For example, createGuild("A", "", "x") sends only guildName and guildLabels.
            if (!icon.isNullOrEmpty()) {
                addProperty("icon", icon)
            }

            // The labels go out as one preformatted string, even when it is empty. Any joining or
            // splitting is up to the caller and the server.
            addProperty("guildLabels", guildLabels)

        }
        return guildApiService.createGuild(json)
    }

    /**
     * 删除搜索历史记录
     */
    suspend fun delGuildHistory(): ResultVo<Any> {
        return guildApiService.delGuildHistory()
    }

    /**
     * 获取公会标签
     */
    suspend fun getGuildLabelList(): ResultVo<GetGuildLabelVo> {
        return guildApiService.getGuildLabelList()
    }

    /**
     * 获取公会成员列表
     */

    suspend fun getGuildMemberList(
        guildInfoId: Long,
        pageNum: Int,
        pageSize: Int,
    ): PagedResultListVo<GuildMemberVo> {
        // Paging values are sent as given, with no range check, so the caller chooses the page
        // base and size.
        val json = JsonObject().apply {
            addProperty("guildInfoId", guildInfoId)
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
        }
        return guildApiService.getGuildMemberList(json)
    }

    /**
     * 获取公会排行榜
     */
    suspend fun getGuildRanklist(
        platform: Int,
        pageNum: Int,
        pageSize: Int,
    ): PagedResultListWithExtVo<GuildRankVo, GuildRankVo> {
        // The ranking request also carries platform. Its response type holds ranked items plus an
        // extra payload of the same GuildRankVo type.
        val json = JsonObject().apply {
            addProperty("platform", platform)
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)
        }
        return guildApiService.getGuildRanklist(json)
    }

    /**
     * 获取用户所在公会
     */
    suspend fun getMyGuild(): ResultVo<MyGuildVo> {
        return guildApiService.getMyGuild()
    }

    /**
     * 获取所在公会成员列表
     */
    suspend fun getMyGuildMember(pageNum: Int, pageSize: Int): PagedResultListVo<GuildMemberVo> {
        val json = JsonObject().apply {
            addProperty("pageNum", pageNum)
            addProperty("pageSize", pageSize)

        }
        return guildApiService.getMyGuildMember(json)
    }

    /**
     * 获取搜索历史记录
     */
    suspend fun getSearchGuildHistory(): ResultVo<List<GuildSearchHistory>> {
        return guildApiService.getSearchGuildHistory()
    }

    /**
     * 管理公会（修改标签，memberId 非 0 时同时设置该成员职位）
     */
    suspend fun guildManage(guildInfoId: Long, guildLabels: String, memberId: Long = 0): ResultVo<Any> {
        // memberId 0 is the sentinel for "labels only". guildManage(5, "a") sends {guildInfoId:5,
        // guildLabels:"a"}, while guildManage(5, "a", 9) also adds positionType 1 and memberId 9.
        val json = JsonObject().apply {
            addProperty("guildInfoId", guildInfoId)
            addProperty("guildLabels", guildLabels)
            if (memberId != 0L) {
                // The position type is fixed here, unlike setPosition, where the caller supplies
                // it.
                addProperty("positionType", 1)
                addProperty("memberId", memberId)
            }

        }
        return guildApiService.guildManage(json)
    }

    /**
     * 加入公会
     */
    suspend fun joinGuild(guildInfoId: Long, platform: Int): ResultVo<Any> {
        val json = JsonObject().apply {
            addProperty("guildInfoId", guildInfoId)
            addProperty("platform", platform)
        }
        return guildApiService.joinGuild(json)
    }

    /**
     * 退出公会
     */
    suspend fun quitGuild(guildInfoId: Long): ResultVo<Any> {
        val json = JsonObject().apply {
            addProperty("guildInfoId", guildInfoId)
        }
        return guildApiService.quitGuild(json)
    }

    /**
     * 搜索公会
     */
    suspend fun searchGuilds(guildName: String): ResultVo<SearchGuildsVo> {
        val json = JsonObject().apply {
            addProperty("guildName", guildName)
        }
        return guildApiService.searchGuilds(json)
    }

    /**
     * 设置成员职位
     */
    suspend fun setPosition(guildInfoId: Long, positionType: Int, memberId: Long = 0): ResultVo<Any> {
        // setPosition always sends memberId, including the default 0, whereas guildManage leaves
        // it out when it is 0.
        val json = JsonObject().apply {
            addProperty("guildInfoId", guildInfoId)
            addProperty("positionType", positionType)
            addProperty("memberId", memberId)
        }
        return guildApiService.setPosition(json)
    }
}
