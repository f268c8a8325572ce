package com.zx.box.common.widget

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.box.module_event.BoxBusBaseEventISubject
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.PackageUtil
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.bean.GameVo
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.databinding.GameLayoutDownloadButtonBinding
import com.zx.box.common.service.GameRecordService
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.DownloadState
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.LaunchType
import com.zx.box.downloader.model.LocalStatus
import com.zx.box.router.BoxRouter

/**
 * 游戏下载按钮：按下载状态显示 下载 / 进度 / 继续 / 安装 / 更新 / 启动，点击执行对应动作。
 * The bar and label come from game_layout_download_button; the state lives in the observable
 * fields below, which that layout's binding watches.
 */
open class DownloadButton : FrameLayout {

    /**
     * STABLE: a full bar under a static label (download, go on, install, update);
     * LOADING: the bar shows the download progress; DONE: installed, the label is the active text.
     */
    enum class DrawableStatus {
        STABLE, LOADING, DONE
    }

    /**
     * Where a click is reported: the page code and, per action, a function code that is reported
     * only when its enable flag is on.
     */
    data class PointData(
        val page: String? = "",
        val code_download: String? = "",
        val code_pause: String? = "",
        val code_goOn: String? = "",
        val code_update: String? = "",
        val code_launch: String? = "",
        val code_install: String? = "",
        val enable_download: Boolean = false,
        val enable_pause: Boolean = false,
        val enable_goOn: Boolean = false,
        val enable_update: Boolean = false,
        val enable_launch: Boolean = false,
        val enable_install: Boolean = false,
        val need_upload_point: Boolean = false
    )

    companion object {
        /**
         * DONE shows the active text, every other state the normal text. The label is white on
         * the filled bar and the theme colour on an empty one (DONE outside a banner).
         */
        @JvmStatic
        @BindingAdapter(value = ["status", "normalText", "activeText", "isBannerEnter"], requireAll = false)
        fun isActive(
            view: TextView,
            status: DrawableStatus?,
            normalText: String?,
            activeText: String?,
            isBannerEnter: Boolean
        ) {
            if (status == DrawableStatus.DONE) {
                view.text = activeText
                view.setTextColor(
                    if (isBannerEnter) Color.WHITE
                    else ContextCompat.getColor(view.context, R.color.cl_main_color)
                )
            } else {
                view.text = normalText
                view.setTextColor(Color.WHITE)
            }
        }

        @JvmStatic
        @BindingAdapter("isBannerEnter")
        fun isBannerEnter(view: DownloadButton, isBannerEnter: Boolean) {
            view.isBannerEnter.set(isBannerEnter)
        }

        @JvmStatic
        @BindingAdapter("isCloudGame")
        fun isCloudGame(view: DownloadButton, isCloudGame: Boolean) {
            view.isCloudGame.set(isCloudGame)
        }
    }

    lateinit var mBinding: GameLayoutDownloadButtonBinding

    var mGameVo: GameVo? = null
    var mGameBo: GameBo? = null

    val currStatus = ObservableField(DrawableStatus.STABLE)
    val progress = ObservableInt(0)
    val isCloudGame = ObservableBoolean(false)
    val isBannerEnter = ObservableBoolean(false)
    val normalText = ObservableField<String>()
    val activeText = ObservableField<String>()

    private var point = PointData()
    private var localStatus: LocalStatus? = null
    private var liveData: MutableLiveData<GameBo>? = null
    private val gameObserver = Observer<GameBo> { onGameChanged(it) }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        mBinding = GameLayoutDownloadButtonBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.status = currStatus
        mBinding.progress = progress
        mBinding.isCloudGame = isCloudGame
        mBinding.isBannerEnter = isBannerEnter
        mBinding.normalText = normalText
        mBinding.activeText = activeText
        normalText.set(getDownloadText())
        activeText.set(resources.getString(R.string.widget_download_launch))
        setOnClickListener { onButtonClick() }
    }

    //region 可重写
    open fun getDownloadText(): String = resources.getString(R.string.widget_download_download)

    open fun getProgress(progress: Int): Int = progress

    open fun getProgressText(progress: Int): String = "$progress%"

    open fun setPauseStatus() {
        normalText.set(resources.getString(R.string.game_download_go_on))
        currStatus.set(DrawableStatus.STABLE)
    }
    //endregion

    fun setTextSize(size: Float) {
        mBinding.viewText.textSize = size
    }

    fun setProgressBarDrawable(@DrawableRes drawableRes: Int) {
        mBinding.progressBar.progressDrawable = ContextCompat.getDrawable(context, drawableRes)
    }

    fun bindGameVo(gameVo: GameVo) {
        mGameVo = gameVo
        mBinding.gameVo = gameVo
        isCloudGame.set(gameVo.launchType == LaunchType.CLOUD_GAME.value)
        val packageName = gameVo.packageName
        bindGameBo(
            GameBo(
                id = gameVo.id ?: 0L,
                name = gameVo.name,
                icon = gameVo.icon,
                packageName = packageName,
                channel = gameVo.channel,
                versionName = gameVo.versionName,
                versionCode = gameVo.versionNum ?: 0,
                downloadUrl = gameVo.androidDownload,
                localPath = LocalPathUtil.generateLocalPath(GameBo.DOWNLOAD_TYPE_GAME, packageName ?: ""),
                sha1 = gameVo.sha1,
                size = gameVo.size,
                forumId = gameVo.forumId ?: 0L,
                launchType = gameVo.launchType
            )
        )
    }

    /**
     * A game already in the download records is shown with its stored state; otherwise the given
     * one is used.
     */
    fun bindGameBo(gameBo: GameBo) {
        mGameBo = gameBo
        if (isCloudGame.get()) {
            currStatus.set(DrawableStatus.STABLE)
            normalText.set(resources.getString(R.string.widget_download_cloud_play))
            return
        }
        DownloadKit.getGame(gameBo.packageName) { stored ->
            post {
                if (mGameBo !== gameBo) return@post
                if (stored != null && stored.versionCode == gameBo.versionCode) {
                    mGameBo = stored
                }
                observeGame()
            }
        }
    }

    fun setUpBuryPoint(point: PointData) {
        this.point = point
    }

    fun setUpBuryPoint(
        page: String?,
        code_download: String?,
        code_pause: String?,
        code_goOn: String?,
        code_update: String?,
        code_launch: String?,
        code_install: String?,
        enable_download: Boolean,
        enable_pause: Boolean,
        enable_goOn: Boolean,
        enable_update: Boolean,
        enable_launch: Boolean,
        enable_install: Boolean,
        need_upload_point: Boolean
    ) {
        setUpBuryPoint(
            PointData(
                page, code_download, code_pause, code_goOn, code_update, code_launch, code_install,
                enable_download, enable_pause, enable_goOn, enable_update, enable_launch,
                enable_install, need_upload_point
            )
        )
    }

    private fun observeGame() {
        val game = mGameBo ?: return
        liveData?.removeObserver(gameObserver)
        liveData = DownloadKit.observer(game)
        if (isAttachedToWindow) {
            liveData?.observeForever(gameObserver)
        }
        refreshLocalStatus(game)
    }

    private fun refreshLocalStatus(game: GameBo) {
        DownloadKit.getStatus(game) { status ->
            localStatus = status
            post { onGameChanged(game) }
        }
    }

    private fun onGameChanged(game: GameBo) {
        if (game.packageName != mGameBo?.packageName) {
            return
        }
        mGameBo = game
        when (game.state) {
            DownloadState.STATE_WAITING -> {
                currStatus.set(DrawableStatus.LOADING)
                progress.set(getProgress(game.progress))
                normalText.set(resources.getString(R.string.game_download_waiting))
            }
            DownloadState.STATE_DOWNLOADING -> {
                currStatus.set(DrawableStatus.LOADING)
                progress.set(getProgress(game.progress))
                normalText.set(getProgressText(game.progress))
            }
            DownloadState.STATE_PAUSE -> {
                progress.set(getProgress(game.progress))
                setPauseStatus()
            }
            DownloadState.STATE_FINISH -> {
                if (PackageUtil.checkApp(context, game.packageName) && isInstalledUpToDate(game)) {
                    currStatus.set(DrawableStatus.DONE)
                } else {
                    currStatus.set(DrawableStatus.STABLE)
                    normalText.set(resources.getString(R.string.widget_download_install))
                }
            }
            else -> showLocalStatus()
        }
    }

    private fun isInstalledUpToDate(game: GameBo): Boolean {
        val info = try {
            context.packageManager.getPackageInfo(game.packageName ?: return false, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return PackageInfoCompat.getLongVersionCode(info) >= game.versionCode
    }

    private fun showLocalStatus() {
        when (localStatus) {
            LocalStatus.NOT_INSTALLED -> {
                currStatus.set(DrawableStatus.STABLE)
                normalText.set(resources.getString(R.string.widget_download_install))
            }
            LocalStatus.NOT_UPDATED, LocalStatus.NOT_LATEST -> {
                currStatus.set(DrawableStatus.STABLE)
                normalText.set(resources.getString(R.string.widget_download_update))
            }
            LocalStatus.LATEST -> currStatus.set(DrawableStatus.DONE)
            LocalStatus.UN_DOWNLOAD_FINISHED -> setPauseStatus()
            else -> {
                currStatus.set(DrawableStatus.STABLE)
                normalText.set(getDownloadText())
            }
        }
    }

    private fun onButtonClick() {
        if (isCloudGame.get()) {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_PLAY_CLOUD_GAME().post(mGameVo)
            return
        }
        val game = mGameBo ?: return
        when {
            game.state == DownloadState.STATE_DOWNLOADING || game.state == DownloadState.STATE_WAITING -> {
                report(point.code_pause, point.enable_pause)
                DownloadKit.pause(game)
            }
            game.state == DownloadState.STATE_PAUSE || localStatus == LocalStatus.UN_DOWNLOAD_FINISHED -> {
                report(point.code_goOn, point.enable_goOn)
                startDownload(game)
            }
            currStatus.get() == DrawableStatus.DONE -> {
                report(point.code_launch, point.enable_launch)
                PackageUtil.openApp(context, game.packageName)
                // the launch is recorded as the cloud-game callers record theirs
                record()?.startGameRecord(game.id)
                record()?.markLaunchGame(game.id)
            }
            game.state == DownloadState.STATE_FINISH || localStatus == LocalStatus.NOT_INSTALLED -> {
                report(point.code_install, point.enable_install)
                game.localPath?.let { PackageUtil.installApk(context, it) }
            }
            localStatus == LocalStatus.NOT_UPDATED || localStatus == LocalStatus.NOT_LATEST -> {
                report(point.code_update, point.enable_update)
                startDownload(game)
                record()?.markDownloadGame(game.id)
            }
            else -> {
                report(point.code_download, point.enable_download)
                startDownload(game)
                record()?.markDownloadGame(game.id)
            }
        }
    }

    private fun startDownload(game: GameBo) {
        DownloadKit.buildDownloadTask().setSourceFile(game).build().execute()
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).START_DOWNLOAD_EVENT().post(game.type)
        observeGame()
    }

    private fun record() = BoxRouter.navigation("/game_module/service/game_record") as? GameRecordService

    private fun report(code: String?, enable: Boolean) {
        if (enable && !code.isNullOrEmpty()) {
            reportBuryPoint(point.page, code, isReport = point.need_upload_point)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        liveData?.observeForever(gameObserver)
    }

    override fun onDetachedFromWindow() {
        liveData?.removeObserver(gameObserver)
        super.onDetachedFromWindow()
    }
}
