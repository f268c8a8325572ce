/*
 * Drives the personal data screen by editing the profile and uploading images through
 * repositories, with each call's load state published into its own LiveData. It also keeps the
 * frame icon in step with the user cached by UserInfoUtils. getUserInfoRemote fetches the profile
 * from the server and writes each field back into that cache before calling back.
 */
package com.zx.box.mine.vm

import androidx.lifecycle.MutableLiveData

import com.zx.box.common.api.CommonRepository
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.mine.repo.MineRepository
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult
import com.zx.net.ext.launchResult2

class PersonDataViewModel : BaseViewModel() {

    private val mineRepository by lazy { MineRepository() }


    val _editUserInfoLiveData = MutableLiveData<RequestLoadState<Any>>()

    val _imageUploadLiveData = MutableLiveData<RequestLoadState<String?>>()


    var frameIcon: MutableLiveData<String?> = MutableLiveData()


    /**
     * Runs on construction, so frameIcon already holds the cached value before any observer
     * attaches.
     */
    init {
        getUserInfo()
    }


    /**
     * sex defaults to -1 while the other fields default to null, and every argument is passed to
     * the repository unchanged.
     */
    fun editUserInfo(
        nikeName: String? = null,
        icon: String? = null,
        sex: Int? = -1,
        birthday: String? = null,
        province: String? = null,
        city: String? = null
    ) {
        launchResult(
            _editUserInfoLiveData, {
                mineRepository.editUserInfo(nikeName, icon, sex, birthday, province, city)
            })
    }


    fun getUserInfo() {
        val userInfoVo = UserInfoUtils.getUser()
        // Assigns only on change, so observers are not notified again with an equal value; a
        // missing cached user sets the icon to null.
        if (userInfoVo?.frameIcon != frameIcon.value) {
            frameIcon.value = userInfoVo?.frameIcon
        }
    }

    fun getUserInfoRemote(callback: () -> Unit) {
        // The callback is passed to the second block and to both branches of the response adapter,
        // so it is reached whether data arrives or an error is reported.
        launchResult2({
            mineRepository.getUserInfo()
        }, {
            callback.invoke()
        }, {
            adapterUiFromResponseSingle2(it, { data ->
                data?.let {
                    UserInfoUtils.updateSex(it.sex)
                    UserInfoUtils.updateBirthday(it.birthday)
                    UserInfoUtils.updateUserIcon(it.icon)
                    UserInfoUtils.updateProvince(it.province)
                    UserInfoUtils.updateCity(it.city)
                    UserInfoUtils.updateAddress(it.address)
                    UserInfoUtils.updateNikeName(it.nikeName)
                }
                callback.invoke()
            }, { _, _ ->
                callback.invoke()
            })
        })
    }


    fun imageUpload(file: String) {
        launchResult(
            _imageUploadLiveData, {
                CommonRepository.imageUpload(
                    file
                )
            })
    }


}
