/*
 * Base ViewModel helpers: they map ResultVo values and errors to RequestLoadState, and turn
 * ResponseStatus callbacks into ResponseBean values set on a MutableLiveData.
 */
package com.zx.net.base

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zx.net.RequestLoadState
import com.zx.net.ResultVo

open class BaseViewModel : ViewModel() {
    var TAG: String? = null

    init {
        TAG = this.javaClass.getSimpleName()
    }

    fun clientError(
        throwable: Throwable? = null,
        msg: String? = "",
        code: Int? = -100,
        ext: HashMap<String, Any>? = null
    ): RequestLoadState.ClientError {
        var msg = msg
        // An empty or null msg falls back to the throwable's message, which may itself be null.
        if (TextUtils.isEmpty(msg)) {
            msg = throwable?.message ?: null
        }
        return RequestLoadState.ClientError(code, msg, throwable, ext)
    }

    fun <T> coverResultVo2RequestState(
        resultVo: ResultVo<out T?>,
        paramsExt: HashMap<String, Any>? = null
    ): RequestLoadState<T> {
        if (resultVo.isSuccess) {
            return RequestLoadState.Success<T>(resultVo.data as T?, paramsExt)
        }
        return RequestLoadState.Error(resultVo.code, resultVo.msg, null, paramsExt)
    }

    /**
     * Success stores code 200, which ResponseBean.result treats as success. Errors call toString()
     * on msg, so a null msg becomes "null". LiveData.value must be set on the main thread.
     */
    fun <T> response(liveData: MutableLiveData<ResponseBean<T>>) = ResponseStatus<T>({
        liveData.value = ResponseBean(code = 200, t = it)
    }, { code, msg ->
        liveData.value = ResponseBean(code = code, msg = msg.toString())
    })

    fun clickNull(view: View) {}
}
