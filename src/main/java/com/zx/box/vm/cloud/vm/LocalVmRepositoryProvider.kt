/*
 * Supplies a new LocalVmRepository on every invoke, acting as a factory function.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.vm.local.repo.LocalVmRepository

object LocalVmRepositoryProvider : () -> LocalVmRepository {
    override fun invoke(): LocalVmRepository {
        return LocalVmRepository()
    }
}
