/*
 * Backs a screen for picking the member who takes over as leader of a guild. Members of
 * guildInfoId are paged through the base class's refresh/load-more flow, and setChecked keeps a
 * single checked member in the list while recording that member in transferLeader.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.log.BLog
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.repo.GuildRepository

class GuildTransferMasterViewModel : RefreshLoadMoreViewModel() {
    private val    guildRepository by  lazy {
        GuildRepository()
    }
    var guildMemberList: MutableLiveData<List<GuildMemberVo>> = MutableLiveData(arrayListOf())

    var guildInfoId: MutableLiveData<Long> = MutableLiveData(0)
    var transferLeader: MutableLiveData<GuildMemberVo> = MutableLiveData()

    fun loadMyGuildMember(isLoadMore: Boolean = false) {
        BLog.d("isLoadMore=$isLoadMore,pageTool=${pageTool.value}")
        loadRefreshOrMoreList(isLoadMore, guildMemberList, {
            // guildInfoId must be set to the target guild before any load; it starts at 0.
            guildRepository.getGuildMemberList(guildInfoId.value!!, getPageNum(isLoadMore), pageTool.value!!.pageSize)
        })
    }

    override fun onLoadMore() {
        loadMyGuildMember(true)
    }

    override fun onRefresh() {
        loadMyGuildMember(false)
    }

    /**
     * Marks only the given member as checked and remembers it as the new leader.
     */
    fun setChecked(user: GuildMemberVo) {
        synchronized(guildMemberList) {
            if (guildMemberList.value == null) {
                return
            } else {
                guildMemberList.value!!.forEach { targetUser ->
                    targetUser.isCheck =  targetUser.userId == user.userId
                }
                transferLeader.value = user
                // The items were changed in place, so reassigning the same list is what notifies
                // observers; as a LiveData setValue, this must run on the main thread.
                guildMemberList.value = guildMemberList.value
            }
        }
    }

}
