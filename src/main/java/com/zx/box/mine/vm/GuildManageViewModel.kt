/*
 * Backs the guild management screen. load() fetches the label catalogue and, on success, calls
 * loadMyGuild(). That call stores the master and guild info, which marks the guild's own labels as
 * selected, and then pages the member list through the base refresh/load-more machinery. The order
 * matters: labels must exist before setMyGuildInfo can mark them, and member paging reads
 * guildInfoId. guildManage and setPosition submit edits, and they update guildMemberList and the
 * member count locally instead of reloading.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.common.base.RefreshLoadMoreViewModel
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

class GuildManageViewModel : RefreshLoadMoreViewModel() {
    /**
     * Created only on first use, then shared by every request in this view model.
     */
    private val guildRepository: GuildRepository by lazy {
        GuildRepository()
    }

    /**
     * 工会标签列表
     */
    var guildLabelList = MutableLiveData<List<GuildLabelVo>>(arrayListOf())

    /**
     * 工会成员列表
     */
    var guildMemberList = MutableLiveData<List<GuildMemberVo>>(arrayListOf())

    /**
     * 我的工会实体
     */
    var myGuildInfo = MutableLiveData<MyGuildInfoVO>()

    /**
     * 会长信息
     */
    var guildMaster = MutableLiveData<GuildMemberVo>()

    fun clickGuildLabel(position: Int) {
        // Swaps in the list returned by the helper so observers receive the changed selection
        // state.
        guildLabelList.value = GuildLabelUtil.clickGuildLabel(guildLabelList.value, position)
    }

    /**
     * 工会管理界面
     * [transferLeader] 转让会长
     */
    fun guildManage(transferLeader: GuildMemberVo?) {
        // Returns silently until loadMyGuild has stored the guild info, so no dialog or error is
        // shown.
        if (myGuildInfo.value == null) {
            return
        }
        // At least one label must be selected, so a count of 0 shows the hint and makes no
        // request.
        if (GuildLabelUtil.getSelectedLabelCnt(guildLabelList.value) <= 0) {
            setError(ResourceUtils.getString(R.string.mine_guild_manage_selecct_label_min_hint))
            return
        }
        setLoadDialog(true)
        // The second block handles a call that failed outright; the third block unpacks a server
        // response.
        launchResult2(
            {
                // A null transferLeader sends 0L in place of a user id.
                guildRepository.guildManage(
                    myGuildInfo.value!!.guildInfoId,
                    GuildLabelUtil.getSelectedLabelIDs(guildLabelList.value),
                    transferLeader?.userId ?: 0L
                )
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            },
            {
                // Only this success path closes the dialog with requestCode 5; the other paths
                // close it without one.
                adapterUiFromResponseSingle2(it, success = {
                    setSuccess(ResourceUtils.getString(R.string.mine_guild_manage_set_success))
                    setLoadDialog(false, requestCode = 5)
                }, error = { code, msg ->
                    // 20030: the member has already left the guild
                    if(code != null && code == 20030) {
                        setError(
                            code,
                            ResourceUtils.getString(R.string.mine_guidl_set_master_member_signed_out))
                        // Drops the departed member from the local list so the screen matches the
                        // server without a reload.
                        transferLeader?.let {
                            removeMember(it.userId)
                        }
                    }
                    else {
                        setError(code, msg)
                    }
                    setLoadDialog(false)
                })
            }
        )
    }



    /**
     * A null input becomes an empty list, so observers never receive null from here.
     */
    fun setGuildLabelList(labelList : List<GuildLabelVo>?) {
        if (labelList != null) {
            guildLabelList.value = labelList ?: arrayListOf()
        } else {
            guildLabelList.value = arrayListOf()
        }
    }

    /**
     * If the label fetch returns an error, the chain stops and the guild and its members are not
     * loaded.
     */
    fun load() {
        launchResult2(
            {
                guildRepository.getGuildLabelList()
            }
        ) {
            adapterUiFromResponseSingle2(it, success = { getListLabelsVo ->
                getListLabelsVo?.let { vo ->
                    setGuildLabelList(vo.guildLabels)
                }
                loadMyGuild()
            }, error = { _, _ ->
            })
        }
    }

    /**
     * 加载我的工会详情和标签以及成员列表
     */
    fun loadMyGuild() {
        launchResult2(
            {
                guildRepository.getMyGuild()
            }
        ) {
            adapterUiFromResponseSingle2(it, success = { vo ->
                vo?.let {
                    guildMaster.value = it.guildUserVO
                    // Must run before loadMyGuildMember, which reads guildInfoId from myGuildInfo.
                    setMyGuildInfo(it.myGuildInfoVO)
                    loadMyGuildMember()
                }
            }, error = { _, _ ->

            })
        }
    }

    fun loadMyGuildMember(isLoadMore: Boolean = false) {
        BLog.d("isLoadMore=$isLoadMore,pageTool=${pageTool.value}")
        // Results are written into guildMemberList; getPageNum chooses the page from isLoadMore,
        // and pageTool must already be set.
        loadRefreshOrMoreList(isLoadMore, guildMemberList, scope = {
            guildRepository.getGuildMemberList(
                myGuildInfo.value!!.guildInfoId,
                getPageNum(isLoadMore),
                pageTool.value!!.pageSize
            )
        })
    }

    /**
     * Asks for the next page of members.
     */
    override fun onLoadMore() {
        loadMyGuildMember(true)
    }

    /**
     * Reloads members from the first page.
     */
    override fun onRefresh() {
        loadMyGuildMember()
    }

    /**
     * 设置成员职级
     */
    fun setPosition(positionType: Int, memberId: Long) {
        if (myGuildInfo.value == null) {
            return
        }
        setLoadDialog(true)
        launchResult2(
            {
                guildRepository.setPosition(
                    myGuildInfo.value!!.guildInfoId,
                    positionType,
                    memberId
                )
            },
            {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            },
            {
                adapterUiFromResponseSingle2(
                    it, {
                        setSuccess(ResourceUtils.getString(R.string.mine_guild_manage_set_success))
                        // Patches the cached member instead of reloading the page.
                        updatePosition(positionType, memberId)
                        setLoadDialog(false)
                    }, { code, msg ->
                        // 20030: the member has already left the guild
                        if(code == null
                            || code != 20030) {
                            setError(code, msg)
                        }
                        else {
                            setError(code,
                                ResourceUtils.getString(R.string.mine_guidl_member_signed_out))
                            removeMember(memberId)
                        }
                        setLoadDialog(false)
                    })
            }
        )
    }

    /**
     * 修改成功后更新列表数据
     */
    internal fun updatePosition(positionType: Int, memberId: Long) {
        if (guildMemberList.value == null) {
            return
        }
        // Only the first member with a matching userId is changed, and it is changed in place.
        for (member in guildMemberList.value!!) {
            if (member.userId == memberId) {
                member.positionType = positionType
                break
            }
        }
        // Assigning the same list back is what notifies LiveData observers of the in-place edit.
        guildMemberList.value = guildMemberList.value
    }
    internal fun removeMember(memberId: Long) {
        if (guildMemberList.value == null) {
            return
        }
        val size = guildMemberList.value!!.size
        // Breaking right after removeAt keeps the loop from reading past the shortened list.
        for (i in 0 until size) {
            if(guildMemberList.value!![i].userId == memberId) {
                (guildMemberList.value!! as MutableList).removeAt(i)
                // Keeps the guild's member count in step with the removal and reposts the info so
                // its observers refresh.
                myGuildInfo.value!!.members = myGuildInfo.value!!.members - 1
                myGuildInfo.value = myGuildInfo.value
                break
            }
        }
        guildMemberList.value = guildMemberList.value
    }

    private fun setMyGuildInfo(value: MyGuildInfoVO?) {
        myGuildInfo.value = value
        // Re-marks the selected labels from the guild's saved labels each time the guild info is
        // replaced.
        guildLabelList.value = GuildLabelUtil
            .setDefaultSelected(guildLabelList.value, myGuildInfo.value?.guildLabels)
    }


}
