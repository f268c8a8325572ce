/*
 * Implements a callback of a result flag and a nullable record, and its body uses neither.
 */
package com.zx.box.vm.cloud.upload

object QueryOrInsertInstallRecordLambda : (Boolean, InstallRecordVo?) -> Unit {
    override fun invoke(result: Boolean, recordVo: InstallRecordVo?) {


    }
}
