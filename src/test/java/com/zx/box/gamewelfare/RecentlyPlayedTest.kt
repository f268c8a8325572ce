package com.zx.box.gamewelfare

import com.zx.box.AppDriver
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.game.data.GameRepository
import com.zx.box.game.recently.RecentlyGameDbHelper.RecentlyGameDb
import com.zx.box.game.ui.fragment.GameFragment2
import com.zx.box.game.vo.MainGameListType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Jobs 44, 51: the game centre's recently-played row is the backend's block, which the page keeps in its slot; a
 *  game taken down stays out of it, after a refresh too. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RecentlyPlayedTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Before
    fun setUp() = GW.setUp()

    @Test
    fun twoPlayedGamesFillTheOneRecentlyRowAndTheTakenDownOneStaysOut() {
        assertTrue(GW.newAccount())
        val uid = UserInfoUtils.getUserId()
        val now = System.currentTimeMillis()
        for ((id, name) in listOf(3L to "方块消消乐", 6L to "萌宠农场", 99L to "下架游戏")) {
            GW.io { RecentlyGameDb.saveOrUpdate(uid, GameVo.obtain(id = id, name = name, launchTime = (now - id).toString())) }
            if (id != 99L) GW.call { GameRepository().startGameRecord(id, 1) }   // played here, as the app records a start
        }
        val page = GW.host(GameFragment2())   // the game centre page of the recently-played row (not in the current tabs)
        val recently = { page.viewModel.allGameList.value.orEmpty().filter { it.itemType == MainGameListType.ITEM_TYPE_RECENTLY.value } }
        val ids = { recently().flatMap { it.list }.filterNot { it.isRecommend() }.mapNotNull { it.id }.toSet() }
        assertTrue("recently: ${ids()}", GW.idle(10000) { ids() == setOf(3L, 6L) })
        assertEquals(1, recently().size)
        page.viewModel.onRefresh()
        GW.idle(3000)
        assertEquals(1, recently().size)
        assertEquals(setOf(3L, 6L), ids())
    }
}
