/*
 * Loads the current user's guild, its labels and its members, and exposes them as LiveData for a
 * screen. loadMyGuild fills the guild info, the master and the join state. A joined state makes
 * isJoinGuild start a member refresh, which fills list and is then regrouped into pages of
 * memberPageSize for guildMemberList. The base class's refresh and load-more callbacks both go
 * through the same member loader. quitGuild shows a loading dialog, calls the repository and
 * reloads the guild on success.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.common.base.RefreshLoadMoreViewModel
import com.zx.box.common.model.PopMoreVo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildLabelVo
import com.zx.box.mine.model.GuildMemberVo
import com.zx.box.mine.model.MyGuildInfoVO
import com.zx.box.mine.repo.GuildRepository
import com.zx.box.mine.util.GuildLabelUtil
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class MyGuildViewModel : RefreshLoadMoreViewModel() {

    private val guildRepository: GuildRepository by lazy {
        GuildRepository()
    }

    var myGuildInfo = MutableLiveData<MyGuildInfoVO?>()

    var guildMaster = MutableLiveData<GuildMemberVo?>()

    var guildMemberCnt = MutableLiveData(0)

    var isJoinGuild = MutableLiveData(false)

    var list = MutableLiveData<List<GuildMemberVo>>(ArrayList())

    val memberPageSize = 5

    var guildMemberList = MutableLiveData<List<List<GuildMemberVo>>>(ArrayList())

    var guildLabelList = MutableLiveData<List<GuildLabelVo>?>(ArrayList())

    /**
     * Holds one menu entry, the quit action, built in init with the 20 dp padding value passed
     * twice.
     */
    var morePopList: MutableList<PopMoreVo> = mutableListOf()

    init {
        val padding = DensityUtil.dp2px(dpValue = 20f).toInt()
        morePopList.add(
            PopMoreVo(
                ResourceUtils.getString(R.string.mine_guild_quit),
                0,
                false,
                0,
                0,
                padding,
                padding
            )
        )

        setPageTool(1, 100, 1, 0)
    }

    private fun setMyGuildInfo(guildInfoRsp: MyGuildInfoVO?) {
        myGuildInfo.value = guildInfoRsp
        // Labels are rebuilt from the stored info's guildLabelNames on every call, so null info
        // passes null to createList.
        guildLabelList.value = GuildLabelUtil.createList(myGuildInfo.value?.guildLabelNames)
    }

    private fun loadMyGuildMember(isLoadMore: Boolean = false) {
        BLog.d("isLoadMore=${isLoadMore},pageTool=${pageTool.value}")
        loadRefreshOrMoreList(isLoadMore, list, {
            guildRepository.getMyGuildMember(getPageNum(isLoadMore), pageTool.value!!.pageSize)
        }, {
            // The member count shown is one less than the paging total reported after the load.
            // The new list is then regrouped.
            setGuildMemberCnt(pageTool.value!!.total - 1)

            updateGuildMember()
        })
    }

    fun loadMyGuild() {
        launchResult2({
            guildRepository.getMyGuild()
        }, onComplete = {
            it.adapterUiFromResponseSingle2({
                it?.apply {
                    // Any nonzero isJoin counts as joined, and a joined state triggers the member
                    // load inside isJoinGuild.
                    isJoinGuild(it.isJoin != 0)
                    guildMaster.value = it.guildUserVO
                    setMyGuildInfo(it.myGuildInfoVO)
                }
            }, { _, _ -> })
        })
    }

    override fun onLoadMore() {
        loadMyGuildMember(true)
    }

    override fun onRefresh() {
        loadMyGuildMember()
    }

    fun quitGuild() {
        setLoadDialog(true, ResourceUtils.getString(R.string.mine_guild_quiting))
        launchResult2({
            // The guild id is read with !!, so quitting needs myGuildInfo to be loaded first.
            guildRepository.quitGuild(myGuildInfo.value!!.guildInfoId)
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
            // Each outcome branch hides the loading dialog that was opened above.
            setLoadDialog(false)
        }, {
            it.adapterUiFromResponseSingle2({
                setSuccess(ResourceUtils.getString(R.string.mine_guild_quit_success))
                loadMyGuild()
                setLoadDialog(false)
            }, { code, msg ->
                setError(code, msg)
                setLoadDialog(false)
            })
        })
    }

    // Splits the member list into groups of memberPageSize
    fun updateGuildMember(){
        // Reuses and clears the list instance already held by guildMemberList, then reassigns it
        // so observers fire. With 12 members and memberPageSize 5, the groups hold 5, 5 and 2.
        val memberGroups = guildMemberList.value as MutableList
        memberGroups.clear()
        var groupMemberList: MutableList<GuildMemberVo>? = null
        for(i in 0 until list.value!!.size){
            if(i % memberPageSize == 0){
                groupMemberList = mutableListOf<GuildMemberVo>()
                memberGroups.add(groupMemberList)
            }
            groupMemberList!!.add(list.value!![i])
        }
        guildMemberList.value = memberGroups
    }

    fun isJoinGuild(isJoin: Boolean) {
        this.isJoinGuild.value = isJoin
        // When not joined, no load happens and the existing member list is left unchanged.
        if (isJoinGuild.value == true) {
            loadMyGuildMember()
        }
    }

    fun setGuildMemberCnt(cnt: Int) {
        this.guildMemberCnt.value = cnt
    }

}
