/*
 * Turns player events into a count of whole seconds watched and passes it to onComplete, logging
 * every other event. resumeTime is reset when preparation starts, when the player becomes
 * prepared, and when the start thumbnail is clicked. report() converts the time since the last
 * reset into seconds. isAutoComplete blocks a second report after an automatic completion until
 * the next onPrepared clears it.
 */
package com.zx.box.game

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.zx.box.log.BLog

class MyVideoAllCallBack(val onPrepare: () -> Unit, val onComplete: (time: Long) -> Unit) :
    VideoAllCallBack {
    /**
     * Start of the current timing window in epoch milliseconds. It is set at construction, so a
     * report before any event measures from object creation.
     */
    var resumeTime = System.currentTimeMillis()
    var isAutoComplete = false
    /**
     * Integer division floors to whole seconds, so a 1999 ms window gives 1 and a 999 ms window
     * gives 0. A value of 0 is never passed on.
     */
    private fun report() {
        // Skips the report once onAutoComplete has already reported, for example when onComplete
        // fires after it.
        if (isAutoComplete) {
            return
        }
        val time =
            (System.currentTimeMillis() - resumeTime) / 1000
        if (time > 0) {
            onComplete.invoke(time)
        }
    }

    override fun onStartPrepared(url: String?, vararg objects: Any) {
        BLog.d("onStartPrepared $url")
        resumeTime = System.currentTimeMillis()
    }

    /**
     * Calls onPrepare, then restarts the window and clears the auto-complete flag, so a replay of
     * the same player can report again.
     */
    override fun onPrepared(url: String?, vararg objects: Any) {
        BLog.d("onPrepared $url")
        onPrepare.invoke()
        resumeTime = System.currentTimeMillis()
        isAutoComplete = false
    }

    override fun onClickStartIcon(url: String?, vararg objects: Any) {
        BLog.d("onClickStartIcon")
    }

    override fun onClickStartError(url: String?, vararg objects: Any) {
        BLog.d("onClickStartError")
    }

    override fun onClickStop(url: String?, vararg objects: Any) {
        BLog.d("onClickStop")
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any) {
        BLog.d("onClickStopFullscreen")
    }

    override fun onClickResume(url: String?, vararg objects: Any) {
        BLog.d("onClickResume")
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any) {
        BLog.d("onClickResumeFullscreen")
    }

    override fun onClickSeekbar(url: String?, vararg objects: Any) {
        BLog.d("onClickSeekbar")
    }

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any) {
        BLog.d("onClickSeekbarFullscreen")
    }

    /**
     * Reports before setting the flag. Setting the flag first would make report() return without
     * reporting this playback.
     */
    override fun onAutoComplete(url: String?, vararg objects: Any) {
        BLog.d("onAutoComplete")
        report()
        isAutoComplete = true
    }

    override fun onComplete(url: String?, vararg objects: Any) {
        BLog.d("onComplete")
        report()
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any) {
        BLog.d("onEnterFullscreen")
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any) {
        BLog.d("onQuitFullscreen")
    }

    override fun onQuitSmallWidget(url: String?, vararg objects: Any) {
        BLog.d("onQuitSmallWidget")
    }

    override fun onEnterSmallWidget(url: String?, vararg objects: Any) {
        BLog.d("onEnterSmallWidget")
    }

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any) {
        BLog.d("onTouchScreenSeekVolume")
    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any) {
        BLog.d("onTouchScreenSeekPosition")
    }

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any) {
        BLog.d("onTouchScreenSeekLight")
    }

    override fun onPlayError(url: String?, vararg objects: Any) {
        BLog.d("onPlayError")
    }

    /**
     * Restarts timing when playback is started from the thumbnail.
     */
    override fun onClickStartThumb(url: String?, vararg objects: Any) {
        BLog.d("onClickStartThumb $url")
        resumeTime = System.currentTimeMillis()
    }

    override fun onClickBlank(url: String?, vararg objects: Any) {
        BLog.d("onClickBlank")
    }

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any) {
        BLog.d("onClickBlankFullscreen")
    }
}
