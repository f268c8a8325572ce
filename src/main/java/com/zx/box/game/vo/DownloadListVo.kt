/*
 * Backs one download-list row by wrapping a GameBo and exposing its progress, speed, breakpoint,
 * state and install flag as observables for data binding. The init block subscribes to
 * DownloadKit's observer for live updates tied to the lifecycle owner, seeds the fields from the
 * GameBo's current values, and asks DownloadKit for the local install status. The companion
 * binding adapter turns the bound state and speed into the row's status text.
 */
package com.zx.box.game.vo

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import androidx.lifecycle.LifecycleOwner

import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.SizeUtil
import com.zx.box.downloader.DownloadKit
import com.zx.box.downloader.DownloadState
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.model.LocalStatus
import com.zx.box.game.R

import kotlin.jvm.JvmStatic

data class DownloadListVo(val lifecycleOwner: LifecycleOwner, var game: GameBo) {

    companion object {
        /**
         * Both status and speed must be set in the layout. A null state, or any state other than
         * the four handled, leaves the text unchanged because the when has no else branch.
         */
        @BindingAdapter(requireAll = true, value = ["status", "speed"])
        @JvmStatic
        fun downloadStatus(textView: AppCompatTextView, state: Int?, speed: Long) {
            when (state) {
                DownloadState.STATE_WAITING -> {
                    textView.text = ResourceUtils.getString(R.string.game_download_waiting)
                }
                DownloadState.STATE_DOWNLOADING -> {
                    textView.text = SizeUtil.getDownloadSpeed(speed)
                }
                DownloadState.STATE_PAUSE -> {
                    textView.text = ResourceUtils.getString(R.string.game_download_already_pause)
                }
                DownloadState.STATE_FINISH -> {
                    textView.text = ResourceUtils.getString(R.string.game_download_finish)
                }
            }
        }
    }

    val downloadProgress = ObservableInt(0)

    val downloadSpeed = ObservableLong(0)

    val breakPoint = ObservableLong(0)

    /**
     * Starts as paused. It changes only through the snapshot's downloading state, observer
     * emissions or a NOT_INSTALLED status.
     */
    val state = ObservableField(DownloadState.STATE_PAUSE)

    val isInstall = ObservableBoolean(false)

    init {
        // Each emission overwrites all four download observables while this row's lifecycle owner
        // allows delivery.
        DownloadKit.observer(game)?.observe(lifecycleOwner, {
            downloadProgress.set(it.progress)
            downloadSpeed.set(it.speed)
            breakPoint.set(it.breakPoint)
            state.set(it.state)
        })
        game?.run {
            downloadProgress.set(game.progress)
            this@DownloadListVo.breakPoint.set(game.breakPoint)
            downloadSpeed.set(game.speed)
            if (game.state == DownloadState.STATE_DOWNLOADING) {
                this@DownloadListVo.state.set(DownloadState.STATE_DOWNLOADING)
            }
        }

        // NOT_INSTALLED forces the state to finished and clears isInstall. The three installed
        // variants set isInstall without touching the state.
        DownloadKit.getStatus(game) {
            when (it) {
                LocalStatus.NOT_INSTALLED -> {
                    state.set(DownloadState.STATE_FINISH)
                    isInstall.set(false)
                }
                LocalStatus.NOT_LATEST, LocalStatus.LATEST, LocalStatus.NOT_UPDATED -> {
                    isInstall.set(true)
                }
                else -> {
                    isInstall.set(false)
                }
            }
        }

        DownloadKit.observer(game)?.observe(lifecycleOwner){ bo -> state.set(bo?.state!!) }
    }
}
