/*
 * Reads the current user's cached info from CacheManager's user info cache and derives login,
 * visitor, real-name and phone-binding states from it. The update methods write into that cache.
 * Certification and phone binding also post a BoxBus event.
 */
package com.zx.box.common.util

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.UserInfoVo

object VisitorInfoUtils {

    @JvmStatic
    fun isLogin(): Boolean {
        // Missing cached info counts as not logged in.
        return !CacheManager.getUserInfoCache().getVisitorInfo()?.token.isNullOrEmpty()
    }

    @JvmStatic
    fun isNotLogin(): Boolean {
        return !isLogin()
    }

    val user: UserInfoVo?
        get() = CacheManager.getUserInfoCache().getVisitorInfo()

    /**
     * Gives 0 when there is no cached info or no id, while getUserIdNull keeps the null.
     */
    val userId: Long
        get() = CacheManager.getUserInfoCache().getVisitorInfo()?.id ?: 0

    fun getUserIdNull(): Long? = CacheManager.getUserInfoCache().getVisitorInfo()?.id

    /**
     * Only exactly 1 counts, so any other value or no cached info gives false.
     */
    fun isCertificated(): Boolean =
        CacheManager.getUserInfoCache().getVisitorInfo()?.isRealName == 1

    fun isUserBindPhone():Boolean =
        CacheManager.getUserInfoCache().getVisitorInfo()?.bindPhone == 1

    /**
     * 判断是否是游客模式
     */
    fun isVisitor():Boolean {
        // Needs both visitor mode and a non-empty visitorToken, and is checked apart from the
        // token that isLogin uses.
        if (!AppCore.isVisitorMode()) return false
        return !CacheManager.getUserInfoCache().getVisitorInfo()?.visitorToken.isNullOrEmpty()
    }

    fun setCertificated() {
        // With no cached info nothing is changed, but the event is still posted.
        CacheManager.getUserInfoCache().getVisitorInfo()?.isRealName = 1
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .COMMON_USER_CERTIFICATED().post(true)

    }

    fun update(icon: String? = null, frameIcon: String? = null, bindPhone: Boolean? = null) {
        CacheManager.getUserInfoCache().updateUserInfo { vo ->
            icon?.let {
                vo?.icon = icon
            }
            bindPhone?.let {
                vo?.bindPhone = if (bindPhone) 1 else 0
            }
            // Assigned every time, so a call without frameIcon sets it to null, while icon and
            // bindPhone change only when passed.
            vo?.frameIcon = frameIcon
        }

    }

    fun updateUserBindPhoneStatus(status: Int, phone:String){
        CacheManager.getUserInfoCache().updateUserInfo { it?.bindPhone = status
            MMKVUtils.setString("mine_phone", phone)
        }
        BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .COMMON_USER_BIND_PHONE().post(true)
    }

}
