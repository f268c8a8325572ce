/*
 * Returns a new ObsRemoteManager each time it is invoked.
 */
package com.zx.box.vm.cloud.upload

object MObsRemoteManagerInitializer : () -> ObsRemoteManager {
    override fun invoke(): ObsRemoteManager {
        return ObsRemoteManager()
    }

}
