/*
 * Wraps the login and account network calls so that each one runs on the IO dispatcher and returns
 * its response converted by convertResultVo2RequestState from BaseRepository. The login-style
 * calls (account, phone, third-party, register and verifyAccount) first hand the response data to
 * UserInfoManager for caching, then convert it. Visitor login uses a separate visitor cache, and
 * phone login also reports a registration or login event. A lazily created local source holds TW
 * user records. Two getters read them, and save, delete and update methods change them, all on the
 * caller's thread.
 */
package com.zx.box.login.repo

import com.bytedance.applog.game.GameReportHelper
import com.zx.box.common.cache.user.TwUserInfoVo
import com.zx.box.common.util.ZXReportUtil
import com.zx.box.log.BLog
import com.zx.box.login.cache.UserInfoManager
import com.zx.box.login.module.LoginRemoteSource
import com.zx.box.login.module.TwAccountLocalSource
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginRepository : BaseRepository() {

    /**
     * One remote source is created per repository instance and shared by every suspend method
     * below.
     */
    private val loginRemoteSource = LoginRemoteSource()

    suspend fun accountLogin(userName: String = "", passWord: String = "") =
        withContext(Dispatchers.IO) {
            val vo = loginRemoteSource.accountLogin(userName, passWord)
            // vo.data goes to the cache before conversion with no check here, so what gets stored
            // for a failed or empty response depends on cacheUserInfo.
            UserInfoManager.getInstance().cacheUserInfo(vo.data)
            convertResultVo2RequestState(vo)
        }

    suspend fun checkCode(oldPhone: String = "", verifyCode: String = "") =
        withContext(Dispatchers.IO) { convertResultVo2RequestState(loginRemoteSource.checkCode(oldPhone, verifyCode)) }

    suspend fun checkCodeByUserName(userName: String = "", verifyCode: String = "") =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(
                loginRemoteSource.checkCodeByUserName(
                    userName,
                    verifyCode
                )
            )
        }

    suspend fun getVerifyCode(phone: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(loginRemoteSource.getVerifyCode(phone))
    }

    suspend fun checkPassword(password: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(loginRemoteSource.checkPassword(password))
    }


    suspend fun forgetPassword(userName: String, type: Int) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(loginRemoteSource.forgetPassword(userName, type))
    }

    suspend fun findPassword(userName: String = "", newPassword: String = "", verifyCode: String = "") =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(
                loginRemoteSource.findPassword(
                    userName,
                    newPassword,
                    verifyCode
                )
            )
        }

    suspend fun setNewPassword(password: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(loginRemoteSource.setNewPassword(password))
    }

    suspend fun phoneLogin(phone: String = "", verifyCode: String = "", loginType: Int = 1, operatorToken: String = "") =
        withContext(Dispatchers.IO) {
            // operatorToken is passed before loginType here, which is the reverse of this method's
            // own parameter order, so keep that in mind when editing the call.
            val vo = loginRemoteSource.phoneLogin(phone, verifyCode, operatorToken, loginType)
            val userInfo = vo.data
            BLog.e(" --->. userInfo: $userInfo")
            // Caching runs even when userInfo is null, while the event reporting below is skipped
            // in that case.
            UserInfoManager.getInstance().cacheUserInfo(userInfo)
            if (userInfo != null) {
                // isLogin 0 is reported as a registration, 1 as a login
                when (userInfo.isLogin) {
                    0 -> {
                        // A loginType of 1 reports registration as "phoneNum", and any other
                        // value, for example 2, reports it as "fastRegister".
                        ZXReportUtil.report { GameReportHelper.onEventRegister(if (loginType == 1) "phoneNum" else "fastRegister", true) }
                    }

                    // An isLogin value other than 0 or 1 matches neither branch, so no event is
                    // reported.
                    1 -> {
                        ZXReportUtil.report { GameReportHelper.onEventLogin(userInfo.id.toString(), true) }
                    }
                }
            }
            convertResultVo2RequestState(vo)
        }

    suspend fun tripartiteLogin(openId: String, unionid: String, loginType: Int) = withContext(Dispatchers.IO) {
        val vo = loginRemoteSource.tripartiteLogin(openId, unionid, loginType)
        UserInfoManager.getInstance().cacheUserInfo(vo.data)
        convertResultVo2RequestState(vo)
    }

    suspend fun visitorLogin() = withContext(Dispatchers.IO) {
        val vo = loginRemoteSource.visitorLogin()
        // Visitor data goes to cacheVisitorInfo instead of cacheUserInfo, which keeps it apart
        // from the full-account cache path used by the other logins.
        UserInfoManager.getInstance().cacheVisitorInfo(vo.data)
        convertResultVo2RequestState(vo)
    }

    suspend fun register(userName: String = "", passWord: String = "") =
        withContext(Dispatchers.IO) {
            val vo = loginRemoteSource.register(userName, passWord)

            UserInfoManager.getInstance().cacheUserInfo(vo.data)
            convertResultVo2RequestState(vo)
        }

    suspend fun phoneBind(newPhone: String, verifyCode: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(loginRemoteSource.phoneBind(newPhone, verifyCode))
    }

    suspend fun bindPhoneSendCode(newPhone: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(loginRemoteSource.bindPhoneSendCode(newPhone))
    }

    suspend fun nameVerify(realName: String, idNumber: String) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(loginRemoteSource.nameVerify(realName, idNumber))
    }

    /**
     * The three nullable credentials default to an empty string, but loginType has no default, so
     * every caller must supply it.
     */
    suspend fun verifyAccount(
        userName: String? = "",
        twUserId: String? = "",
        token: String? = "",
        loginType: Int,
    ) = withContext(Dispatchers.IO) {
        val vo = loginRemoteSource.verifyAccount(userName, twUserId, token, loginType)
        UserInfoManager.getInstance().cacheUserInfo(vo.data)
        convertResultVo2RequestState(vo)
    }

    suspend fun updatePassword(newPassword: String? = "") = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(loginRemoteSource.updatePassword(newPassword))
    }

    suspend fun exchangePhoneBindGetCode() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(loginRemoteSource.exchangePhoneBindGetCode())
    }

    /**
     * The local source is built only on first access to one of the TW members, so a repository
     * used just for network calls never creates it.
     */
    private val twAccountLocalSource: TwAccountLocalSource by lazy {
        TwAccountLocalSource()
    }

    /**
     * The getter queries the local source on every read and keeps no copy, and like the members
     * below it is not switched to the IO dispatcher.
     */
    val twUserInfo get() = twAccountLocalSource.getTwUserInfo()

    val twAllUserInfo get() = twAccountLocalSource.getTwAllUserInfo()

    /**
     * These methods are not suspend functions, so the caller decides which thread the local write
     * runs on.
     */
    fun saveTwUser(twUser: TwUserInfoVo) {
        twAccountLocalSource.insertTwUser(twUser)
    }

    fun deleteTwUser(twUser: TwUserInfoVo?) {
        twAccountLocalSource.deleteTwUser(twUser)
    }

    fun updateTwUser(twUser: TwUserInfoVo?) {
        twAccountLocalSource.updateTwUser(twUser)
    }

}
