package com.zx.box.main.vm

import androidx.databinding.ObservableField

/**
 * App-wide switch for the top message entry: hidden while an open advert banner is running, shown
 * otherwise (set by the main view models after the banner list loads).
 */
class MyTopHelper private constructor() {

    val isShow = ObservableField(true)

    companion object {
        private val lazyInstance by lazy { MyTopHelper() }

        @JvmStatic
        fun getInstance(): MyTopHelper = lazyInstance
    }
}
