/*
 * Reads two manifest meta-data values into BuildConfigHelper before the base onCreate runs, then
 * subscribes for the life of the process to bus events that drive login. API-init, token-error and
 * logout events all lead to visitorLogin, which acts only in visitor mode with a non-empty Android
 * ID and reports its outcome as a visitor-login event. A WeChat code is exchanged for openId and
 * unionId and re-posted as a third-party login event, whose handler logs in through the engine
 * and, on success, toasts, announces the login and caches the login type.
 */
package com.zx.box

import android.Manifest
import android.content.pm.PackageManager
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.zx.box.base.event.ThirdPartyLogin
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseApplication
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.login.LoginTypeHolder
import com.zx.box.common.util.JiGuangLoginUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.VisitorInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.log.BLog
import com.zx.box.login.engine.LoginEngineFactory

open class AppApplication : BaseApplication(){
    /**
     * Every call goes through ?., so a null engine means no login attempt and no result event.
     */
    private val loginEngine by lazy { LoginEngineFactory.getLoginEngine1() }

    /**
     * 游客登录
     */
    private fun visitorLogin(forceLogin: Boolean = false) {
        //不是游客模式直接返回
        if (!AppCore.isVisitorMode()) {
            return
        }
        //Android ID 为空直接返回
        if (DevicePropertiesManager.getAndroidId(AppCore.context()).isEmpty()) {
            return
        }

        //强制游客登录
        if (forceLogin) {
            // The forced path ignores any existing session. Without storage permission it clears
            // the visitor cache and posts false, so listeners still receive an answer.
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                loginEngine?.visitorLogin { isLoginSuccess, _ ->
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .COMMON_VISITOR_LOGIN_EVENT().post(isLoginSuccess)
                }
            } else {
                //没有存储权限，清空游客缓存
                CacheManager.getUserInfoCache().clearVisitorInfo()
                BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                    .COMMON_VISITOR_LOGIN_EVENT().post(false)
            }

            return
        }

        //若：【没有登录】&&【不是已经登录的游客】，则游客登录
        if (UserInfoUtils.isNotLogin() && !VisitorInfoUtils.isVisitor()) {

            //判断是否具有存储权限，如果有则游客登录
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                loginEngine?.visitorLogin { isLoginSuccess, _ ->
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .COMMON_VISITOR_LOGIN_EVENT().post(isLoginSuccess)
                }
            }
        }
    }

    override fun onCreate() {
        val flavorName = packageManager.getPackageInfo(packageName,
            PackageManager.GET_META_DATA)
            .applicationInfo
            .metaData
            .getString("BOX_CHANNEL")
        // A missing BOX_CHANNEL key gives null, and BuildConfigHelper.init is then skipped.
        flavorName?.let {
            BuildConfigHelper.init(it)
        }

        val cloudType = packageManager.getPackageInfo(packageName,
            PackageManager.GET_META_DATA)
            .applicationInfo
            .metaData
            .getInt("BOX_STORE_TYPE")
        BuildConfigHelper.setCloudStoreType(cloudType)

        // Channel and store type are set before this call, so anything in the base onCreate that
        // reads BuildConfigHelper already sees them.
        super.onCreate()


        // observeForever registrations are never removed, so these handlers stay active for the
        // whole process.
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).INIT_API_EVENT().observeForever {
            visitorLogin()
        }
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).TOKEN_ERROR_EVENT().observeForever {
            BLog.d(" --->. TOKEN_ERROR_EVENT")
            visitorLogin(true)
        }
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGOUT_EVENT().observeForever {
            BLog.d(" --->. LOGOUT_EVENT")
            // Only a true payload starts a forced visitor login. A false logout event is logged
            // and nothing else happens.
            if (it) {
                //游客登录
                visitorLogin(true)
            }
        }
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).THIRD_PARTY_LOGIN_EVENT().observeForever {
            // A failed login shows nothing to the user, and the returned content is not used.
            loginEngine?.tripartiteLogin(it.openid, it.unionid, it.loginType) { isSuccess, content ->
                if (isSuccess) {
                    scope {
                        ToastUtil.toastWithShortTime(R.string.login_success)
                        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_THIRD_PARTY_LOGIN_EVENT()
                            .post(true)
                        // Type 8 is the value the WeChat handler below posts, so it caches
                        // TYPE_WX. Type 7 caches TYPE_QQ, and any other type caches nothing.
                        if (it.loginType == 8) {
                            //微信登录成功
                            LoginTypeHolder.cacheLoginType(LoginTypeHolder.TYPE_WX)
                        } else if (it.loginType == 7) {
                            LoginTypeHolder.cacheLoginType(LoginTypeHolder.TYPE_QQ)
                        }
                    }
                }
            }
        }

        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_LOGIN_WX().observeForever {code ->
            WXApi.getAccessToken(code) { openId, unionId ->
                if (openId.isEmpty() || unionId.isEmpty()) {
                    scope {
                        ToastUtil.toastWithShortTime(ResourceUtils.getString(R.string.login_failure))
                    }
                } else {
                    BoxBus.get().of(BoxBusBaseEventISubject::class.java).THIRD_PARTY_LOGIN_EVENT()
                        .post(
                            ThirdPartyLogin(
                                openid = openId, unionid = unionId, loginType = 8
                            )
                        )
                    // The dismiss call runs right after the event is posted, without waiting for
                    // the engine login result.
                    JiGuangLoginUtil.dismiss()
                }
            }
        }
    }
}
