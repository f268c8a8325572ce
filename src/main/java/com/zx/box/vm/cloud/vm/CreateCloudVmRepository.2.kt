package com.zx.box.vm.cloud.vm

import com.zx.box.vm.cloud.repo.CloudVmRepository

/**
 * Each call builds a new repository, so callers never share one.
 */
object CreateCloudVmRepository : () -> CloudVmRepository {
    override fun invoke(): CloudVmRepository {
        return CloudVmRepository()
    }
}
