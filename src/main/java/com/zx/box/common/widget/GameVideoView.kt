/*
 * A video view built on DetailVideoView that clips its drawing to a rounded rectangle, keeps most
 * player controls hidden, fades the thumbnail cover in or out as playback state changes, and sends
 * taps to the game detail route. The play, mutePlay and unMutePlay entry points record isNotPause
 * and looping, then start playback only on Wi-Fi unless told to ignore the network. Mute is set on
 * the shared GSYVideoManager, while volumed records only what setVolumeStatus last chose. The
 * cornerRadius array is shared by the radius setters and onDraw, and the setters call invalidate
 * so the next draw uses the new radii.
 */
package com.zx.box.common.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zx.box.base.ext.scope
import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.connectivity.ConnectivityManager

open class GameVideoView : DetailVideoView {
    private var isPathReady = false
    /**
     * Changed only by setVolumeStatus; the other mute calls in this class leave it as it is.
     */
    private var volumed = false
    /**
     * Checked by onVideoViewTouch, so setting it false stops both thumbnail clicks and surface
     * taps from navigating.
     */
    private var canClick = true
    /**
     * Passed to the game detail route on tap; each play variant overwrites it.
     */
    var isNotPause = false
    /**
     * Pixel radii by index: 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, as read by
     * makePathRounded.
     */
    private var cornerRadius = arrayOf(
        12, 12, 12, 12
    )

    /**
     * 圆角裁剪路径
     */
    private var path: Path? = Path()


    /**
     * 裁剪 canvas 为圆角
     *
     * 裁剪后的边缘需要抗锯齿效果，因此给 canvas 设置抗锯齿的 DrawFilter
     */
    private fun clipRoundedPathForCanvas(
        view: View, canvas: Canvas,
        path: Path, cornerRadius: Array<Int>,
    ) {
        // The anti-alias draw filter is set up only on the first draw; the path is rebuilt on
        // every draw, so the current sizes and radii are the ones used.
        path.reset()
        // Built from the view's size at draw time, so a resize needs no extra step.
        makePathRounded(view, path, cornerRadius)
        if (!isPathReady) {
            canvas.drawFilter = PaintFlagsDrawFilter(
                0,
                Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
            )
            isPathReady = true
        }
        // Only drawing done on this canvas after this call is clipped, which is why onDraw clips
        // before calling super.
        canvas.clipPath(path)
    }


    /**
     * 生成按照圆角裁剪的边界
     *
     */
    private fun makePathRounded(view: View, path: Path, cornerRadius: Array<Int>) {
        // Each corner is a quadratic curve whose control point is the square corner, e.g. width
        // 200, height 100, radius 12 gives top edge (12,0) to (188,0), then a curve through
        // control (200,0) to (200,12); radii larger than half a side make edges cross.
        val width = view.width
        val height = view.height
        path.moveTo(cornerRadius[0].toFloat(), 0f) // 左上角a点
        path.lineTo((width - cornerRadius[1]).toFloat(), 0f) // b点
        path.quadTo(
            width.toFloat(), 0f, width.toFloat(),
            cornerRadius[1].toFloat()
        ) // 右上角
        path.lineTo(width.toFloat(), (height - cornerRadius[2]).toFloat()) // c点
        path.quadTo(
            width.toFloat(), height.toFloat(),
            (width - cornerRadius[2]).toFloat(), height.toFloat()
        ) // 右下角
        path.lineTo(cornerRadius[3].toFloat(), height.toFloat()) // d点
        path.quadTo(
            0f, height.toFloat(), 0f,
            (height - cornerRadius[3]).toFloat()
        ) // 左下角
        path.lineTo(0f, cornerRadius[0].toFloat()) // a点还原
        path.quadTo(0f, 0f, cornerRadius[0].toFloat(), 0f) // 左上角
    }


    /**
     * 渐变动画效果
     *
     *  @param isVisible 动画类型
     *  @param view  执行动画 View
     */
    private fun playAnimator(view: View, isVisible: Boolean) {
        // Fades alpha over the full 0 to 1 or 1 to 0 range, whatever the view's alpha was before.
        val animator = if (isVisible) {
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        } else {
            ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Hidden only when the fade ends, so the fade-out stays visible; a fade-in is made
                // visible at its start so it can be seen.
                if (!isVisible) {
                    setViewShowState(view, View.INVISIBLE)
                }
            }

            override fun onAnimationStart(animation: Animator) {
                if (isVisible) {
                    setViewShowState(view, View.VISIBLE)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.duration = 500
        animator.start()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    /**
     * Empty overrides mean this view changes nothing for these states.
     */
    override fun changeUiToCompleteClear() {
    }

    /**
     * On completion the thumbnail fades back in with transparent backgrounds, the same steps as
     * changeUiToNormal.
     */
    override fun changeUiToCompleteShow() {
        playAnimator(mThumbImageViewLayout, true)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mProgressBar, View.INVISIBLE)
        // The cast throws if the thumbnail layout's parent is not a ViewGroup.
        setViewShowState(mTopContainer, View.INVISIBLE)
        (mThumbImageViewLayout.parent as ViewGroup).setBackgroundColor(
            ResourceUtils.getColor(
                R.color.transparent
            )
        )
        mThumbImageViewLayout.setBackgroundColor(
            ResourceUtils.getColor(
                R.color.transparent
            )
        )
    }

    override fun changeUiToError() {

    }

    override fun changeUiToClear() {

    }

    override fun changeUiToNormal() {
        playAnimator(mThumbImageViewLayout, true)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mProgressBar, View.INVISIBLE)
        setViewShowState(mTopContainer, View.INVISIBLE)
        (mThumbImageViewLayout.parent as ViewGroup).setBackgroundColor(
            ResourceUtils.getColor(
                R.color.transparent
            )
        )
        mThumbImageViewLayout.setBackgroundColor(
            ResourceUtils.getColor(
                R.color.transparent
            )
        )
    }


    override fun changeUiToPauseShow() {
        setViewShowState(mTopContainer, View.INVISIBLE)
    }

    override fun changeUiToPauseClear() {

    }


    /**
     * While playing, the thumbnail fades out and both backgrounds turn black behind the video.
     */
    override fun changeUiToPlayingShow() {//正在播放
        playAnimator(mThumbImageViewLayout, false)

        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mProgressBar, View.INVISIBLE)
        setViewShowState(mTopContainer, View.INVISIBLE)
        (mThumbImageViewLayout.parent as ViewGroup).setBackgroundColor(
            ResourceUtils.getColor(
                R.color.black
            )
        )
        mThumbImageViewLayout.setBackgroundColor(
            ResourceUtils.getColor(
                R.color.black
            )
        )
    }


    override fun changeUiToPlayingClear() {

    }

    override fun changeUiToPlayingBufferingShow() {
        setViewShowState(mTopContainer, View.INVISIBLE)
    }

    override fun changeUiToPlayingBufferingClear() {

    }

    override fun changeUiToPreparingShow() {
        // The start button is removed from layout while preparing; init also sets it GONE.
        setViewShowState(mStartButton, View.GONE)
        setViewShowState(mTopContainer, View.INVISIBLE)
    }

    override fun changeUiToPrepareingClear() {

    }

    override fun getVideoType(): Int {
        return 0
    }

    /**
     * Hides both containers, the bottom progress bar and the start button, all as INVISIBLE so
     * layout space is kept.
     */
    override fun hideAllWidget() {
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
    }


    override fun init(context: Context?) {

        super.init(context)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mStartButton, View.GONE)
        // Thumbnail clicks take the same path as touchSurfaceUp.
        mThumbImageViewLayout.setOnClickListener { onVideoViewTouch() }
    }

    override fun onDraw(canvas: Canvas?) {
        // When canvas or path is null nothing is drawn at all, including the parent's drawing.
        if (canvas != null && path != null) {
            clipRoundedPathForCanvas(this@GameVideoView, canvas, path!!, cornerRadius)
            super.onDraw(canvas)
        }

    }

    override fun onPrepared() {
        super.onPrepared()
        // Each prepared video is muted through the shared manager after the base class finishes
        // its own preparation.
        GSYVideoManager.instance().setNeedMute(true)
    }

    /**
     * Open so subclasses can change the tap action; uses the current mGameId value.
     */
    open fun onVideoViewTouch() {
        if (!canClick) {
            return
        }
        RouterHelper.Game.jump2GameDetail(
            mGameId.get(),
            isNotPause = isNotPause
        )
    }

    /**
     * When isIgnoreNetwork is false and the device is not on Wi-Fi, nothing starts, though
     * isNotPause and looping are still updated.
     */
    fun play(
        looping: Boolean = false, isIgnoreNetwork: Boolean = false,
        isNotPause: Boolean = false,
    ) {
        scope {
            this@GameVideoView.isNotPause = isNotPause
            setLooping(looping)
            if (isIgnoreNetwork) {
                // Uses this class's startPlayLogic, unlike the mute variants which call
                // super.startPlayLogic directly.
                startPlayLogic()
            } else if (ConnectivityManager.get(AppCore.context()).isWifi()) {
                startPlayLogic()
            }
        }
    }


    fun getVolumedStatus(): Boolean {
        return volumed
    }

    fun setCanClick(canClick: Boolean) {
        this.canClick = canClick
    }

    /**
     * Applies one radius to all four corners; invalidate causes onDraw to rebuild the path.
     */
    fun setCornerRadius(radius: Int = 0) {
        cornerRadius[0] = radius
        cornerRadius[1] = radius
        cornerRadius[2] = radius
        cornerRadius[3] = radius
        invalidate()
    }


    /**
     * The parameters map to array indices in order, so leftRadius is the top-left corner and
     * bottomRadius the bottom-left, per makePathRounded.
     */
    fun setCornerRadius(
        leftRadius: Int = 0,
        topRadius: Int = 0,
        rightRadius: Int = 0,
        bottomRadius: Int = 0,
    ) {
        cornerRadius[0] = leftRadius
        cornerRadius[1] = topRadius
        cornerRadius[2] = rightRadius
        cornerRadius[3] = bottomRadius
        invalidate()
    }

    /**
     * Only stores the value in mCurrentPosition; no seek is performed here.
     */
    fun setSeekTo(seekSec: Long) {
        mCurrentPosition = seekSec
    }

    /**
     * Sets both the stored flag and the shared manager's mute, so it affects whatever that manager
     * is playing.
     */
    fun setVolumeStatus(openVolume: Boolean) {
        if (openVolume) {
            volumed = true
            GSYVideoManager.instance().setNeedMute(false)
        } else {
            volumed = false
            GSYVideoManager.instance().setNeedMute(true)
        }
    }

    /**
     * Empty gesture overrides, so double taps, long presses and drags do nothing here.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
    }


    override fun touchLongPress(e: MotionEvent?) {
    }

    override fun touchSurfaceMove(deltaX: Float, deltaY: Float, y: Float) {
    }

    override fun touchSurfaceUp() {
        // A tap released on the video surface navigates like a thumbnail click.
        onVideoViewTouch()
    }

    /**
     * Same network rule as play, but starts through unMuteStartPlayLogic.
     */
    fun unMutePlay(
        looping: Boolean = false,
        isIgnoreNetwork: Boolean = false,
        isNotPause: Boolean = false
    ) {
        scope {
            this@GameVideoView.isNotPause = isNotPause
            setLooping(looping)
            if (isIgnoreNetwork) {
                unMuteStartPlayLogic()
            } else if (ConnectivityManager.get(AppCore.context()).isWifi()) {
                unMuteStartPlayLogic()
            }
        }
    }

    fun unMuteStartPlayLogic() {
        scope {
            super.startPlayLogic()
            // Mute is cleared after starting playback, following the start call.
            GSYVideoManager.instance().setNeedMute(false)
        }
    }

    /**
     * Same network rule as play, but starts through muteStartPlayLogic.
     */
    fun mutePlay(
        looping: Boolean = false, isIgnoreNetwork: Boolean = false,
        isNotPause: Boolean = false,
    ) {
        scope {
            this@GameVideoView.isNotPause = isNotPause
            setLooping(looping)
            if (isIgnoreNetwork) {
                muteStartPlayLogic()
            } else if (ConnectivityManager.get(AppCore.context()).isWifi()) {
                muteStartPlayLogic()
            }
        }
    }

    fun muteStartPlayLogic() {
        scope {
            super.startPlayLogic()
            // Sets mute after starting playback, the mirror of unMuteStartPlayLogic.
            GSYVideoManager.instance().setNeedMute(true)
        }
    }
}
