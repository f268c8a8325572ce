package com.zx.box.mine

import androidx.lifecycle.ViewModelProvider
import com.zx.box.AppDriver
import com.zx.box.mine.repo.GuildRepository
import com.zx.box.mine.ui.activity.GuildCreateActivity
import com.zx.box.mine.ui.activity.GuildRankActivity
import com.zx.box.mine.ui.activity.MyGuildActivity
import com.zx.box.mine.vm.MyGuildViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 76 (guilds): join from the ranking and leave again; a guild name already taken is refused. */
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
        MineApp.click(mine.mBinding.tvGuildList)
        val rank = MineApp.next(mine) as GuildRankActivity
        assertTrue(MineApp.waitFor(rank, "星辰公会"))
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
        val create = MineApp.open("/mine_module/activity/guild_create") as GuildCreateActivity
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
}
