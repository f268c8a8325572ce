package com.zx.box.vm.cloud.vm

 class CheckRestartQueueError(
        private val model: CloudDeviceViewModel
    ) : (Int?, String?) -> Unit {

        override fun invoke(p1: Int?, p2: String?) {
            // Closes the dialog; nothing is published to checkRestartQueueSuccess.
            model.setLoadDialog(false)
            model.setError(p1, p2)
        }
    }
