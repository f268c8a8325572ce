package com.zx.box.mine

import android.Manifest
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.AppDriver
import com.zx.box.bus.api.BoxBus
import com.zx.box.mine.databinding.MineFragmentFeedBackBinding
import com.zx.box.mine.repo.MineRepository
import com.zx.box.mine.ui.activity.DebugActivity
import com.zx.box.mine.ui.activity.FeedBackActivity
import com.zx.box.mine.ui.fragment.FeedBackFragment
import com.zx.box.mine.vm.UploadLogViewModel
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
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/** Feedback and upload logs / debug info. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FeedbackLogTest {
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
    fun emptyFeedbackIsNotSentAndAWrittenOneIsListed() {
        MineApp.newAccount("fb")
        val screen = MineApp.open("/mine_module/activity/feed_back") as FeedBackActivity
        val form = screen.supportFragmentManager.fragments.filterIsInstance<FeedBackFragment>().single()
        val b = form.mBinding as MineFragmentFeedBackBinding
        MineApp.click(b.tvSubmit)
        assertEquals(0, MineApp.read { MineRepository().myFeedbackList() }?.size)
        b.etBack.setText("游戏闪退，请修复")
        b.etQq.setText("123456789")
        MineApp.click(b.tvSubmit)
        assertTrue(MineApp.waitToast(MineApp.string(R.string.mine_feed_back_success_hint)))
        assertTrue("listed under my feedback", MineApp.waitFor(screen, "游戏闪退，请修复"))
        assertEquals(1, screen.mBinding.vp.currentItem)
    }

    @Test
    fun debugScreenUploadsTheRecordedLogs() {
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        assertTrue(MineApp.login())
        val debug = MineApp.open("/mine_module/activity/debug_info") as DebugActivity
        // a dump left in the log folder (no logcat here, so the new dump records nothing)
        val dir = File(ViewModelProvider(debug)[UploadLogViewModel::class.java].getLogDir()).apply { mkdirs() }
        File(dir, "boxlog_test_.log").writeText("E/box: crash at start\n".repeat(50))
        val before = MineApp.backendReports("errorReport").size
        MineApp.tap(debug, MineApp.string(R.string.mine_debug_upload_log))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))    // the screen waits 5 s for the dump
        assertTrue("uploaded", AppDriver.idle(20000) { MineApp.backendReports("errorReport").size > before })
        assertEquals(1100L, MineApp.backendReports("errorReport").last().get("bytes").asLong)
    }

    @Test
    fun feedbackPageEventReachesOnlyFeedbackObservers() {
        val bus = BoxBus.get().of(BoxBusCommonEventISubject::class.java)
        val phoneList = mutableListOf<Int>()
        val feedback = mutableListOf<Int>()
        val toPhoneList = Observer<Int> { phoneList += it }
        val toFeedback = Observer<Int> { feedback += it }
        bus.VM_CLOUD_PHONE_LIST_EVENT().observeForever(toPhoneList)
        bus.VM_MY_FEEDBACK_EVENT().observeForever(toFeedback)
        try {
            bus.VM_MY_FEEDBACK_EVENT().post(1)    // as a "my feedback" link does
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            bus.VM_CLOUD_PHONE_LIST_EVENT().removeObserver(toPhoneList)
            bus.VM_MY_FEEDBACK_EVENT().removeObserver(toFeedback)
        }
        assertEquals(listOf(1), feedback)
        assertEquals("the cloud phone list hears nothing", emptyList<Int>(), phoneList)
    }
}
