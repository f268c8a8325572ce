/*
 * Pairs a Long time with an Int count in one mutable, shrink-protected data holder.
 */
package com.zx.box.agora.model

import androidx.annotation.Keep

@Keep
data class CphConnectTimeOutVo(var time:Long,var count:Int)
