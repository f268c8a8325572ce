/*
 * Reads and changes the cached user record held by CacheManager's user info cache. Each getter
 * fetches the record again, so it sees the latest cache state, and when no user is cached it falls
 * back to 0, an empty string, false or null. Updates go through updateUserInfo with a lambda that
 * changes the nullable record in place. Most single-field setters skip null input and values equal
 * to the cached one. setCertificated and updateUserBindPhoneStatus also post a BoxBus event after
 * the cache write.
 */
package com.zx.box.common.util

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.UserInfoVo

object UserInfoUtils {

    @JvmStatic
    fun getUserId(): Long {
            val userInfo = CacheManager.getUserInfoCache().getUserInfo()
            // With no cached user the result is 0, while getUserIdNull returns null in that case.
            return userInfo?.id ?: 0
        }

    @JvmStatic
    fun isCertificated(): Boolean {
            val userInfo = CacheManager.getUserInfoCache().getUserInfo()
            // Only an isRealName value of exactly 1 counts as certified.
            return userInfo != null && userInfo.isRealName == 1
        }

    /**
     * 是否登录
     */
    @JvmStatic
    fun isLogin(): Boolean {
            val userInfo = CacheManager.getUserInfoCache().getUserInfo()
            // A cached user whose token is null or empty still counts as logged out.
            return userInfo != null && !userInfo.token.isNullOrEmpty()
        }

    @JvmStatic
    fun isNotLogin(): Boolean {
            return !isLogin()
        }

    fun getIcon(): String {
            val userInfo = CacheManager.getUserInfoCache().getUserInfo()
            return userInfo?.icon ?: ""
        }

    fun getUser(): UserInfoVo? {
            return CacheManager.getUserInfoCache().getUserInfo()
        }

    fun getUserIdNull(): Long? {
            val userInfo: UserInfoVo? = CacheManager.getUserInfoCache().getUserInfo()
            return userInfo?.id
        }

    /**
     * 是否是平台用户
     */
    fun isBoxUser(): Boolean {
        // registerType values 1, 2 and 5 qualify directly, and any other value falls back to the
        // phone-binding check; each check calls getUser again.
        if (getUser()?.registerType == 1) return true
        if (getUser()?.registerType == 2) return true
        if (getUser()?.registerType == 5) return true
        return if (isUserBindPhone()) true else false
    }

    //是否绑定手机号
    fun isUserBindPhone(): Boolean {
        val userInfo: UserInfoVo? = CacheManager.getUserInfoCache().getUserInfo()
        // The elvis binds tighter than ==, so a missing user or a null bindPhone compares as 0 and
        // gives false.
        return if (userInfo?.bindPhone ?: 0 == 1) true else false
    }

    /**
     * 当前用户是否有密码
     */
    fun isUserHasPassword(): Boolean {
        // registerType 2 counts as having a password whatever isInstallPassword holds.
        if (getUser()?.registerType == 2) return true
        return getUser()?.isInstallPassword == 1
    }

    /**
     * 认证成功后，调用该方法
     */
    fun setCertificated() {
        CacheManager.getUserInfoCache().updateUserInfo {
            it?.isRealName = 1
        }
        // The event is posted even when the update lambda found no user record.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_USER_CERTIFICATED().post(true)
    }


    /**
     * 用户信息更新
     */
    fun update(
        icon: String? = null,
        frameIcon: String? = null,
        bindPhone: Boolean? = null
    ) {
        CacheManager.getUserInfoCache().updateUserInfo { info ->
            icon?.let {
                info?.icon = it
            }
            bindPhone?.let {
                info?.bindPhone = if (it) 1 else 0
            }
            // Unlike icon and bindPhone, frameIcon is written even when it is null, so calling
            // update(icon = "a") stores null as the frame icon.
            info?.frameIcon = frameIcon
        }
    }

    /**
     * 用户信息更新地址
     */
    fun updateAddress(address: String?) {
        address?.let {
            // let yields Unit here, so the elvis returns only for null input, and an unchanged
            // value returns early without writing the cache.
            if (getUser()?.address == it) return
        } ?: return
        CacheManager.getUserInfoCache().updateUserInfo {
            it?.address = address
        }
    }

    //    用户信息更新出生日期
    fun updateBirthday(birthday: String?) {
        birthday?.let {
            if (getUser()?.birthday == it) return
        } ?: return

        CacheManager.getUserInfoCache().updateUserInfo {
            it?.birthday = birthday
        }
    }

    //    用户信息更新城市
    fun updateCity(city: String?) {
        city?.let {
            if (getUser()?.city == it) return
        } ?: return

        CacheManager.getUserInfoCache().updateUserInfo {
            it?.city = city
        }
    }

    //    用户信息更新头框
    fun updateFrameIcon(frameIcon: String?) {
        frameIcon?.let {
            if (getUser()?.frameIcon == it) return
        } ?: return

        CacheManager.getUserInfoCache().updateUserInfo {
            it?.frameIcon = frameIcon
        }
    }

    //    用户信息更新昵称
    fun updateNikeName(nikeName: String?) {
        nikeName?.let {
            if (getUser()?.nikeName == it) return
        } ?: return

        CacheManager.getUserInfoCache().updateUserInfo {
            it?.nikeName = nikeName
        }
    }

    //    用户信息更新省市
    fun updateProvince(province: String?) {
        province?.let {
            if (getUser()?.province == it) return
        } ?: return

        CacheManager.getUserInfoCache().updateUserInfo {
            it?.province = province
        }
    }

    //    用户信息更新性别
    fun updateSex(sex: Int?) {
        sex?.let {
            if (getUser()?.sex == it) return
        } ?: return

        CacheManager.getUserInfoCache().updateUserInfo {
            it?.sex = sex
        }
    }

    //    用户信息更新手机绑定状态
    fun updateUserBindPhoneStatus(status: Int, phone: String) {
        CacheManager.getUserInfoCache().updateUserInfo {
            it?.bindPhone = status
            // The phone string is stored in MMKV under "mine_phone" inside the update lambda, next
            // to the cached status.
            MMKVUtils.setString("mine_phone", phone)
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_USER_BIND_PHONE().post(true)
    }

    //    用户信息更新头像
    fun updateUserIcon(userIcon: String?) {
        userIcon?.let {
            if (getUser()?.icon == it) return
        } ?: return

        CacheManager.getUserInfoCache().updateUserInfo {
            it?.icon = userIcon
        }
    }

    fun userSetPassword() {
        CacheManager.getUserInfoCache().updateUserInfo {
            // isUserHasPassword reads this flag.
            it?.isInstallPassword = 1
        }
    }
}
