/*
 * Implements the player's VideoAllCallBack, logging each event and measuring elapsed time for a
 * finished playback. Click-start, start-prepared and prepared events reset resumeTime. Prepared
 * also runs onPrepare and clears isAutoComplete. Auto-complete and complete both call report,
 * which passes elapsed whole seconds to onComplete. Once isAutoComplete is set, report returns at
 * once, so a later complete reports nothing until the next onPrepared.
 */
package com.zx.box.common

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.zx.box.log.BLog

class MyVideoAllCallBack(val onPrepare: () -> Unit,
                         val onComplete: (Long) -> Unit) : VideoAllCallBack {

    /**
     * Set when the object is built, so a report before any start event measures from construction.
     */
    var resumeTime: Long = System.currentTimeMillis()
    // 是否自动完成,若onAutoComplete调用，该标志为true,onComplete会被调用，所以要判断一下
    var isAutoComplete = false
    override fun onClickStartThumb(url: String?, vararg objects: Any?) {
        BLog.d("onClickStartThumb " + url)
        resumeTime = System.currentTimeMillis()
    }

    override fun onClickBlank(url: String?, vararg objects: Any?) {
        BLog.d("onClickBlank")
    }

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
        BLog.d("onClickBlankFullscreen")
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        BLog.d("onPrepared " + url)
        onPrepare.invoke()
        resumeTime = System.currentTimeMillis()
        // Cleared here so each new preparation can report again.
        isAutoComplete = false
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        BLog.d("onAutoComplete")
        // report runs before the flag is set, so this auto-complete is itself reported. Setting
        // the flag afterwards stops the complete event that follows from reporting a second time.
        report()
        isAutoComplete = true
    }

    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
        BLog.d("onClickStartIcon")
    }

    override fun onClickStartError(url: String?, vararg objects: Any?) {
        BLog.d("onClickStartError")
    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
        BLog.d("onClickStop")
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
        BLog.d("onClickStopFullscreen")
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
        BLog.d("onClickResume")
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        BLog.d("onClickResumeFullscreen")
    }

    override fun onClickSeekbar(url: String?, vararg objects: Any?) {
        BLog.d("onClickSeekbar")
    }

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
        BLog.d("onClickSeekbarFullscreen")
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        BLog.d("onEnterFullscreen")
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        BLog.d("onQuitFullscreen")
    }

    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
        BLog.d("onEnterSmallWidget")
    }

    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
        BLog.d("onQuitSmallWidget")
    }

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
        BLog.d("onTouchScreenSeekVolume")
    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
        BLog.d("onTouchScreenSeekPosition")
    }

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
        BLog.d("onTouchScreenSeekLight")
    }

    override fun onPlayError(url: String?, vararg objects: Any?) {
        BLog.d("onPlayError")
    }

    override fun onComplete(url: String?, vararg objects: Any?) {
        BLog.d("onComplete")
        report()
    }

    override fun onStartPrepared(url: String?, vararg objects: Any?) {
        BLog.d("onStartPrepared " + url)
        // Restarts the clock at the start of preparation. onPrepared restarts it again once
        // preparation finishes.
        resumeTime = System.currentTimeMillis()
    }

    private fun report() {
        if(isAutoComplete){
            return
        }
        val time = System.currentTimeMillis() - resumeTime
        // Integer division drops the fraction: 2500 ms gives 2, and anything under 1000 ms gives 0
        // and is not reported.
        if (time / 1000 > 0) {
            onComplete.invoke(time / 1000)
        }
    }

}
