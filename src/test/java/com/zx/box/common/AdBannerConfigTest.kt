package com.zx.box.common

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.zx.box.AppDriver
import com.zx.box.common.api.CommonRepository
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.model.AdvertBannerVo
import com.zx.box.common.share.ShareUtils
import com.zx.box.vm.cloud.vm.CloudVMViewModel
import com.zx.net.RequestLoadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Ad configs and advert banners from the backend, through CommonRepository. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
class AdBannerConfigTest {
    companion object {
        lateinit var base: String

        @JvmStatic
        @BeforeClass
        fun backend() {
            base = AppDriver.startBackend()
        }
    }

    @Test
    fun cloudPageShowsItsAdAndTheBannersComeInOrder() {
        CommonKit.newProcess()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val ad = ImageView(host).apply { visibility = View.GONE }
        host.setContentView(ad, android.view.ViewGroup.LayoutParams(-1, 200))
        // the cloud-phone page asks for the ads of position 1 and shows the first
        CloudVMViewModel().getAdConfigList(1) { ShareUtils.setShareAdData(host, ad, it) }
        assertTrue(AppDriver.idle(5000) { ad.visibility == View.VISIBLE })
        AppDriver.touch(ad) // the tap is recorded
        var stored = emptyList<String>()
        AppDriver.idle(300)
        BuryPointUtils.getList { l -> stored = l.map { it.functionPointCode } }
        assertTrue(AppDriver.idle(2000) { "C0923" in stored })
        // a position without ads hides the picture
        CloudVMViewModel().getAdConfigList(3) { ShareUtils.setShareAdData(host, ad, it) }
        assertTrue(AppDriver.idle(5000) { ad.visibility == View.GONE })

        @Suppress("UNCHECKED_CAST")
        val banners = runBlocking { CommonRepository.getAdvertBannerList(1) } as RequestLoadState.Success<List<AdvertBannerVo>>
        assertEquals(listOf(1L, 2L), banners.data!!.map { it.advertId })
        assertEquals("$base/files/img/banner1.png", banners.data!![0].frameIcon)
    }
}
