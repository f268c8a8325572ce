package com.zx.box.mine

import android.Manifest
import android.provider.Settings
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.AppDriver
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.service.UpGradeService
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.widget.dialog.UpGradeDialog
import com.zx.box.mine.ui.activity.MineActivity
import com.zx.box.mine.ui.activity.SettingActivity
import com.zx.box.mine.ui.activity.SettingHangActivity
import com.zx.box.mine.ui.fragment.HangOppoFragment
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
import java.util.concurrent.atomic.AtomicReference

/** Personal centre, log out, settings, update check and keep-alive guide. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MineCenterTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Before
    fun setUp() = MineApp.setUp()

    @Test
    fun personalCentreShowsTheLoggedInUser() {
        assertTrue(MineApp.login())
        val mine = MineApp.open("/mine_module/activity/mine_center") as MineActivity
        assertTrue("nickname", MineApp.waitFor(mine, "演示用户"))
        assertTrue("the ad fills its banner", AppDriver.idle(8000) { mine.mBinding.banner.realCount == 1 })
        AppDriver.idle(500)
        assertEquals(View.VISIBLE, mine.mBinding.tvLogout.visibility)
    }

    @Test
    fun logoutClearsTheUserAndLogsInAsVisitor() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val visitor = AtomicReference<Boolean>()
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_VISITOR_LOGIN_EVENT().observeForever { visitor.set(it) }
        assertTrue(MineApp.login())
        val mine = MineApp.open("/mine_module/activity/mine_center") as MineActivity
        MineApp.click(mine.mBinding.tvLogout)
        MineApp.tap(mine, MineApp.string(R.string.mine_logout_y))
        assertTrue("visitor login", AppDriver.idle(10000) { visitor.get() == true })
        assertTrue(UserInfoUtils.isNotLogin())
        assertEquals(View.GONE, mine.mBinding.tvLogout.visibility)
        assertEquals("com.zx.box.main.NewMainActivity", MineApp.nextName(mine))
    }

    @Test
    fun settingsOpensSecurityAndDebugScreens() {
        assertTrue(MineApp.login())
        val setting = MineApp.open("/mine_module/activity/setting") as SettingActivity
        assertEquals(View.VISIBLE, setting.mBinding.viewLogout.visibility)
        MineApp.tap(setting, MineApp.string(R.string.mine_account_and_safe))
        assertEquals("com.zx.box.mine.ui.activity.SettingSafeActivity", MineApp.nextName(setting))
        setting.mBinding.viewUpdate.performLongClick()
        assertEquals("com.zx.box.mine.ui.activity.DebugActivity", MineApp.nextName(setting))
    }

    @Test
    fun updateCheckSaysLatestOrOffersTheNewerVersion() {
        var setting = MineApp.open("/mine_module/activity/setting") as SettingActivity
        MineApp.tap(setting, MineApp.string(R.string.mine_setting_check_update))
        assertTrue(MineApp.waitToast(MineApp.string(R.string.mine_upgrade_latest_version)))
        // an older install: the upgrade service reports the backend's version and settings shows the dialog
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 2801000
        val service = ARouter.getInstance().build("/mine_module/service/app_up_grade").navigation() as UpGradeService
        val found = AtomicReference<Pair<Boolean, String?>>()
        service.checkAppVersion(false, false) { _, need, vo -> found.set(need to vo?.versionName) }
        AppDriver.idle(8000) { found.get() != null }
        assertEquals(true to "2.8.02.016", found.get())
        setting = MineApp.open("/mine_module/activity/setting") as SettingActivity
        MineApp.click(setting.mBinding.viewUpdate)
        assertTrue("upgrade dialog", AppDriver.idle(8000) {
            setting.supportFragmentManager.fragments.any { it is UpGradeDialog && it.dialog?.isShowing == true }
        })
    }

    @Test
    fun keepAliveGuideFollowsThePickedPhoneModel() {
        val hang = MineApp.open("/mine_module/activity/setting_hang") as SettingHangActivity
        val oppo = hang.viewModel.phoneModelList.first { it.type == 3 }
        MineApp.click(hang.mBinding.navTvType)
        MineApp.tap(hang, oppo.name)
        AppDriver.idle(500)
        assertTrue("OPPO guide", hang.supportFragmentManager.fragments.any { it is HangOppoFragment })
    }
}
