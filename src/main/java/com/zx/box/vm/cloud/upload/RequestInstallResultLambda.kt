package com.zx.box.vm.cloud.upload

class RequestInstallResultLambda(
    val uploadTaskVo: UploadTaskVo,
    val installRecord: InstallRecordVo
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        // 20052: the app is already being installed
        if (code != 20052) {
            // Any other code, null included, is a failure: -2 goes to the cp and local state.
            AppUploadManager.sendInstallStateToCp(
                -2,
                installRecord, ""
            )
            AppUploadManager.uploadCallback(uploadTaskVo, InstallFailureCallbackLambda)
            AppUploadManager.setInstallState(
                installRecord,
                -2
            )
        } else {
            // This case keeps state 3, the same as a successful request.
            AppUploadManager.uploadCallback(uploadTaskVo, InstallingCallbackLambda)
            AppUploadManager.setInstallState(
                installRecord,
                3
            )
        }

    }

}
