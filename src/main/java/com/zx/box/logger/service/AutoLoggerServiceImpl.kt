/*
 * ARouter-registered AutoLoggerService that forwards start, multi-task start and upload calls
 * unchanged to the LoggerTaskFacade singleton, while init only records the context.
 */
package com.zx.box.logger.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.service.AutoLoggerService
import com.zx.box.logger.LoggerTaskFacade

/**
 * Other modules look up this service through ARouter by this path string.
 */
@Route(path = "/logger_module/service/service_logger")
class AutoLoggerServiceImpl : AutoLoggerService {
    private var mContext: Context? = null
    /**
     * Every call is passed straight to the process-wide facade; the stored context is not
     * handed on.
     */
    private var loggerTaskFacade: LoggerTaskFacade = LoggerTaskFacade.getInstance()

    override fun init(context: Context?) {
        super.init(context)
        mContext = context
    }

    override fun start() {
        loggerTaskFacade.start()
    }

    override fun startMultipleLoggerTask() {
        loggerTaskFacade.startMultipleLoggerTask()
    }

    override fun upload(clientLogId: Long?) {
        loggerTaskFacade.upload(clientLogId)
    }

}
