/*
 * Supplies the shared CommonRepository object each time it is invoked.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.api.CommonRepository

object CommonRepositoryProvider : () -> CommonRepository {
    override fun invoke(): CommonRepository = CommonRepository
}
