/*
 * Returns a new ObsDbManager each time it is invoked.
 */
package com.zx.box.vm.cloud.upload

object MObsDbManagerInitializer : () -> ObsDbManager {
    override fun invoke(): ObsDbManager {
        return ObsDbManager()
    }

}
