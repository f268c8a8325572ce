/*
 * ViewModel for the guild search dialog: it calls GuildRepository to join a guild, read the user's
 * membership, load or delete search history, and search by name or ID, then publishes results
 * through LiveData fields for the UI. Each request runs through launchResult2, and
 * adapterUiFromResponseSingle2 splits the response into a handler for returned data and one that
 * receives a code and message. loadMyGuild should complete before searchGuilds, because search
 * results read isJoinGuild to decide whether each guild shows its add option.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildInfoVo
import com.zx.box.mine.model.GuildSearchHistory
import com.zx.box.mine.repo.GuildRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class GuildSearchViewModel : BaseDialogViewModel() {

    /**
     * Created on first use, so the repository is not built until a request is made.
     */
    private val guildRepository by lazy {
        GuildRepository()
    }

    // 是否展示结果页
    var isShowResult = MutableLiveData(false)

    // 搜索关键字
    var searchKey = MutableLiveData("")

    // 帮会搜索记录
    var guildSearchHistoryList = MutableLiveData<List<GuildSearchHistory>>(mutableListOf())

    // 搜索结果页tab标题列表
    var titleList = mutableListOf<String>()

    // 是否已加入帮会
    var isJoinGuild = MutableLiveData(false)

    // 按名称搜索的数据
    var searchNameList = MutableLiveData<List<GuildInfoVo>>(mutableListOf())

    // 按ID搜索的数据
    var searchIdList = MutableLiveData<List<GuildInfoVo>>(mutableListOf())

    // 按名称搜索数量
    var searchNameCnt = MutableLiveData(0)

    // 按ID精准搜索数量
    var searchIdCnt = MutableLiveData(0)

    /**
     * 加入帮会
     */
    fun joinGuild(guildInfoId: Long) {
        // The loading dialog opens before the request, so every failure branch below also closes
        // it.
        setLoadDialog(true, ResourceUtils.getString(R.string.mine_guild_adding))
        launchResult2(
            {
                guildRepository.joinGuild(guildInfoId)
            }, onError = {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }
        ) { result ->
            result.adapterUiFromResponseSingle2({
                setSuccess(ResourceUtils.getString(R.string.mine_guild_add_success))
                // Only this success path passes a requestCode when closing the dialog.
                setLoadDialog(false, requestCode = 6)
            }, { code, msg ->
                setError(code, msg)
                setLoadDialog(false)
            })
        }
    }

    // 获取已加入的帮会状态
    fun loadMyGuild() {
        launchResult2(
            {
                guildRepository.getMyGuild()
            }
        ) { result ->
            result.adapterUiFromResponseSingle2({
                it?.apply {
                    // Any non-zero isJoin counts as joined; a null body or a failed request leaves
                    // isJoinGuild as it was.
                    isJoinGuild(this.isJoin != 0)
                }
            }, { _, _ -> })
        }
    }

    /**
     * 删除所有搜索记录
     */
    fun delGuildHistory() {
        setLoadDialog(true, ResourceUtils.getString(R.string.mine_guild_del_search_history_deleting))
        launchResult2(
            {
                guildRepository.delGuildHistory()
            }, onError = {
                setError(ErrorCodeUtils.getErrorString(it))
                setLoadDialog(false)
            }
        ) { result ->
            result.adapterUiFromResponseSingle2({
                setSuccess(ResourceUtils.getString(R.string.mine_guild_del_search_history_delete_success))
                setLoadDialog(false)
                // Reloads from the server so the history list shows the state after the delete.
                loadSearchGuildHistory()
            }, { code, msg ->
                setError(code, msg)
                setLoadDialog(false)
            })
        }
    }

    /**
     * 获取所有搜索记录
     */
    fun loadSearchGuildHistory() {
        launchResult2(
            {
                guildRepository.getSearchGuildHistory()
            }
        ) { result ->
            result.adapterUiFromResponseSingle2({
                // A null body becomes an empty list, so observers never receive null.
                guildSearchHistoryList.value = it ?: mutableListOf()
            }, { _, _ -> })
        }
    }

    /**
     * 根据名称搜索帮会
     */
    fun searchGuilds(guildName: String?) {
        // A null or empty keyword sends no request; a keyword of only spaces is still searched.
        if (guildName == null || guildName.isEmpty()) {
            return
        }
        launchResult2(
            {
                guildRepository.searchGuilds(guildName)
            }
        ) { result ->
            result.adapterUiFromResponseSingle2({
                it?.apply {
                    // isShowAdd is the inverse of membership: if isJoinGuild is true, no result
                    // shows the add option. This relies on isJoinGuild never holding null.
                    this.namelist?.forEach { guild ->
                        guild.isShowAdd = !(isJoinGuild.value!!)
                    }
                    this.codelist?.forEach { guild ->
                        guild.isShowAdd = !(isJoinGuild.value!!)
                    }
                    // If the server omits a list, the field is set to null rather than to an empty
                    // list.
                    searchNameList.value = this.namelist
                    searchIdList.value = this.codelist
                    // The counts come from the response fields, not from the list sizes.
                    setSearchNameCnt(this.nameCount)
                    setSearchIdCnt(this.codeCount)
                    // 展示搜索结果页
                    isShowResult(true)
                }
            }, { _, _ -> })
        }
    }

    /**
     * Same name as the property: a call like isJoinGuild(true) goes to this function, while
     * isJoinGuild.value goes to the LiveData.
     */
    fun isJoinGuild(value: Boolean) {
        isJoinGuild.value = value
    }

    fun isShowResult(bo: Boolean) {
        isShowResult.value = bo
    }

    fun setSearchIdCnt(value: Int) {
        searchIdCnt.value = value
    }

    fun setSearchKey(value: String) {
        searchKey.value = value
    }

    fun setSearchNameCnt(value: Int) {
        searchNameCnt.value = value
    }

    /**
     * The titles are built from the lists' starting sizes, which are empty, so both start with 0.
     * Nothing in this class rewrites titleList afterwards.
     */
    init {
        // 初始化结果页标题
        titleList.add(ResourceUtils.getString(R.string.mine_guild_name_cnt_b, searchNameList.value!!.size))
        titleList.add(ResourceUtils.getString(R.string.mine_guild_id_cnt_b, searchIdList.value!!.size))
    }

}
