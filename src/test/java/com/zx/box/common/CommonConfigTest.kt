package com.zx.box.common

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.zx.box.AppDriver
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.model.PlayType
import com.zx.box.common.widget.shape.ShapeBuilder
import com.zx.box.vm.cloud.vm.CpCommonConfigViewModel
import com.zx.box.vm.viewmodel.VMViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The common config and the local-VM notice, through the view models that ask for them. */
@RunWith(RobolectricTestRunner::class)
class CommonConfigTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Test
    fun configAndNoticeReachTheApp() {
        CommonKit.newProcess()
        val config = CpCommonConfigViewModel()
        config.getCommonConfig()
        assertTrue(AppDriver.idle(5000) { config.isShowOfflineNotify().value == true })
        assertEquals(1, MMKVUtils.getInt("common_request_control_flag", -1)) // no extension config: flag 1

        val vm = VMViewModel()
        vm.getLocalNotice2()
        assertTrue(AppDriver.idle(5000) { vm.showLocalNotice.value == true })
        assertEquals("新用户可免费体验云手机2小时", vm.localNotice.value?.content)
    }

    @Test
    fun uhdPlayTypeIsNamedUltraHd() {
        assertEquals(CommonKit.app.getString(R.string.cloud_uhd), PlayType.getPlayTypeText(PlayType.UHD))
    }

    @Test
    fun disabledViewShowsItsDisabledBackground() {
        val view = TextView(CommonKit.app).apply { isEnabled = false }
        ShapeBuilder(view).shapeBackgroundNormal(Color.WHITE).shapeBackgroundUnable(Color.GRAY).builder()
        assertEquals(Color.GRAY, (view.background.current as GradientDrawable).color?.defaultColor)
    }
}
