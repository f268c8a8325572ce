/*
 * A view model that passes log collection and upload requests straight to the AutoLoggerService
 * that BoxRouter returns.
 */
package com.zx.box.main.vm

import com.zx.box.common.service.AutoLoggerService
import com.zx.box.router.BoxRouter
import com.zx.net.base.BaseViewModel

class LoggerViewModel : BaseViewModel() {
    /**
     * The service is looked up on first use, and the cast throws if the route does not give an
     * AutoLoggerService.
     */
    private val loggerTaskService: AutoLoggerService by lazy {
        BoxRouter.navigation("/logger_module/service/service_logger") as AutoLoggerService
    }

    /**
     * 开始log收集
     */
    fun startLoggerTask() {
        loggerTaskService.start()
    }

    fun startMultipleLoggerTask() {
        loggerTaskService.startMultipleLoggerTask()
    }

    /**
     * 上传log
     */
    fun upload(clientId: Long = 0) {
        loggerTaskService.upload()
    }


}
