package com.zx.box.core

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.AppDriver
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.VisitorInfoUtils
import com.zx.net.ErrorCodeUtils
import com.zx.net.RequestLoadState
import com.zx.net.init.util.ServerConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.IOException

/** Issue "The network layer and a stand-in for the app's backend": the app's own interceptors, converter and
 *  repositories against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
    companion object {
        lateinit var base: String

        @JvmStatic
        @BeforeClass
        fun backend() {
            base = AppDriver.startBackend()
        }
    }

    private val base_ = BoxBus.get().of(BoxBusBaseEventISubject::class.java)
    private val common = BoxBus.get().of(BoxBusCommonEventISubject::class.java)

    @Before
    fun launch() = Core.agreedLaunch()

    private fun code(state: RequestLoadState<*>) = (state as? RequestLoadState.Error)?.code

    @Test
    fun firstRequestRunsInitThenGoesOutSignedWithItsKey() {
        val inits = Core.record(base_.INIT_API_EVENT())
        val config = Core.call { CommonRepository.getCommonConfig() }

        assertEquals(1, (config as RequestLoadState.Success).data!!.offlineNotify) // the plain (flag 0) envelope, parsed
        assertTrue(ServerConfig.isInit.get())
        val vo = ServerConfig.initVo
        assertEquals(1, vo.simAppStatus)
        listOf(vo.userCenterDomain, vo.gameCenterDomain, vo.payDomain, vo.phoneDomain).forEach { assertEquals(base, it) }
        assertTrue(AppDriver.idle(2000) { inits.isNotEmpty() })

        val key = vo.signKey
        vo.signKey = key.reversed() // sign = md5(ts|clid|signKey): a request signed with another key is refused
        try {
            assertEquals(403, code(Core.call { CommonRepository.getCommonConfig() }))
        } finally {
            vo.signKey = key
        }
    }

    @Test
    fun visitorLoginFollowsInit() {
        Core.grantStorage()
        val logins = Core.record(common.COMMON_VISITOR_LOGIN_EVENT())
        Core.call { CommonRepository.getCommonConfig() } // the app's first request runs /init -> INIT_API_EVENT

        assertTrue(AppDriver.idle(5000) { logins.isNotEmpty() })
        assertEquals(true, logins[0])
        val visitor = CacheManager.getUserInfoCache().getVisitorInfo()!!
        assertFalse(visitor.visitorToken.isNullOrEmpty())
        // the visitor token (sent AES-encrypted in its header) opens the user's calls
        assertTrue(Core.call { CommonRepository.getUserVmfaqNum() } is RequestLoadState.Success)
    }

    @Test
    fun visitorLoginWaitsForTheStoragePermission() {
        val logins = Core.record(common.COMMON_VISITOR_LOGIN_EVENT())
        val inits = Core.record(base_.INIT_API_EVENT())
        Core.call { CommonRepository.getCommonConfig() }

        assertTrue(AppDriver.idle(2000) { inits.isNotEmpty() })
        AppDriver.idle(500)
        assertTrue(logins.isEmpty())
        assertFalse(VisitorInfoUtils.isVisitor())
    }

    @Test
    fun tokenErrorPostsTheEventAndTheAppLogsInAsVisitorAgain() {
        Core.grantStorage()
        val errors = Core.record(base_.TOKEN_ERROR_EVENT())
        assertEquals(401, code(Core.call { CommonRepository.getUserVmfaqNum() })) // no session yet

        assertTrue(AppDriver.idle(5000) { errors.isNotEmpty() && VisitorInfoUtils.isVisitor() })
        assertEquals("401", errors[0])
        assertTrue(Core.call { CommonRepository.getUserVmfaqNum() } is RequestLoadState.Success)
    }

    @Test
    fun rateLimitPostsTheEventAndTheScreenInFrontShowsIt() {
        AppDriver.start(Intent().setClassName(Core.app, "com.zx.box.mine.ui.activity.DestroyAccountProtocolActivity"))
        val limits = Core.record(base_.REQUEST_LIMIT_EVENT())
        System.setProperty("box.backend.rateLimit", "1")
        val codes = try {
            (1..3).map { code(Core.call { CommonRepository.getCommonConfig() }) }
        } finally {
            System.clearProperty("box.backend.rateLimit")
        }

        assertTrue(codes.toString(), -1001 in codes)
        assertTrue(AppDriver.idle(2000) { limits.isNotEmpty() })
        assertEquals(-1001, limits[0])
        assertEquals("Too many requests. Please try again later.", ShadowToast.getTextOfLatestToast()?.toString())
    }

    @Test
    fun errorCodesMapToTheirHintsElseTheServerText() {
        assertEquals("Please log in again.", ErrorCodeUtils.getMsg(401, "token expired"))
        assertEquals("验证码错误", ErrorCodeUtils.getMsg(20012, "验证码错误"))
        assertEquals("no code", ErrorCodeUtils.getMsg(null, "no code"))
        // online (Robolectric's default network lacks the INTERNET capability): the caller keeps its own text
        val cm = Core.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        assertNull(ErrorCodeUtils.getErrorString(IOException("reset")))

        shadowOf(cm).setActiveNetworkInfo(null)
        assertEquals(Core.app.getString(com.net.R.string.error_code_hint_no_network), ErrorCodeUtils.getErrorString(IOException("reset")))
    }
}
