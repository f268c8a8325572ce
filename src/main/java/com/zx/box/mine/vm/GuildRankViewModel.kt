/*
 * Drives a guild ranking screen: it pages the ranking from GuildRepository through the base
 * class's refresh/load-more flow and lets the user join a guild. Both refresh and load-more go
 * through loadList, which marks on each page whether the join action shows and orders the rows by
 * seqId. Joining opens a blocking dialog, then reports success or error through the base class's
 * status setters.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildRankVo
import com.zx.box.mine.repo.GuildRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class GuildRankViewModel : RefreshLoadMoreViewModel() {
    private val    guildRepository by  lazy {
        GuildRepository()
    }
    var myGuild= MutableLiveData<GuildRankVo>(GuildRankVo())
    var list = MutableLiveData<List<GuildRankVo>>(arrayListOf())
    
    /**
     * 加入公会
     */
    fun joinGuild(guildInfoId:Long){
        // The dialog opened here is closed on every outcome below: a thrown call, a failed
        // response or a successful one.
        setLoadDialog(true, ResourceUtils.getString(R.string.mine_guild_adding))
        
        launchResult2({
            guildRepository.joinGuild(guildInfoId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, {
            it.adapterUiFromResponseSingle2({
                setSuccess(ResourceUtils.getString(R.string.mine_guild_add_success))
                setLoadDialog(false, null, 6)
            }, { code, msg ->
                setError(code, msg)
                setLoadDialog(false)
            })
        })
    }
    
    override fun onLoadMore() {
        loadList(true)
    }
    
    override fun onRefresh() {
        loadList(false)
    }
    
    fun loadList(isLoadMore: Boolean = false) {
        BLog.d("isLoadMore=$isLoadMore,pageTool=${pageTool.value}")
        loadRefreshOrMoreListWithExt(isLoadMore, list, myGuild, {
            val pageNum = getPageNum(isLoadMore)
            // The page size comes from the shared page tool, which must already hold a value here.
            val pageSize = pageTool.value!!.pageSize
            guildRepository.getGuildRanklist(pageNum, pageSize)
        }) {
            // Joining is only offered while the user has no guild
            it.forEach {
                // A null guild and a guild id of 0 both count as having no guild, so in either
                // case every row gets isShowAdd true.
                it.isShowAdd = (myGuild.value?.guildInfoId ?: 0L) == 0L
            }
            if (it.size > 1) {
                (it as MutableList).sortBy { it.seqId }
            }
        }
        
    }
}
