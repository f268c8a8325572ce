/*
 * Guild screens use these methods to talk to the server. Each suspend method switches to
 * Dispatchers.IO, makes the matching GuildRemoteSource call and wraps the raw result in a
 * RequestLoadState using a converter inherited from BaseRepository. Single-object results use
 * convertResultVo2RequestState, and paged member lists use coverPageListResultVo2RequestState. The
 * rank list carries an extra payload beside its page, so it uses the WithExt converter. The
 * methods share only the one remote source and hold no other state.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.GetGuildLabelVo
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.model.GuildRankVo
import com.zx.box.mine.model.GuildSearchHistory
import com.zx.box.mine.model.MyGuildVo
import com.zx.box.mine.model.SearchGuildsVo
import com.zx.box.mine.module.GuildRemoteSource
import com.zx.net.PageResponseListVo
import com.zx.net.PageResponseListWithExtVo
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GuildRepository : BaseRepository() {
    /**
     * Created once with the repository and shared by every method, so all requests from one
     * instance go through the same remote source.
     */
    private val guildRemoteSource = GuildRemoteSource()

    /**
     * 创建公会
     */
    suspend fun createGuild(
        guildName: String,
        icon: String?,
        guildLabels: String
    ): RequestLoadState<out Any> {
       // The request and its conversion both run on the IO dispatcher, so a caller on the main
       // dispatcher suspends instead of blocking. A null icon is passed through unchanged.
       return withContext(Dispatchers.IO){
           convertResultVo2RequestState(guildRemoteSource.createGuild(guildName, icon, guildLabels))
       }
    }

    suspend fun delGuildHistory(): RequestLoadState<out Any> {
        return withContext(Dispatchers.IO){
            convertResultVo2RequestState(guildRemoteSource.delGuildHistory())
        }
    }

    /**
     * 获取公会标签列表
     */
    suspend fun getGuildLabelList(): RequestLoadState<GetGuildLabelVo?> {
      return withContext(Dispatchers.IO){
          convertResultVo2RequestState(guildRemoteSource.getGuildLabelList())
      }
    }

    /**
     * 获取公会成员列表
     * @param guildInfoId 公会ID
     */
    suspend fun getGuildMemberList(
        guildInfoId: Long,
        pageNum: Int,
        pageSize: Int
    ): RequestLoadState<PageResponseListVo<GuildMemberVo>> {
       return withContext(Dispatchers.IO){
           // pageNum and pageSize are forwarded as given, with no range check here, and the paged
           // converter turns the response into a page list.
           coverPageListResultVo2RequestState(
               guildRemoteSource.getGuildMemberList(
                   guildInfoId,
                   pageNum,
                   pageSize
               )
           )
       }
    }

    /**
     * 获取公会排行榜
     */
    suspend fun getGuildRanklist(
        pageNum: Int,
        pageSize: Int
    ): RequestLoadState<PageResponseListWithExtVo<GuildRankVo, GuildRankVo>> {
     // GuildRankVo fills both type slots, so the extra payload beside the page list is itself a
     // single rank entry.
     return   withContext(Dispatchers.IO){
           // The ranklist platform is fixed at 1, so callers cannot request any other platform
           // through this method.
           coverPageListWithExtResultVo2RequestState(  guildRemoteSource.getGuildRanklist(
               platform = 1,
               pageNum = pageNum,
               pageSize = pageSize
           ))
       }

    }

    suspend fun getMyGuild(): RequestLoadState<MyGuildVo> {
      return withContext(Dispatchers.IO){
          convertResultVo2RequestState(guildRemoteSource.getMyGuild())
      }

    }

    /**
     * Unlike getGuildMemberList, no guild ID is passed, so the remote call decides which guild's
     * members are returned.
     */
    suspend fun getMyGuildMember(
        pageNum: Int,
        pageSize: Int
    ): RequestLoadState<PageResponseListVo<GuildMemberVo>> {
       return withContext(Dispatchers.IO){
           coverPageListResultVo2RequestState(
               guildRemoteSource.getMyGuildMember(
                   pageNum,
                   pageSize
               )
           )
       }
    }

    suspend fun getSearchGuildHistory(): RequestLoadState<List<GuildSearchHistory>> {
       return withContext(Dispatchers.IO){
           convertResultVo2RequestState(guildRemoteSource.getSearchGuildHistory())
       }
    }

    /**
     * 公会管理
     */
    suspend fun guildManage(
        guildInfoId: Long,
        guildLabels: String,
        memberId: Long = 0
    ): RequestLoadState<out Any> {
      // When the caller omits memberId, the default 0 is sent to the remote call as is.
      return  withContext(Dispatchers.IO){
            convertResultVo2RequestState(guildRemoteSource.guildManage(guildInfoId,guildLabels,memberId))
        }

    }

    /**
     * 加入公会
     */
    suspend fun joinGuild(guildInfoId: Long): RequestLoadState<out Any> {
      return  withContext(Dispatchers.IO){
            // platform is always 1 here; the caller only supplies the guild ID.
            convertResultVo2RequestState(guildRemoteSource.joinGuild(guildInfoId,platform = 1))
      }

    }

    /**
     * 退出公会
     */
    suspend fun quitGuild(guildInfoId: Long): RequestLoadState<out Any> {
       return withContext(Dispatchers.IO){
           convertResultVo2RequestState(guildRemoteSource.quitGuild(guildInfoId))
       }

    }

    suspend fun searchGuilds(guildName: String): RequestLoadState<SearchGuildsVo?> {
       // guildName is forwarded without trimming or an empty check, and the declared result type
       // is nullable.
       return withContext(Dispatchers.IO){
           convertResultVo2RequestState(guildRemoteSource.searchGuilds(guildName))
       }
    }

    suspend fun setPosition(
        guildInfoId: Long,
        positionType: Int,
        memberId: Long = 0
    ): RequestLoadState<out Any> {
        // memberId defaults to 0 as in guildManage, and positionType is passed on without any
        // range check.
        return  withContext(Dispatchers.IO){
            convertResultVo2RequestState(guildRemoteSource.setPosition(guildInfoId, positionType, memberId))
        }

    }

}
