package com.zx.box

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import backend.BackendServer
import android.Manifest
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.VisitorInfoUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): the app as a person starts it, from the manifest's launcher through the privacy consent to
 * the main screen, printing the view tree and writing target/screens/<screen>.png.
 *   mvn -q test -Dtest=StartAppTest                                  the main screen
 *   mvn -q test -Dtest=StartAppTest -Dopen=/mine_module/activity/setting   then a route (or an activity class)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartAppTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend(BackendServer.DEFAULT_PORT)   // the manifest's BOX_API_BASE, where Me's redeem page points
        }
    }

    @Test
    fun startsToMainScreen() {
        // a device on which storage access was granted: only then does the app sign in as a visitor after /init
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val agree = ResourceUtils.getString(com.zx.box.login.R.string.login_launch_agreement_agree)
        val main = AppDriver.follow(AppDriver.launcher(), tapTexts = listOf(agree)) {
            it.javaClass.name == "com.zx.box.main.NewMainActivity"
        }
        assertEquals("com.zx.box.main.NewMainActivity", main.javaClass.name)
        AppDriver.idle(10000) { UserInfoUtils.isLogin() || VisitorInfoUtils.isVisitor() }
        AppDriver.idle(1500)
        var shown: Activity = main
        val open = System.getProperty("open").orEmpty()
        if (open.startsWith("/")) {
            ARouter.getInstance().build(open).navigation(main)
            shown = AppDriver.followNext(main) ?: main
        } else if (open.isNotEmpty()) {
            shown = AppDriver.start(android.content.Intent().setClassName(main, open))
        }
        AppDriver.idle(1500)
        println(AppDriver.screenshot(shown, shown.javaClass.simpleName))
    }
}
