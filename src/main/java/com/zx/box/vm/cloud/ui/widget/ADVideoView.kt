/*
 * A CommonVideoView subclass for ad playback that overrides the base UI-state hooks. It keeps the
 * top container and the progress bars hidden in every state it handles. The thumbnail layout shows
 * on a transparent background in the normal and complete states. During play the thumbnail is
 * hidden and the background turns black. Most other state and gesture hooks are empty, so the base
 * behaviour for them is skipped. The only touch handled is the end of a surface touch, which is
 * sent to onVideoViewTouch.
 */
package com.zx.box.vm.cloud.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.CommonVideoView
import com.zx.box.vm.R

class ADVideoView : CommonVideoView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * 完成状态
     * */
    override fun changeUiToCompleteShow() {
        // The thumbnail is shown again when playback ends. Its layout and its parent are made
        // transparent so that whatever sits behind the player shows around it.
        setViewShowState(mThumbImageViewLayout, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mProgressBar, INVISIBLE)
        setViewShowState(mTopContainer, INVISIBLE)
        // The thumbnail layout's parent must be a ViewGroup. A null or different parent makes this
        // cast throw.
        val parent = mThumbImageViewLayout.parent as ViewGroup
        parent.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
    }

    /**
     * The idle state uses exactly the same layout as the complete state.
     */
    override fun changeUiToNormal() {
        setViewShowState(mThumbImageViewLayout, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mProgressBar, INVISIBLE)
        setViewShowState(mTopContainer, INVISIBLE)
        val parent = mThumbImageViewLayout.parent as ViewGroup
        parent.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
    }

    /**
     * The clear hooks are left empty and do not call super, so the base class never changes widget
     * visibility for these states.
     */
    override fun changeUiToClear() {

    }

    override fun changeUiToCompleteClear() {

    }

    /**
     * 准备中
     * */
    override fun changeUiToPreparingShow() {
        // The start button is removed from layout while preparing, and nothing here restores it.
        setViewShowState(mStartButton, GONE)
        setViewShowState(mTopContainer, INVISIBLE)
    }

    override fun changeUiToPrepareingClear() {
    }


    /**
     * 播放状态
     * */
    override fun changeUiToPlayingShow() {
        // The thumbnail is hidden and both backgrounds turn black, so letterboxed areas around the
        // video appear black while it plays.
        setViewShowState(mThumbImageViewLayout, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mProgressBar, INVISIBLE)
        setViewShowState(mTopContainer, INVISIBLE)
        val parent = mThumbImageViewLayout.parent as ViewGroup
        parent.setBackgroundColor(ResourceUtils.getColor(R.color.black))
        mThumbImageViewLayout.setBackgroundColor(ResourceUtils.getColor(R.color.black))
    }

    override fun changeUiToPlayingClear() {

    }

    override fun changeUiToPlayingBufferingShow() {
        setViewShowState(mTopContainer, INVISIBLE)
    }

    override fun changeUiToPlayingBufferingClear() {

    }

    /**
     * Errors leave the current widgets as they are.
     */
    override fun changeUiToError() {

    }

    override fun changeUiToPauseClear() {

    }

    override fun changeUiToPauseShow() {
        setViewShowState(mTopContainer, INVISIBLE)
    }


    /* called when a touch on the video surface ends */
    open fun onVideoViewTouch() {}

    /**
     * The start button is hidden here as well, unlike the bottom-container-only state hooks.
     */
    override fun hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mTopContainer, INVISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
    }

    /**
     * Drags on the surface, long presses and double taps all do nothing, because these overrides
     * do not call super.
     */
    override fun touchSurfaceMove(deltaX: Float, deltaY: Float, y: Float) {

    }

    override fun touchSurfaceUp() {
        onVideoViewTouch()
    }

    override fun touchLongPress(e: MotionEvent?) {

    }

    override fun touchDoubleUp(e: MotionEvent?) {

    }



}
