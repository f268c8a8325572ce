package com.zx.box.mine

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zx.box.AppDriver
import com.zx.box.common.activity.WebViewActivity
import com.zx.box.common.interface_.JsInterface
import com.zx.box.mine.repo.MineRepository
import com.zx.box.mine.ui.activity.FansAndFollowActivity
import com.zx.box.mine.ui.activity.MineActivity
import com.zx.box.mine.ui.activity.MyMessageActivity
import com.zx.box.mine.ui.activity.OnlineDeviceManagementActivity
import com.zx.box.mine.ui.activity.SettingSafeActivity
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** The backend answers as the Me screens read it: follow states and the fans badge, one device a kind
 *  logged out alone (64), the redeem page (57), a new user's sex and the Me ad (58, 57). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MineStandInMeaningTest {
    companion object {
        lateinit var base: String

        @JvmStatic
        @BeforeClass
        fun backend() {
            base = AppDriver.startBackend(BackendServer.DEFAULT_PORT, 300_000)   // where Me's redeem page (cloud_exchange_host) points
        }
    }

    @Before
    fun setUp() = MineApp.setUp()

    private fun button(a: android.app.Activity, name: String, id: Int): TextView =
        generateSequence(MineApp.shown(a, name)) { it.parent as? View }.first { it.parent is RecyclerView }.findViewById(id)

    @Test
    fun aFollowedFanReadsFollowingInBothListsAndOnlyFansAreCounted() {
        MineApp.newAccount("state")
        val messages = MineApp.open("/mine_module/activity/my_message") as MyMessageActivity
        assertTrue("one fan, not the one I follow", AppDriver.idle(8000) { messages.getNewsTopData()?.fans?.fansNum == 1 })
        val fans = MineApp.open("/mine_module/activity/fans_and_follow") { putExtra("tabPosition", 1) } as FansAndFollowActivity
        assertTrue(MineApp.waitFor(fans, "攻略达人"))
        MineApp.tapInRow(fans, "攻略达人", R.id.btn_follow)
        assertTrue(AppDriver.idle(8000) { button(fans, "攻略达人", R.id.btn_follow).text == MineApp.string(R.string.mine_fans_followed) })
        val follows = MineApp.open("/mine_module/activity/fans_and_follow") { putExtra("tabPosition", 0) } as FansAndFollowActivity
        assertTrue(MineApp.waitFor(follows, "攻略达人") && MineApp.waitFor(follows, "玩家小明"))
        for (name in listOf("攻略达人", "玩家小明")) assertEquals(MineApp.string(R.string.mine_followed), button(follows, name, R.id.btn_follow).text)
    }

    @Test
    fun aTabletAndThisPhoneAreListedAndTheTabletIsLoggedOutAlone() {
        val name = MineApp.newAccount("dev")
        RuntimeEnvironment.setQualifiers("+sw600dp")          // the account on a tablet too
        assertTrue(MineApp.login(name))
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi") // and on this phone again: it replaces its first login
        assertTrue(MineApp.login(name))
        val screens = List(2) {
            val safe = MineApp.open("/mine_module/activity/setting_safe") as SettingSafeActivity
            MineApp.click(safe.mBinding.onlineDevicesManager)
            MineApp.next(safe) as OnlineDeviceManagementActivity
        }
        for (s in screens) assertTrue(AppDriver.idle(8000) { s.mBinding.rcv.adapter?.itemCount == 2 })
        val logOut = { s: OnlineDeviceManagementActivity ->
            MineApp.tapInRow(s, MineApp.string(R.string.mine_online_device_pad), R.id.btn_logout)
            MineApp.tap(s, s.getString(com.zx.box.common.R.string.common_string_commit_logout_tips))
        }
        logOut(screens[1])
        assertTrue(MineApp.waitToast("登出成功"))
        assertTrue(AppDriver.idle(3000) { screens[1].mBinding.rcv.adapter?.itemCount == 1 })
        assertTrue(MineApp.waitFor(screens[1], MineApp.string(R.string.mine_online_device_phone)))
        assertEquals(listOf(0 to 1), MineApp.read { MineRepository().getDeviceLoginList() }!!.map { it.service to it.currentDevice })
        // the other screen still lists the tablet: its logout is refused and the row stays
        logOut(screens[0])
        assertTrue(MineApp.waitToast("该设备已下线"))
        assertEquals(2, screens[0].mBinding.rcv.adapter?.itemCount)
    }

    @Test
    fun redeemPageFromMeGivesOnePhoneACodeAndRefusesUsedAndUnknownCodes() {
        MineApp.newAccount("redeem")
        val mine = MineApp.open("/mine_module/activity/mine_center") as MineActivity
        MineApp.tap(mine, MineApp.string(R.string.mine_cloud_phone_exchange))
        val page = MineApp.next(mine) as WebViewActivity
        val web = AppDriver.find(page.window.decorView) { it is WebView && it.isShown } as WebView
        // the page the app loads asks the app for the user and posts the code with its headers to its own server
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(http(url, null, null).contains("box_android.j2a_login"))
        (shadowOf(web).getJavascriptInterface("box_android") as JsInterface).j2a_login()
        AppDriver.idle(500)
        val js = shadowOf(web).lastEvaluatedJavascript
        val user = JsonParser.parseString(js.substringAfter('(').substringBeforeLast(')')).asJsonObject
        val redeem = { code: String -> JsonParser.parseString(http(URL(URL(url), "/api/gbox/redemptionCode/exchange").toString(), user, code)).asJsonObject }
        assertEquals(200, redeem("BOXCP24H001").get("code").asInt)
        assertEquals(200, redeem("boxcp72h002").get("code").asInt)
        assertEquals("兑换码已被使用", redeem("BOXCP24H001").get("msg").asString)
        assertEquals("兑换码无效", redeem("NOPE").get("msg").asString)
        val phones = (runBlocking { CloudVmRepository().getUserCloudPhones() } as RequestLoadState.Success).data!!
        assertEquals(listOf(23L, 71L), phones.map { it.timeRemaining / 3_600_000 }.sorted())
    }

    @Test
    fun aNewUsersSexIsNotDisclosedAndTheMeAdOpensItsPage() {
        MineApp.newAccount("ad")
        val data = MineApp.open("/mine_module/activity/person_data")
        assertTrue(MineApp.waitFor(data, "不公开"))
        val mine = MineApp.open("/mine_module/activity/mine_center") as MineActivity
        assertTrue(AppDriver.idle(8000) { mine.mBinding.banner.realCount == 1 })
        MineApp.click(mine.mBinding.banner)
        val page = MineApp.next(mine) as WebViewActivity
        val web = AppDriver.find(page.window.decorView) { it is WebView && it.isShown } as WebView
        assertEquals("$base/exchange", shadowOf(web).lastLoadedUrl.substringBefore('?'))
    }

    /** A GET, or with [user] (what the app hands the page) a POST of the redeem code as the page's script sends it. */
    private fun http(url: String, user: JsonObject?, code: String?): String {
        val c = URL(url).openConnection() as HttpURLConnection
        if (user != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.setRequestProperty("token", user.get("token").asString)
            c.setRequestProperty("params", user.get("params").asString)
            c.outputStream.use { it.write(JsonObject().apply { addProperty("code", code) }.toString().toByteArray()) }
        }
        return c.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
    }
}
