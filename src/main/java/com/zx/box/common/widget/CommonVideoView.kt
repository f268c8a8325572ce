/*
 * Customizes a GSY standard video player for game clips. init restyles the progress bars and back
 * and fullscreen buttons, and the fullscreen click enters window fullscreen locked to landscape.
 * Each UI state override shows mTopContainer only in fullscreen. The normal and preparing states
 * paint the thumbnail area black, and the complete state paints it transparent. setUp records the
 * game id and name before delegating to the player's own setUp.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.ObservableLong

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zx.box.common.R
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.log.BLog

open class CommonVideoView : StandardGSYVideoPlayer {

    /**
     * lateinit and assigned in init. setUp calls set on it, so init must have run first or access
     * throws.
     */
    lateinit var mGameId: ObservableLong

    var resumeTime: Long = 0

    //游戏名字
    var mGameName: String = ""

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    /**
     * Customization runs after super.init so these settings replace the base setup.
     */
    override fun init(context: Context?) {
        super.init(context)
        // 进度条样式
        setBottomProgressBarDrawable(ResourceUtils.getDrawable(R.drawable.game_video_pb))
        setBottomShowProgressBarDrawable(
            ResourceUtils.getDrawable(R.drawable.game_video_pb),
            ResourceUtils.getDrawable(R.drawable.game_video_pb_thumb)
        )
        // 左上角返回按钮不显示
        backButton.visibility = View.GONE
        fullscreenButton.scaleType = ImageView.ScaleType.FIT_XY
        fullscreenButton.setPadding(0, 0, 0, 0)

        // The cast throws ClassCastException if the button's parent does not give it LinearLayout
        // params.
        val layoutParams: LinearLayout.LayoutParams =
            fullscreenButton.layoutParams as LinearLayout.LayoutParams
        layoutParams.setMargins(0, 0, DensityUtil.dp2pxInt(dpValue = 12f), 0)
        layoutParams.width = DensityUtil.dp2pxInt(dpValue = 16f)
        layoutParams.height = DensityUtil.dp2pxInt(dpValue = 16f)
        // Params are assigned back so the 16dp size and 12dp end margin take effect.
        fullscreenButton.layoutParams = layoutParams

        // 自定义 对应模式切换 功能键图标
        setEnlargeImageRes(R.drawable.game_ic_video_fullscreen)
        setShrinkImageRes(R.drawable.game_ic_video_quit_fullscreen)
        // Replaces the click listener of the fullscreen button with the landscape-locking one
        // below, and subclasses may override it.
        setFullScreenPlay()
        setAutoFullWithSize(true);
        setShowFullAnimation(true);
        // Placeholder id until setUp stores the real one.
        mGameId = ObservableLong(1L)
    }

    open fun setFullScreenPlay() {
        fullscreenButton.setOnClickListener {
            startWindowFullscreen(context, true, true)
            // 横屏旋转生效
            setLockLand(true)
            setOnlyRotateLand(true)
        }
    }


    override fun changeUiToNormal() {
        super.changeUiToNormal()
        // Repeated in every state override so the top container is visible only in fullscreen and
        // otherwise keeps its space while hidden.
        setViewShowState(mTopContainer, if (isIfCurrentIsFullscreen) View.VISIBLE else View.INVISIBLE)
        // 底部背景
        (mThumbImageViewLayout.parent as ViewGroup).setBackgroundColor(
            ResourceUtils.getColor(
                R.color.black
            )
        )
        // 中间背景
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.getColor(R.color.black))
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mTopContainer, if (isIfCurrentIsFullscreen) View.VISIBLE else View.INVISIBLE)
        // 底部背景
        (mThumbImageViewLayout.parent as ViewGroup).setBackgroundColor(
            ResourceUtils.getColor(
                R.color.black
            )
        )
        // 中间背景
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.getColor(R.color.black))
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        // Completion clears both backgrounds to transparent, unlike the black used in the normal
        // and preparing states.
        setViewShowState(mTopContainer, if (isIfCurrentIsFullscreen) View.VISIBLE else View.INVISIBLE)
        // 底部背景
        (mThumbImageViewLayout.parent as ViewGroup).setBackgroundColor(
            ResourceUtils.getColor(
                R.color.transparent
            )
        )
        // 中间背景
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mTopContainer, if (isIfCurrentIsFullscreen) View.VISIBLE else View.INVISIBLE)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        setViewShowState(mTopContainer, if (isIfCurrentIsFullscreen) View.VISIBLE else View.INVISIBLE)
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(mTopContainer, if (isIfCurrentIsFullscreen) View.VISIBLE else View.INVISIBLE)
    }

    /**
     * gameId defaults to 0, but since it comes first, callers must use named arguments to omit it.
     * The return value is whatever the inherited setUp reports.
     */
    fun setUp(
        gameId: Long = 0,
        gameName: String,
        url: String?,
        cacheWithPlay: Boolean,
        title: String?
    ): Boolean {
        BLog.d("gameName=${gameName} gameId=${gameId} url=${url}")
        mGameId.set(gameId)
        mGameName = gameName
        return super.setUp(url, cacheWithPlay, title)
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(mTopContainer, if (isIfCurrentIsFullscreen) View.VISIBLE else View.INVISIBLE)
    }

    /**
     * The state overrides pass mTopContainer to setViewShowState again on each UI change, so this
     * GONE can be replaced later.
     */
    open fun hideTopContainerBg() {
        mTopContainer.visibility = View.GONE
    }
}
