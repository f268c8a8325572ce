/*
 * Loads the list of account-closing reasons when created, tracks which reason the user ticks, and
 * checks the choice before it is submitted. clickReasonListItem checks exactly the tapped item,
 * sets isOther when that item's id is 6, and turns on isActive. checkReason then applies the 10 to
 * 100 character limit to the free text, but only when isOther is set, and writes the chosen id and
 * text to MMKV. Loading failures and validation failures are both reported through setError.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.model.LogoutReasonVo
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class DestroyAccountReasonViewModel : BaseDialogViewModel() {

    private val mineRepository: MineRepository by lazy { MineRepository() }

    val MAX_CONTENT_LENGTH = 100
    val MIN_CONTENT_LENGTH = 10

    var content = MutableLiveData("")
    var reasonList = MutableLiveData<List<LogoutReasonVo>>()
    var isOther = MutableLiveData(false)

    //是否激活 点击提交按钮
    var isActive = MutableLiveData(false)

    init {
        getLogoutReasonList()
    }


    /**
     * 检查原因
     */
    fun checkReason(): Boolean {
        // A null value does not count as false here, so only an explicit false stops submission,
        // and it does so without reporting an error.
        if (isActive.value == false) {
            return false
        }
        if (isOther.value == true) {
            // Null content counts as length 0, so 7 characters fails the minimum check and 101
            // characters fails the maximum check.
            val length = content.value?.length ?: 0
            if (length < MIN_CONTENT_LENGTH) {
                setError(
                    ResourceUtils.getString(R.string.mine_destroy_account_reason_limit_min, MIN_CONTENT_LENGTH)
                )
                return false
            }
            if ((content.value?.length ?: 0) > MAX_CONTENT_LENGTH) {
                setError(
                    ResourceUtils.getString(R.string.mine_destroy_account_reason_limit_max, MAX_CONTENT_LENGTH)
                )
                return false
            }
        }
        val selectedReason = getSelectedReason()
        // If nothing is checked, the stored id is 0. For any reason other than the free-text one,
        // the stored text is overwritten with an empty string, so earlier free text does not stay
        // in storage.
        MMKVUtils.setLong("destroy_account_reasonid", selectedReason?.logoutReasonId ?: 0L)
        if (isOther.value == true) {
            MMKVUtils.setString("destroy_account_reason", content.value)
        } else {
            MMKVUtils.setString("destroy_account_reason", "")
        }
        return true
    }


    /**
     * 点击原因
     */
    fun clickReasonListItem(position: Int) {
        if (reasonList.value.isNullOrEmpty()) {
            return
        }
        val reasonList = reasonList.value!!
        // If the position is outside the list, every item ends up unchecked and isOther keeps its
        // old value, but submission is still switched on.
        for (i in reasonList.indices) {
            reasonList[i].isChecked = i == position
            if (reasonList[i].isChecked) {
                isOther.value = reasonList[i].logoutReasonId == 6L
            }
        }
        // The items were changed in place, so the same list is assigned back to make LiveData
        // notify its observers.
        this.reasonList.value = reasonList
        updateActive(true)
    }


    /**
     * 注销原因
     */
    fun getLogoutReasonList() {
        launchResult2({
            mineRepository.getLogoutReasonList()
        }, {
            setError(ErrorCodeUtils.getErrorString(it))
        }, {
            // On success the response body replaces reasonList; otherwise the server's code and
            // message go to setError.
            it.adapterUiFromResponseSingle2({ vo ->
                reasonList.value = vo
            }, { code, msg ->
                setError(code, msg)
            })
        })
    }


    /**
     * 获取选中得注销原因
     */
    fun getSelectedReason(): LogoutReasonVo? {
        if (reasonList.value.isNullOrEmpty()) {
            return null
        }
        val reasonList = reasonList.value!!
        // Returns the first checked item. clickReasonListItem leaves at most one item checked.
        for (i in reasonList.indices) {
            if (reasonList[i].isChecked) {
                return reasonList[i]
            }
        }
        return null

    }

    /**
     * 刷新是否激活提交按钮
     */
    fun updateActive(bo: Boolean) {
        isActive.value = bo
    }
}
