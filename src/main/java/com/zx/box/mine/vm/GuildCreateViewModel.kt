/*
 * Keeps the state of a guild creation form in LiveData and sends it through GuildRepository. load
 * fetches the label list and the explain text and stores them. Label clicks and list updates
 * recompute isActiveCreate, which needs at least one selected label and a non-empty name.
 * createGuild runs only while isActiveCreate is true and checks that the name length is between 4
 * and 14 as measured by getRealLength. It then shows a loading dialog and sends the name with the
 * selected label IDs, and each outcome closes the dialog with a success or error message.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.ext.getRealLength
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.GuildLabelVo
import com.zx.box.mine.repo.GuildRepository
import com.zx.box.mine.util.GuildLabelUtil
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class GuildCreateViewModel : BaseDialogViewModel() {
    /**
     * Created on first use, so building the view model creates no repository.
     */
    private val guildRepository by lazy {
        GuildRepository()
    }

    /**
     * 是否可以激活创建公会按钮
     */
    var isActiveCreate = MutableLiveData(false)

    /**
     * 公会名称
     */
    var guildName = MutableLiveData("")

    /**
     * 公会标签列表
     */
    var guildLabelList = MutableLiveData<List<GuildLabelVo>>(ArrayList())

    /**
     * 创建公会须知
     */
    var explain = MutableLiveData<String>("")

    /**
     * 公会须知完整地址
     */
    var noteUrl = MutableLiveData<String>("https://api.example/protocol/info/guildAnnouncements")

    fun load() {
        launchResult2({
            guildRepository.getGuildLabelList()
        }, onComplete = {
            it.adapterUiFromResponseSingle2({
                // A null body changes nothing, and the failure callback is empty, so labels and
                // explain keep their previous values.
                if (it != null) {
                    setGuildLabelList(it.guildLabels)
                    setExplain(it.explain)
                }
            }, { _, _ ->
            })
        })
    }

    fun createGuild() {
        // The non-null assertion holds because the value starts as false and is only ever set to a
        // Boolean.
        if (!isActiveCreate.value!!) {
            return
        }

        // For example, a length of 3 gives the minimum message and 15 gives the maximum message,
        // while 4 through 14 pass.
        val guildNameLen = guildName.value.getRealLength()
        if (guildNameLen < 4) {
            setError(ResourceUtils.getString(R.string.mine_create_guild_name_min4))
            return
        }

        if (guildNameLen > 14) {
            setError(ResourceUtils.getString(R.string.mine_create_guild_name_max14))
            return
        }

        val selectedLabels= GuildLabelUtil.getSelectedLabelIDs(guildLabelList.value)

        setLoadDialog(true, ResourceUtils.getString(R.string.mine_create_guild_createing))
        launchResult2({
            // Here guildName.value is non-null because it starts as "" and setGuildName only takes
            // a non-null String.
            guildRepository.createGuild(guildName.value!!, null, selectedLabels)
        }, onError = {
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, onComplete = {
            it.adapterUiFromResponseSingle2({
                setSuccess(ResourceUtils.getString(R.string.mine_create_guild_success))
                setLoadDialog(false, null, 13)
            }, { code, msg ->
                setError(code, msg)
                setLoadDialog(false)
            })
        })

    }


    fun clickGuildLabel(position: Int) {
        guildLabelList.value = GuildLabelUtil.clickGuildLabel(guildLabelList.value, position)
        updateActiveCreate()
    }

    fun isActiveCreate(bo: Boolean) {
        isActiveCreate.value = bo
    }

    fun setGuildName(str:String){
        guildName.value = str
    }

    fun setGuildLabelList(list: List<GuildLabelVo>?) {
        // A null list is stored as an empty list, which leaves isActiveCreate false.
        guildLabelList.value = list ?: ArrayList()
        updateActiveCreate()
    }

    fun setExplain(str: String) {
        explain.value = str
    }

    fun updateActiveCreate() {
        // Both conditions must hold, so a name of "abc" with no selected label gives false.
        if (GuildLabelUtil.getSelectedLabelCnt(this.guildLabelList.value) > 0 && !this.guildName.value.isNullOrEmpty()) {
            isActiveCreate(true)
        }else{
            isActiveCreate(false)
        }
    }
}
