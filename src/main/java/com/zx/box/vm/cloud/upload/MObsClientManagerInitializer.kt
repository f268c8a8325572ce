/*
 * Returns a new ObsClientManager each time it is invoked.
 */
package com.zx.box.vm.cloud.upload

object MObsClientManagerInitializer : () -> ObsClientManager {
    override fun invoke(): ObsClientManager {
        return ObsClientManager()
    }

}
