package com.zx.box.common

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.AppDriver
import com.zx.box.common.util.RouterHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** RouterHelper: each jump opens the screen its route names in the ARouter tables, with its extras. */
@RunWith(RobolectricTestRunner::class)
class RouterHelperTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Test
    fun jumpsOpenTheirRoutedScreensAndARouteWithoutTargetOpensNothing() {
        CommonKit.newProcess()
        val jumps = listOf<Pair<() -> Unit, String>>(
            { RouterHelper.Main.jump2Main(tabState = 5) } to "com.zx.box.main.NewMainActivity",
            { RouterHelper.Login.jump2ForgetPwdCheck("13800138000", 2) } to "com.zx.box.login.ui.ForgetPwdCheckActivity",
            { RouterHelper.Common.jump2Share("/x.png", 2, 9L) } to "com.zx.box.common.share.ShareActivity",
            { RouterHelper.Game.jump2GameDetail(7L, autoDownload = true) } to "com.zx.box.game.ui.activity.GameDetailActivity",
            { RouterHelper.Welfare.jump2GiftDetail(3L) } to "com.zx.box.welfare.ui.activity.GiftDetailActivity",
            { RouterHelper.Mine.jump2MyMessage(1) } to "com.zx.box.mine.ui.activity.MyMessageActivity",
            { RouterHelper.VM.jump2Vm("/vm_module/activity/vm_03", 3) } to "com.zx.box.vm.local.ui.VMActivity03",
        )
        for ((jump, screen) in jumps) {
            jump()
            val intent = CommonKit.nextIntent()
            assertEquals(screen, intent?.component?.className)
            assertNotNull(screen, CommonKit.app.packageManager.resolveActivity(intent!!, 0)) // in the manifest
        }
        RouterHelper.Common.jump2Share("/x.png", 2, 9L)
        CommonKit.nextIntent()!!.extras!!.let {
            assertEquals("/x.png", it.getString("imgPath"))
            assertEquals(2, it.getInt("shareType"))
            assertEquals(9L, it.getLong("activityId"))
        }

        // the cloud-game screen is not in the app: ARouter finds no route and nothing opens
        RouterHelper.Game.jump2CloudGame(1L, "game", null)
        assertNull(CommonKit.nextIntent(ms = 500))
        var lost = false
        ARouter.getInstance().build("/game_module/activity/cloud_game").navigation(CommonKit.app, object : NavCallback() {
            override fun onArrival(postcard: Postcard?) {}
            override fun onLost(postcard: Postcard?) { lost = true }
        })
        assertTrue(lost)
    }
}
