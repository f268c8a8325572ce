package com.zx.box.gamewelfare

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.AppDriver
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.bean.GameVo
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.widget.GameStatButton
import com.zx.box.downloader.LaunchType
import com.zx.box.game.R
import com.zx.box.game.data.GameRepository
import com.zx.box.game.recently.RecentlyGameDbHelper.RecentlyGameDb
import com.zx.box.game.search.SearchHistoryDbHelper
import com.zx.box.game.ui.fragment.GameBannerFragment
import com.zx.box.game.ui.fragment.GameFragment2
import com.zx.box.game.vo.MainGameListType
import com.zx.box.game.vm.GameTabViewModel
import com.zx.box.game.vm.GameViewModel
import com.zx.box.game.vo.UploadGameVo
import com.zx.net.RequestLoadState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The game pages opened from their routes against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GameTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.startBackend()
        }
    }

    @Before
    fun setUp() = GW.setUp()

    /** The game home (game2, and game3 on the same page) loads banners and the modules with their games;
     *  each game row shows one download button with its label; a tap on the banner opens its game. */
    @Test
    fun homeShowsBannersAndModules() {
        assertTrue(GW.login())
        for (path in listOf("/game_module/fragment/game2", "/game_module/fragment/game3")) {
            val page = GW.host(GW.fragment(path))
            val root = page.requireView()
            assertTrue("$path: " + GW.texts(root), GW.waitText(root, "精品推荐"))
            assertTrue(GW.texts(root).toString(), GW.texts(root).any { it.contains("星海远征") })
            assertTrue(path, GW.idle(3000) { root.findViewById<View>(R.id.vp_banner)?.isShown == true })
            val row = AppDriver.find(root) { it.id == R.id.tv_name && (it as TextView).text == "星海远征" }!!.parent as View
            val labels = GW.texts(AppDriver.find(row) { it is GameStatButton }!!)
            assertEquals(listOf(ResourceUtils.getString(com.zx.box.common.R.string.widget_download_download)), labels)
            AppDriver.touch(GW.view(page.requireActivity(), "banner_container")!!)
            assertEquals("com.zx.box.game.ui.activity.GameDetailActivity", GW.next(page.requireActivity())?.javaClass?.name)
        }
    }

    /** A banner whose video plays shows it paused once its page pauses. */
    @Test
    fun bannerVideoPausesWithItsPage() {
        val banner = GW.host(GameBannerFragment.newInstance(GameVo().apply { id = 1L; name = "星海远征" }))
        GW.idle(800)
        banner.play(true)
        banner.parentFragmentManager.beginTransaction().setMaxLifecycle(banner, Lifecycle.State.STARTED).commitNow()
        assertTrue(banner.getVideoPause().get())
    }

    /** Discover shows its banner, which opens its game; the category page lists a tag's games and switches
     *  with the tag. */
    @Test
    fun discoverAndCategoriesListGamesByTag() {
        val page = GW.host(GW.fragment("/game_module/fragment/discover"))
        val discover = page.requireView()
        assertTrue(GW.texts(discover).toString(), GW.waitText(discover, "本周热门"))
        GW.tap(page.requireActivity(), "本周热门")
        assertEquals("com.zx.box.game.ui.activity.GameDetailActivity", GW.next(page.requireActivity())?.javaClass?.name)
        val sort = GW.host(GW.fragment("/game_module/fragment/game_sort"))
        val root = sort.requireView()
        assertTrue(GW.texts(root).toString(), GW.waitText(root, "幻境奇缘"))
        assertFalse(GW.texts(root).any { it.contains("暗影猎手") })
        GW.tap(sort.requireActivity(), "动作")
        assertTrue(GW.texts(root).toString(), GW.waitText(root, "暗影猎手"))
        assertFalse(GW.texts(root).toString(), GW.texts(root).any { it.contains("幻境奇缘") })
    }

    /** A home module's "more" opens its full game list under the module title. */
    @Test
    fun moreListShowsModuleGames() {
        val page = GW.host(GW.fragment("/game_module/fragment/game2"))
        assertTrue(GW.waitText(page.requireView(), "精品推荐"))
        assertTrue(GW.tap(page.requireActivity(), ResourceUtils.getString(R.string.welfare_more)))
        val more = GW.next(page.requireActivity())!!
        assertEquals("com.zx.box.game.ui.activity.GameMoreActivity", more.javaClass.name)
        assertTrue(GW.texts(more).toString(), GW.waitText(more, "刀锋战记"))
        val texts = GW.texts(more)
        assertTrue(texts.contains("精品推荐"))
        assertTrue(texts.toString(), texts.any { it.contains("星海远征") } && texts.none { it.contains("暗影猎手") })
    }

    /** Hot games show, a search lists the matches, and the word is kept in the search history. */
    @Test
    fun searchShowsMatchesAndKeepsHistory() {
        val search = GW.open("/game_module/activity/game_search")
        assertTrue("hot list: " + GW.texts(search), GW.waitText(search, "王城争霸"))
        (AppDriver.find(search.window.decorView) { it is EditText } as EditText).setText("星海")
        AppDriver.touch(GW.view(search, "tv_search")!!)
        assertTrue(GW.texts(search).toString(), GW.waitText(search, "星海远征，一款策略游戏。"))
        val kept = { GW.io { SearchHistoryDbHelper.SearchHistoryDb.getAllSearchHistory() }.any { it.searchTxt == "星海" } }
        assertTrue(GW.idle(2000, kept))
        val again = GW.open("/game_module/activity/game_search")
        assertTrue(GW.texts(again).toString(), GW.waitText(again, "星海"))
        // no match: the empty view tells so
        (AppDriver.find(again.window.decorView) { it is EditText } as EditText).setText("不存在的游戏")
        AppDriver.touch(GW.view(again, "tv_search")!!)
        assertTrue(GW.texts(again).toString(), GW.waitText(again, ResourceUtils.getString(R.string.res_empty_game_game_search_view)))
    }

    /** With the box empty and no hint (the backend refused it), a tap on search keeps and searches nothing. */
    @Test
    fun emptySearchWithoutHintKeepsNothing() {
        System.setProperty("box.backend.rateLimit", "0")
        val search = try {
            GW.open("/game_module/activity/game_search").also { GW.idle(1000) }
        } finally {
            System.clearProperty("box.backend.rateLimit")
        }
        val box = AppDriver.find(search.window.decorView) { it is EditText } as EditText
        assertTrue("hint: " + box.hint, box.text.isEmpty() && box.hint.isNullOrEmpty())
        AppDriver.touch(GW.view(search, "tv_search")!!)
        GW.idle(1500)
        val history = GW.io { SearchHistoryDbHelper.SearchHistoryDb.getAllSearchHistory() }.map { it.searchTxt }
        assertFalse("history: $history", "null" in history)
        val empty = ResourceUtils.getString(R.string.res_empty_game_game_search_view)
        assertFalse(GW.texts(search).toString(), GW.texts(search).any { it.contains(empty) })
    }

    /** The detail page shows the game and its detail and gift tabs. */
    @Test
    fun detailShowsGameAndTabs() {
        val detail = GW.open("/game_module/activity/game_detail", "gameId" to 1L)
        assertTrue(GW.texts(detail).toString(), GW.waitText(detail, "星海远征，一款策略游戏。"))
        val texts = GW.texts(detail)
        assertTrue(texts.toString(), texts.any { it.contains(ResourceUtils.getString(R.string.game_detail_tab_detail)) })
        assertTrue(texts.toString(), texts.any { it.contains(ResourceUtils.getString(R.string.game_detail_tab_gift)) })
    }

    /** Playing a cloud game from a list records it as a recent cloud game and marks its launch;
     *  a game without a cloud id (taken down) only tells so. */
    @Test
    fun cloudGameIsRecordedAndMarked() {
        assertTrue(GW.login())
        GW.open("/game_module/activity/game_more", "title" to "热血动作", "typeFlag" to "m3")
        val play = BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_PLAY_CLOUD_GAME()
        play.post(GameVo().apply { id = 5L; name = "三国卡牌传"; gameCloudId = null; launchType = LaunchType.CLOUD_GAME.value })
        assertTrue(GW.idle(2000) { GW.toast() == ResourceUtils.getString(R.string.game_remove_off_tip) })
        play.post(GameVo().apply { id = 7L; name = "暗影猎手"; gameCloudId = 77L; launchType = LaunchType.CLOUD_GAME.value })
        val uid = UserInfoUtils.getUserId()
        assertTrue(GW.idle(3000) { GW.io { RecentlyGameDb.getAllCloudGame(uid) }.any { it.gameCloudId == 77L } })
        val played = { (GW.call { GameRepository().getEveryBodyPlayingGame(arrayListOf()) } as RequestLoadState.Success).data!! }
        assertTrue(GW.idle(3000) { played().latestLaunchGameList.any { it.id == 7L } })
    }

    /** GameFragment2: a pull on the list reloads it; the games played since show as recently played, without the
     *  one the backend answers as taken down. */
    @Test
    fun pullReloadsRecentlyPlayed() {
        assertTrue(GW.newAccount())
        val page = GW.host(GameFragment2())
        val root = page.requireView()
        assertTrue(GW.texts(root).toString(), GW.waitText(root, "精品推荐"))
        val title = ResourceUtils.getString(R.string.game_recently)
        val recently = { AppDriver.find(root) { it is TextView && it.text == title }?.let { GW.texts(it.parent.parent as View) }.orEmpty() }
        assertFalse(recently().toString(), recently().any { it.contains("萌宠农场") })
        val uid = UserInfoUtils.getUserId()
        val now = System.currentTimeMillis()
        GW.io {
            RecentlyGameDb.saveOrUpdate(uid, GameVo.obtain(id = 6L, name = "萌宠农场", launchTime = now.toString()), false)
            RecentlyGameDb.saveOrUpdate(uid, GameVo.obtain(id = 99L, name = "下架的游戏", launchTime = (now + 1).toString()), false)
        }
        GW.pull(root.findViewById(R.id.recycler_view))
        assertTrue(GW.texts(root).toString(), GW.idle(8000) { recently().any { it.contains("萌宠农场") } })
        assertFalse(GW.texts(root).toString(), GW.texts(root).any { it.contains("下架的游戏") })
        // the backend's recently-played block (itemType 4) is the page's one row of it
        assertEquals(1, page.viewModel.allGameList.value.orEmpty().count { it.itemType == MainGameListType.ITEM_TYPE_RECENTLY.value })
    }

    /** The local play history goes up (the backend then lists it as recently played; of the played games it
     *  answers those still listed, the app drops the rest as taken down), and so does the list of installed apps. */
    @Test
    fun historyAndAppListAreUploaded() {
        assertTrue(GW.newAccount())
        val uid = UserInfoUtils.getUserId()
        GW.io { RecentlyGameDb.saveOrUpdate(uid, GameVo.obtain(id = 6L, name = "萌宠农场", launchTime = System.currentTimeMillis().toString())) }
        val vm = GameTabViewModel()
        GW.idle(500)
        vm.uploadGameHistoryList()
        val played = { (GW.call { GameRepository().getEveryBodyPlayingGame(arrayListOf()) } as RequestLoadState.Success).data!! }
        assertTrue(GW.idle(3000) { played().latestLaunchGameList.any { it.id == 6L } })
        val listed = GW.call { GameRepository().removeOffGame(arrayListOf(UploadGameVo(6, "2025-01-01 00:00:00", 1), UploadGameVo(99, "2025-01-01 00:00:00", 1))) }
        assertEquals(listOf("6"), (listed as RequestLoadState.Success).data!!.map { it.gameId.toString() })

        val before = GW.reports("appList").size
        GameViewModel().uploadAppList()
        assertTrue(GW.idle(3000) { GW.reports("appList").size > before })
        assertTrue(GW.reports("appList").last().getAsJsonObject("data").has("appList"))
    }
}
