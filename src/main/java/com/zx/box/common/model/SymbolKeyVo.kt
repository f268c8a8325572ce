/*
 * Carries two symbol strings together as one LiveEventBus event for observers.
 */
package com.zx.box.common.model

import com.jeremyliao.liveeventbus.core.LiveEvent

data class SymbolKeyVo(var pubSymbol: String, var aesSymbol: String) :
    LiveEvent
