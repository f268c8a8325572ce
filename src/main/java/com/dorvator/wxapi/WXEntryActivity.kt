/*
 * Receives WeChat OpenSDK results: each intent, whether from creation or from a reused instance,
 * goes to the shared API's handleIntent, which calls back into onResp. A successful auth response
 * has its code posted on the common event bus as a WeChat login event, and the screen closes
 * whatever the outcome.
 */
package com.dorvator.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.box.module_event.BoxBusCommonEventISubject
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.api.WXApi
import com.zx.box.log.BLog

/**
 *  @description: 微信回调
 */
class WXEntryActivity: Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXApi.getWXAPI().handleIntent(intent,this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent is stored first so that getIntent below returns it rather than the intent
        // that started the activity.
        setIntent(intent)
        WXApi.getWXAPI().handleIntent(getIntent(),this)
    }

    override fun onReq(baseReq: BaseReq?) {

    }

    //发送到微信请求的响应结果
    override fun onResp(baseResp: BaseResp?) {
        when (baseResp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                when (baseResp) {
                    is SendAuth.Resp -> {
                        BLog.d(" --->. BaseResp.ErrCode.ERR_OK 微信登录")
                        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_LOGIN_WX().post(baseResp.code)
                    }
                }
            }
        }
        finish()
    }

}
