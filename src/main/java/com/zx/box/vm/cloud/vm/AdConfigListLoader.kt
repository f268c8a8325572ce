/*
 * Fetches the ad config list for the position given at construction, through CommonRepository.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.api.CommonRepository

import kotlinx.coroutines.CoroutineScope

class AdConfigListLoader(private val position: Int) {
    suspend operator fun invoke(scope: CoroutineScope) = CommonRepository.getAdConfigList(position)
}
