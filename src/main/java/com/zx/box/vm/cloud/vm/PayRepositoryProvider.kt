package com.zx.box.vm.cloud.vm

import com.zx.box.vm.pay.PayRepository

/**
 * 用来给 `CloudDeviceViewModel` 提供 `PayRepository` 实例的
 */
object PayRepositoryProvider : () -> PayRepository {
    override fun invoke(): PayRepository {
        // Each call builds a new PayRepository; no instance is cached.
        return PayRepository()
    }

}
