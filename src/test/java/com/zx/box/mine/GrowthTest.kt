package com.zx.box.mine

import androidx.lifecycle.ViewModelProvider
import com.zx.box.AppDriver
import com.zx.box.mine.repo.MineRepository
import com.zx.box.mine.ui.activity.BoxVipActivity
import com.zx.box.mine.ui.activity.GrowTaskActivity
import com.zx.box.mine.ui.activity.MedalActivity
import com.zx.box.mine.ui.activity.MyFrameActivity
import com.zx.box.mine.ui.activity.MyGradeActivity
import com.zx.box.mine.ui.activity.MyIntegralActivity
import com.zx.box.mine.ui.fragment.MedalObtainFragment
import com.zx.box.mine.vm.BoxVipViewModel
import com.zx.box.mine.vm.GrowthTaskViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** VIP centre, level and growth, growth tasks and points, avatar frames, medals. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GrowthTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    private val repo = MineRepository()

    @Before
    fun setUp() = MineApp.setUp()

    @Test
    fun vipCentreShowsLevelAndBenefits() {
        MineApp.newAccount("vip")
        val vip = MineApp.open("/mine_module/activity/box_vip") as BoxVipActivity
        val vm = ViewModelProvider(vip)[BoxVipViewModel::class.java]
        assertTrue(AppDriver.idle(8000) { vm.obtainVipTopInfo.value != null && vm.benefitsList.value != null })
        assertEquals("VIP1", vm.obtainVipTopInfo.value!!.nextLevelName)
        assertEquals(4, vm.benefitsList.value!!.size)
        assertTrue(MineApp.waitFor(vip, "进入云手机"))
        MineApp.tapInRow(vip, "进入云手机", R.id.tv_finish)                 // not done: to the cloud phones
        assertEquals("com.zx.box.main.NewMainActivity", MineApp.nextName(vip))
        vm.obtainVipInfo()                                                // the visit itself was a task: VIP EXP and a record
        assertTrue(AppDriver.idle(8000) {
            vm.taskRecordList.value!!.any { it.taskName == "访问VIP中心" } && vm.obtainVipTopInfo.value!!.experience == 2
        })
    }

    @Test
    fun gradeShowsTheLevelFromTheEarnedExperience() {
        MineApp.newAccount("grade")
        MineApp.read { repo.takeIntegral(1, 1) }                    // the day's login reward: 5 EXP
        val grade = MineApp.open("/mine_module/activity/grade") as MyGradeActivity
        assertTrue(AppDriver.idle(8000) { grade.viewModel.userLevelBanner.value != null })
        assertEquals(1, grade.viewModel.userLevelBanner.value!!.level)
        assertEquals(45, grade.viewModel.userLevelBanner.value!!.redundanceExperience)
        MineApp.tap(grade, MineApp.string(R.string.mine_task))          // the title bar's "Tasks"
        assertEquals(GrowTaskActivity::class.java.name, MineApp.nextName(grade))
    }

    @Test
    fun doneTaskIsClaimedOnceAndUndoneTaskLeadsToIt() {
        MineApp.newAccount("task")
        val tasks = MineApp.open("/mine_module/activity/grow_task") as GrowTaskActivity
        val vm = ViewModelProvider(tasks)[GrowthTaskViewModel::class.java]
        assertTrue(MineApp.waitFor(tasks, "每日登录"))
        MineApp.tapInRow(tasks, "每日登录", R.id.tv_finish)
        assertTrue(MineApp.waitToast(MineApp.string(R.string.mine_task_take_integral, 5, 10)))
        assertTrue(AppDriver.idle(8000) { vm._getTaskDayListLiveData.value!!.first { it.taskType == 1 }.status == 1 })
        assertEquals(10, MineApp.read { repo.getTaskDetail() }!!.score)
        MineApp.tapInRow(tasks, "每日签到", R.id.tv_finish)          // not done: go and do it
        assertEquals("com.zx.box.main.NewMainActivity", MineApp.nextName(tasks))
        MineApp.tapInRow(tasks, "完善个人资料", R.id.tv_finish)
        assertEquals("com.zx.box.mine.ui.activity.PersonDataActivity", MineApp.nextName(tasks))
        val points = MineApp.open("/mine_module/activity/my_integral") as MyIntegralActivity
        assertTrue(MineApp.waitFor(points, "每日登录"))
    }

    @Test
    fun frameNeedsTheLevelThenIsReceivedAndWorn() {
        MineApp.newAccount("frame")
        val frames = MineApp.open("/mine_module/activity/frame") as MyFrameActivity
        assertTrue(MineApp.waitFor(frames, "成长框"))
        MineApp.tap(frames, "成长框")                                 // needs LV3: no Receive, the row receives nothing
        MineApp.tapInRow(frames, "新手框", R.id.tv_receive)
        assertTrue("received", AppDriver.idle(8000) { MineApp.shown(frames, "新手框") == null })
        assertEquals(listOf("新手框"), MineApp.read { repo.getAcquiredFrameList() }!!.exclusiveList!!.map { it.name })
        MineApp.tap(frames, MineApp.string(R.string.mine_frame_y))
        assertTrue(MineApp.waitFor(frames, "新手框"))
        MineApp.tapInRow(frames, "新手框", R.id.tv_wear)
        assertTrue("worn", AppDriver.idle(8000) { MineApp.read { repo.getUserFrameIcon() }!!.frameIcon.orEmpty().endsWith("frame1.png") })
        MineApp.click(frames.mBinding.tb.getRightImageView()!!)           // the menu: wear none
        MineApp.tap(frames, MineApp.string(R.string.mine_frame_not_used))
        assertTrue("none worn", AppDriver.idle(8000) { MineApp.read { repo.getUserFrameIcon() }!!.frameIcon.isNullOrEmpty() })
    }

    @Test
    fun medalsShowBothTabs() {
        val medals = MineApp.open("/mine_module/activity/medal") as MedalActivity
        assertEquals(2, medals.mBinding.tabLayout.tabCount)
        val page = medals.supportFragmentManager.fragments.filterIsInstance<MedalObtainFragment>().first()
        assertEquals(8, page.mBinding.recyclerView.adapter!!.itemCount)
    }
}
