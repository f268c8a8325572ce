/*
 * Implements a function of UploadTaskVo whose body returns without reading or changing the task.
 */
package com.zx.box.vm.cloud.upload

object CacheWaitUploadTaskLambda : (UploadTaskVo) -> Unit {
    override fun invoke(it: UploadTaskVo) {


    }
}
