/*
 * Checks the nickname being edited and submits it through the repository while a loading dialog is
 * shown. On success it writes the new name into the cached user info and reports success; on
 * failure it reports the error. load fills the field from the cache and setNikeName updates it
 * from the view. editUserInfo then reads the current value.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.ext.getRealLength
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ErrorCodeUtils
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2

class ModifyNickNameViewModel : BaseDialogViewModel() {

    private val mineRepository by lazy {
        MineRepository()
    }

    var nikeName = MutableLiveData("")

    fun editUserInfo() {
        // Null or empty input returns silently, with no error message and no request.
        if (nikeName.value.isNullOrEmpty()) {
            return
        } else {
            val length = nikeName.value.getRealLength()
            // Only lengths 4 to 14 inclusive, as measured by getRealLength, go on. For example, 3
            // gives the minimum error and 15 gives the maximum error, and neither sends a request.
            if (length < 4) {
                //4 - 14位字符
                setError(ResourceUtils.getString(R.string.mine_set_nick_name_min4))
                return
            } else if (length > 14) {
                //4 - 14位字符
                setError(ResourceUtils.getString(R.string.mine_set_nick_name_max14))
                return
            }
        }

        setLoadDialog(true, ResourceUtils.getString(R.string.mine_set_nick_name_editing))

        launchResult2({
            // The !! relies on the early return above for a null value.
            mineRepository.editUserInfo(nikeName.value!!)
        }, {
            // The dialog is closed on this path too, so it does not stay open after a failed
            // launch.
            setError(ErrorCodeUtils.getErrorString(it))
            setLoadDialog(false)
        }, {
            it.adapterUiFromResponseSingle2({
                //更新缓存
                CacheManager.getUserInfoCache().updateUserInfo {
                    // The cache only changes inside the success branch, so a rejected name never
                    // reaches it.
                    it?.nikeName = this@ModifyNickNameViewModel.nikeName.value!!
                }
                setSuccess(ResourceUtils.getString(R.string.mine_set_nick_name_success))
                // Only this close passes requestCode 20; the error paths close without it.
                setLoadDialog(false, requestCode = 20)
            }, { code, errorMsg ->
                setError(code, errorMsg)
                setLoadDialog(false)
            })
        })
    }

    /**显示的时候 默认设置原先昵称*/
    fun load() {
        val user = CacheManager.getUserInfoCache().getUserInfo()
        // With no cached user this falls back to an empty string, which editUserInfo treats as
        // nothing to submit.
        nikeName.value = user?.nikeName ?: ""
    }

    fun setNikeName(str: String) {
        this.nikeName.value = str
    }

}
