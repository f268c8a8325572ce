/*
 * Forwards each incoming intent to the shared `WXApi` instance, which calls back `onReq` or
 * `onResp` on this activity. When an authorization response succeeds, its code goes out on the
 * `COMMON_LOGIN_WX` bus event. The activity finishes after handling any response.
 */
package com.zx.box_store.wxapi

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

class WXEntryActivity : Activity(), IWXAPIEventHandler {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val wxapi = WXApi.getWXAPI()
    wxapi.handleIntent(intent, this)
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    // Storing the new intent first means `getIntent()` below returns it rather than the intent the
    // activity was started with.
    setIntent(intent)
    WXApi.getWXAPI().handleIntent(getIntent(), this)
  }

  override fun onReq(baseReq: BaseReq?) {}

  override fun onResp(baseResp: BaseResp?) {
    // If the response is null, the safe call yields null and the empty `else` branch matches.
    when (baseResp?.errCode) {
      BaseResp.ErrCode.ERR_OK -> {
        if (baseResp is SendAuth.Resp) {
          BLog.d(" --->. BaseResp.ErrCode.ERR_OK 微信登录")
          BoxBus.get()
            .of(BoxBusCommonEventISubject::class.java)
            .COMMON_LOGIN_WX()
            .post(baseResp.code)
        }
      }

      else -> {}
    }
    // Closing happens whatever the error code or response type, so the activity does not stay on
    // screen after a response.
    finish()
  }


}
