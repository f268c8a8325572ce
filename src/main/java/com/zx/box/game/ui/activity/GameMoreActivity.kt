/*
 * Shows a list of games for one list type and handles requests to start cloud games from that
 * screen. The router fills in typeFlag and title. The view model loads the list, and the adapter
 * shows it. Tapping a row opens that game's detail page. A cloud-game bus event is checked in
 * three steps: first login, then whether the game is still listed, then the launch. A launch opens
 * the cloud game, saves a local launch record and reports the launch through the game record
 * service.
 */
package com.zx.box.game.ui.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.bean.GameVo
import com.zx.box.common.bean.LaunchType
import com.zx.box.common.ext.checkLogin
import com.zx.box.common.service.GameRecordService
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.game.R
import com.zx.box.game.adapter.GameMoreListAdapter
import com.zx.box.game.databinding.GameActivityGameMoreBinding
import com.zx.box.game.vm.GameMoreViewModel
import com.zx.box.game.vm.GameTabViewModel
import com.zx.box.router.BoxRouter

import kotlin.jvm.JvmField

@Route(path = "/game_module/activity/game_more")
class GameMoreActivity : BaseActivity<GameActivityGameMoreBinding>() {


    /**
     * 列表类型标识
     */
    @Autowired(name = "typeFlag")
    @JvmField
    var typeFlag = "0"

    /**
     * title 名字
     */
    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    /**
     * Bound into the layout in initView, so the layout can read its state directly.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[GameMoreViewModel::class.java]
    }

    /**
     * 游戏本地列表 viewModel
     */
    private val gameTabViewModel by lazy {

        ViewModelProvider(this)[GameTabViewModel::class.java]
    }

    /**
     * 开始游戏 viewModel
     */
    private val startGameViewModel: GameRecordService? =
        BoxRouter.navigation("/game_module/service/game_record") as? GameRecordService

    val mListAdapter by lazy {
        GameMoreListAdapter().apply {
            // The item at the tapped position is cast to GameVo. A missing id becomes 0 before the
            // detail page opens.
            setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                val gameVo = adapter.data[position] as GameVo
                val gameId = gameVo.id ?: 0L
                RouterHelper.Game.jump2GameDetail(gameId)
            }
        }
    }

    private fun initRecycleView() {
        mBinding.recyclerView.apply {
            adapter = mListAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }


    override fun initData() {
        viewModel.getGameTabs(typeFlag)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Fills typeFlag and title from the route extras. It must run before title is copied into
        // the binding, or the header shows the empty default.
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        mBinding.title = title
        mBinding.btnBack.setOnClickListener {
            finish()
        }

        initRecycleView()
    }

    /**
     * 更多游戏观察事件
     */
    override fun observeLiveData() {


        /**
         * 启动云游戏事件
         */
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_PLAY_CLOUD_GAME()
            .observe(this) {
                // When logged out, the login check runs with an empty callback and the event is
                // dropped, so nothing is launched or recorded.
                if (!UserInfoUtils.isLogin()) {
                    mBinding.recyclerView.checkLogin {
                        // do nothing
                    }
                    return@observe
                }
                // A null cloud id means the game was taken down. The user gets a toast, the game
                // is removed from the local list by its id text, and the launch stops.
                if (it.gameCloudId == null) { // 游戏已下架，云ID为空，本地删除
                    ToastUtil.toastWithLongTime(msg = ResourceUtils.getString(R.string.game_remove_off_tip))
                    gameTabViewModel.removeGame(it.id.toString())
                    return@observe
                }

                RouterHelper.Game.jump2CloudGame(
                    it.gameCloudId ?: 0L, it.name, it.icon
                )


                val gameId = it.id ?: 0L
                // launchTime is the current epoch milliseconds as a string, and the launch type is
                // marked as cloud.
                val gameVo = GameVo.obtain(
                    id = gameId,//游戏id
                    name = it.name,
                    launchTime = System.currentTimeMillis().toString(),
                    icon = it.icon,//游戏图标icon
                    isRecommend = 0,
                    packageName = it.packageName,//游戏包名
                    launchType = LaunchType.CLOUD_GAME.value,
                    gameCloudId = it.gameCloudId ?: 0L,
                    score = it.score,
                    playedUserNum = it.playedUserNum
                )

                gameTabViewModel.recordLocalGame(gameVo, true)


                // The launch is reported to the service only when the event has a real id, unlike
                // the local record, which falls back to 0.
                it.id?.let { gameId ->
                    startGameViewModel?.startGameRecord(gameId, LaunchType.CLOUD_GAME.value)
                    startGameViewModel?.markLaunchGame(gameId)
                }

            }
    }

    override fun setLayout(): Int {
        return R.layout.game_activity_game_more
    }

    /**
     * Returning false keeps the status bar text light.
     */
    override fun onStatusBarDarkFont(): Boolean {
        return false
    }
}
