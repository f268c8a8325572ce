/*
 * A Retrofit interface for the guild endpoints. It covers reads of the user's own guild, its
 * member lists, rankings, labels, search and search history, plus actions to create, join, quit or
 * manage a guild and set positions. Every call is a suspend POST. Calls that take parameters send
 * them as a loosely typed Gson JsonObject body, so callers choose the field names, and the
 * interface does not check them.
 */
package com.zx.box.mine

import com.google.gson.JsonObject
import com.zx.box.mine.model.GetGuildLabelVo
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.model.GuildRankVo
import com.zx.box.mine.model.GuildSearchHistory
import com.zx.box.mine.model.MyGuildVo
import com.zx.box.mine.model.SearchGuildsVo
import com.zx.net.PagedResultListVo
import com.zx.net.PagedResultListWithExtVo
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST

interface GuildApi {
    @POST("/api/gbox/guild/myGuildTop")
    suspend fun getMyGuild(): ResultVo<MyGuildVo>

    /**
     * Returns a paged member list, and the caller fills the JsonObject body with paging or filter
     * fields.
     */
    @POST("/api/gbox/guild/myGuildBottom")
    suspend fun getMyGuildMember(
        @Body data: JsonObject
    ): PagedResultListVo<GuildMemberVo>

    @POST("/api/gbox/guild/guildMemberList")
    suspend fun getGuildMemberList(
        @Body data: JsonObject
    ): PagedResultListVo<GuildMemberVo>

    /**
     * The result holds a page of GuildRankVo plus an extra part that is also typed as GuildRankVo.
     */
    @POST("/api/gbox/guild/guildRanklist")
    suspend fun getGuildRanklist(
        @Body data: JsonObject
    ): PagedResultListWithExtVo<GuildRankVo, GuildRankVo>

    /**
     * Action endpoints like this one declare ResultVo<Any>, so only the wrapper's status is typed
     * and the payload is not.
     */
    @POST("/api/gbox/guild/guildManage")
    suspend fun guildManage(
        @Body data: JsonObject
    ): ResultVo<Any>

    @POST("/api/gbox/guild/setPosition")
    suspend fun setPosition(
        @Body data: JsonObject
    ): ResultVo<Any>

    @POST("/api/gbox/guild/createGuild")
    suspend fun createGuild(
        @Body data: JsonObject
    ): ResultVo<Any>

    @POST("/api/gbox/guild/guildLabelList")
    suspend fun getGuildLabelList(): ResultVo<GetGuildLabelVo>

    @POST("/api/gbox/guild/joinGuild")
    suspend fun joinGuild(
        @Body data: JsonObject
    ): ResultVo<Any>

    @POST("/api/gbox/guild/quitGuild")
    suspend fun quitGuild(
        @Body data: JsonObject
    ): ResultVo<Any>

    @POST("/api/gbox/guild/searchGuildHistory")
    suspend fun getSearchGuildHistory(): ResultVo<List<GuildSearchHistory>>

    @POST("/api/gbox/guild/searchGuilds")
    suspend fun searchGuilds(
        @Body data: JsonObject
    ): ResultVo<SearchGuildsVo>

    /**
     * No body is sent, so this request cannot name a single history entry.
     */
    @POST("/api/gbox/guild/delGuildHistory")
    suspend fun delGuildHistory(): ResultVo<Any>

}
