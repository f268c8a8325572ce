/*
 * Builds a new CloudVmRepository on every invocation and caches nothing.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.vm.cloud.repo.CloudVmRepository

object CreateCloudVmRepository : () -> CloudVmRepository {
    override fun invoke() = CloudVmRepository()
}
