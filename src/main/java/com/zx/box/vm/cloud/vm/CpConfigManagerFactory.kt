/*
 * Factory returning whatever CpConfigManager.getInstance() yields on each invocation.
 */
package com.zx.box.vm.cloud.vm

private object CpConfigManagerFactory : () -> CpConfigManager {
    override fun invoke() = CpConfigManager.getInstance()
}
