package com.zx.box.mine

import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.zx.box.AppDriver
import com.zx.box.common.widget.MarkTabView
import com.zx.box.mine.repo.MineRepository
import com.zx.box.mine.ui.activity.FansAndFollowActivity
import com.zx.box.mine.ui.activity.MyDynamicActivity
import com.zx.box.mine.ui.activity.MyLikeActivity
import com.zx.box.mine.ui.activity.MyMessageActivity
import com.zx.box.mine.ui.activity.MyMessageSettingActivity
import com.zx.box.mine.ui.fragment.MessageInteractiveFragment
import com.zx.box.mine.ui.fragment.MessageSystemNotifyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My messages, fans and follows, following through the forum's FollowService, and my likes and
 *  posts. Read marks go on fresh accounts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SocialTest {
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

    /** The unread mark of tab [i] shows (a mark a person sees, not an empty box). */
    private fun marked(tabs: TabLayout, i: Int) =
        ((tabs.getTabAt(i)!!.customView as MarkTabView).markView as ImageView).let { it.isShown && it.drawable != null }

    @Test
    fun systemMessagesAreMarkedReadOneAndAll() {
        MineApp.newAccount("msg")
        val screen = MineApp.open("/mine_module/activity/my_message") { putExtra("tabPosition", 3) } as MyMessageActivity
        val unread = { screen.getNewsTopData()?.newsPush?.newsPushNum }
        assertTrue("listed", MineApp.waitFor(screen, "系统维护通知"))
        assertTrue(AppDriver.idle(5000) { unread() == 3 })
        MineApp.tap(screen, "欢迎使用")
        assertTrue(AppDriver.idle(8000) { unread() == 2 })
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<MessageSystemNotifyFragment>().single()
        MineApp.click(AppDriver.find(fragment.requireView()) { it.id == R.id.layout_read && it.isShown }!!)
        assertTrue(AppDriver.idle(8000) { unread() == 0 })
    }

    @Test
    fun fansAreListedAndMarkedReadWithoutTheForumModule() {
        MineApp.newAccount("fans")
        val screen = MineApp.open("/mine_module/activity/fans_and_follow") { putExtra("tabPosition", 1) } as FansAndFollowActivity
        assertTrue(MineApp.waitFor(screen, "攻略达人"))
        assertEquals(0, MineApp.read { repo.myFansAndFollowCount() }!!.fans?.isChecked)
        assertTrue("unread fans mark", AppDriver.idle(5000) { marked(screen.mBinding.tabLayout, 1) })
        MineApp.click(screen.mBinding.ivMore)
        MineApp.tap(screen, MineApp.string(R.string.mine_all_read))
        assertTrue(AppDriver.idle(8000) { MineApp.read { repo.myFansAndFollowCount() }!!.fans?.isChecked == 1 })
    }

    @Test
    fun likesAndPostsAreMarkedReadWhenOpened() {
        MineApp.newAccount("like")
        val likes = MineApp.open("/mine_module/activity/my_like") as MyLikeActivity
        assertTrue(MineApp.waitFor(likes, "分享一下我的通关心得"))
        MineApp.tap(likes, "分享一下我的通关心得")
        assertTrue("read mark", AppDriver.idle(8000) { likes.viewModel.list.value?.singleOrNull()?.isChecked == 1 })
        assertNull("the forum's pages are not in this app", MineApp.nextName(likes))
        val posts = MineApp.open("/mine_module/activity/my_dynamic") as MyDynamicActivity
        assertTrue(MineApp.waitFor(posts, "我的阵容分享"))
        MineApp.tapInRow(posts, "我的阵容分享")
        assertTrue(AppDriver.idle(8000) { MineApp.read { repo.myDynamic(1) }!!.list!!.single().isChecked == 1 })
    }

    @Test
    fun followingAFanAndUnfollowingChangeTheCounts() {
        MineApp.newAccount("follow")
        val follows = { MineApp.read { repo.myFansAndFollowCount() }!!.followCount }
        val screen = MineApp.open("/mine_module/activity/fans_and_follow") { putExtra("tabPosition", 1) } as FansAndFollowActivity
        assertTrue(MineApp.waitFor(screen, "攻略达人"))
        assertEquals(1, follows())
        MineApp.tapInRow(screen, "攻略达人", R.id.btn_follow)              // a fan not followed back
        assertTrue(AppDriver.idle(8000) { follows() == 2 })
        MineApp.tapInRow(screen, "攻略达人", R.id.btn_follow)              // now followed: it asks, and keeping keeps
        MineApp.tap(screen, MineApp.string(R.string.cancel_follow_positive))
        assertEquals(2, follows())
        MineApp.tapInRow(screen, "攻略达人", R.id.btn_follow)
        MineApp.tap(screen, MineApp.string(R.string.cancel_follow_negative))
        assertTrue(AppDriver.idle(8000) { follows() == 1 })
    }

    @Test
    fun badgesClearWhenReadAndMessageSettingsComeBack() {
        MineApp.newAccount("badge")
        var screen = MineApp.open("/mine_module/activity/my_message") as MyMessageActivity
        val top = { screen.getNewsTopData() }
        assertTrue(AppDriver.idle(8000) { top()?.interaction?.replyNum == 1 && top()?.like?.likeNum == 1 })
        assertTrue("unread marks", AppDriver.idle(3000) { marked(screen.mBinding.tabLayout, 0) && marked(screen.mBinding.tabLayout, 1) })
        val interactive = screen.supportFragmentManager.fragments.filterIsInstance<MessageInteractiveFragment>().single()
        MineApp.click(AppDriver.find(interactive.requireView()) { it.id == R.id.layout_read && it.isShown }!!)
        assertTrue("interactions all read", AppDriver.idle(8000) { top()?.interaction?.replyNum == 0 && !marked(screen.mBinding.tabLayout, 0) })
        MineApp.tap(screen, MineApp.string(R.string.mine_my_message_tab_like))
        assertTrue(MineApp.waitFor(screen, "分享一下我的通关心得"))
        MineApp.tapInRow(screen, "分享一下我的通关心得")
        assertTrue("likes read", AppDriver.idle(8000) { screen.getNewsTop(); AppDriver.idle(300); top()?.like?.likeNum == 0 })
        MineApp.tap(screen, MineApp.string(R.string.mine_my_message_setting))
        var settings = MineApp.next(screen) as MyMessageSettingActivity
        assertTrue(AppDriver.idle(8000) { settings.mBinding.swCloudDeviceError.isChecked })
        MineApp.click(settings.mBinding.swLike)                             // both off
        MineApp.click(settings.mBinding.swCloudDeviceError)
        AppDriver.idle(1000)
        screen = MineApp.open("/mine_module/activity/my_message") as MyMessageActivity
        assertTrue(AppDriver.idle(8000) { top() != null })
        MineApp.tap(screen, MineApp.string(R.string.mine_my_message_setting))
        settings = MineApp.next(screen) as MyMessageSettingActivity
        AppDriver.idle(2000)
        assertEquals(false to false, settings.mBinding.swLike.isChecked to settings.mBinding.swCloudDeviceError.isChecked)
        assertTrue(settings.mBinding.swReply.isChecked)
    }
}
