package com.zx.box.mine

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zx.box.AppDriver
import com.zx.box.mine.repo.GuildRepository
import com.zx.box.mine.repo.MineRepository
import com.zx.box.mine.ui.activity.GuildCreateActivity
import com.zx.box.mine.ui.activity.GuildManageActivity
import com.zx.box.mine.ui.activity.GuildRankActivity
import com.zx.box.mine.ui.activity.GuildSearchActivity
import com.zx.box.mine.ui.activity.MyGuildActivity
import com.zx.box.mine.vm.MyGuildViewModel
import com.zx.box.mine.widget.GuildRuleDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Guilds: join from the ranking and leave again; a guild name already taken is refused; the leader sets posts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GuildTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    private val repo = GuildRepository()

    @Before
    fun setUp() = MineApp.setUp()

    @Test
    fun joinAGuildFromTheRankingAndLeaveIt() {
        MineApp.newAccount("guild")
        var mine = MineApp.open("/mine_module/activity/my_guild") as MyGuildActivity
        MineApp.tap(mine, MineApp.string(R.string.mine_ui_guild_list))
        val rank = MineApp.next(mine) as GuildRankActivity
        assertTrue(MineApp.waitFor(rank, "星辰公会"))
        MineApp.tap(rank, MineApp.string(R.string.mine_ui_guild_rules))
        assertTrue("rules", rank.supportFragmentManager.fragments.any { it is GuildRuleDialog && it.isShowing })
        MineApp.click(AppDriver.roots(rank).firstNotNullOf { it.findViewById<View>(R.id.iv_close) })
        MineApp.tap(rank, MineApp.string(R.string.mine_ui_guild_search_hint))
        assertEquals(GuildSearchActivity::class.java.name, MineApp.nextName(rank))
        MineApp.tapInRow(rank, "星辰公会", R.id.tv_guild_add)
        MineApp.tap(rank, MineApp.string(R.string.ok))
        assertTrue(MineApp.waitToast(MineApp.string(R.string.mine_guild_add_success)))
        assertEquals("星辰公会", MineApp.read { repo.getMyGuild() }!!.myGuildInfoVO?.guildName)

        mine = MineApp.open("/mine_module/activity/my_guild") as MyGuildActivity
        val vm = ViewModelProvider(mine)[MyGuildViewModel::class.java]
        assertTrue(AppDriver.idle(8000) { vm.myGuildInfo.value?.guildName == "星辰公会" })
        MineApp.click(mine.mBinding.layoutGuildJoin.ivGuildMore)
        MineApp.tap(mine, MineApp.string(R.string.mine_guild_quit))
        MineApp.click(AppDriver.roots(mine).firstNotNullOf { r -> AppDriver.find(r) { it.id == com.zx.box.common.R.id.btn_positive } })
        assertTrue(MineApp.waitToast(MineApp.string(R.string.mine_guild_quit_success)))
        assertEquals(0, MineApp.read { repo.getMyGuild() }!!.isJoin)
    }

    @Test
    fun createAGuildRefusesATakenName() {
        MineApp.newAccount("guildc")
        val mine = MineApp.open("/mine_module/activity/my_guild") as MyGuildActivity
        MineApp.tap(mine, MineApp.string(R.string.mine_ui_guild_create))
        val create = MineApp.next(mine) as GuildCreateActivity
        val labels = create.mBinding.tflGuildLabel
        assertTrue("labels from the backend", AppDriver.idle(8000) { labels.childCount == 3 })
        MineApp.click(labels.getChildAt(0))
        create.mBinding.etSearch.setText("星辰公会")
        MineApp.click(create.mBinding.tvGuildCreateOk)
        assertTrue(MineApp.waitToast("公会名称已存在"))
        val name = "公会" + System.nanoTime().toString().takeLast(4)
        create.mBinding.etSearch.setText(name)
        MineApp.click(create.mBinding.tvGuildCreateOk)
        assertTrue(AppDriver.idle(8000) { create.isFinishing })
        assertEquals(name, MineApp.read { repo.getMyGuild() }!!.myGuildInfoVO?.guildName)
    }

    @Test
    fun leaderGivesAMemberAPostAndSaves() {
        val member = MineApp.newAccount("gmem")
        val nick = MineApp.read { MineRepository().getUserInfo() }!!.nikeName!!
        val leader = MineApp.newAccount("glead")
        MineApp.read { repo.createGuild("公会" + System.nanoTime().toString().takeLast(4), null, "1") }
        val id = MineApp.read { repo.getMyGuild() }!!.myGuildInfoVO!!.guildInfoId
        assertTrue(MineApp.login(member))
        MineApp.read { repo.joinGuild(id) }
        assertTrue(MineApp.login(leader))
        val mine = MineApp.open("/mine_module/activity/my_guild") as MyGuildActivity
        assertTrue(MineApp.waitFor(mine, MineApp.string(R.string.mine_ui_guild_manage_title)))
        MineApp.tap(mine, MineApp.string(R.string.mine_ui_guild_manage_title))
        val manage = MineApp.next(mine) as GuildManageActivity
        assertTrue(MineApp.waitFor(manage, nick))
        MineApp.tapInRow(manage, nick, R.id.tv_post)                      // "Member": the post menu
        MineApp.tap(manage, MineApp.string(R.string.mine_guild_post_vice_chairman))
        assertTrue(AppDriver.idle(8000) {
            MineApp.read { repo.getGuildMemberList(id, 1, 20) }!!.list!!.any { it.nikeName == nick && it.positionType == 2 }
        })
        MineApp.tap(manage, MineApp.string(R.string.lbl_save))
        assertTrue(MineApp.waitToast(MineApp.string(R.string.mine_guild_manage_set_success)))
    }
}
