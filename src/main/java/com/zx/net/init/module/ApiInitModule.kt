/*
 * Gives callers one shared entry point that runs the init request through a single, lazily created
 * APiRepository and returns its load state.
 */
package com.zx.net.init.module

import com.zx.net.RequestLoadState
import com.zx.net.init.model.InitVo
import com.zx.net.init.repo.APiRepository

object ApiInitModule {
    private val apiRepository by lazy {
        APiRepository()
    }

    fun init(): RequestLoadState<InitVo> {
        return apiRepository.init()
    }
}
