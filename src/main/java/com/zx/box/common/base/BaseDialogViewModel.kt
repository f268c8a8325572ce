/*
 * Holds success, error and loading-dialog state for dialog view models. success and error are
 * observed forever from construction, so every posted value shows a short toast without needing a
 * lifecycle owner. onCleared removes those observers. The setters use postValue, so they can be
 * called from any thread and observers are notified later on the main thread.
 */
package com.zx.box.common.base

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zx.box.common.model.LoadDialog
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.log.BLog
import com.zx.net.RequestLoadState.Error
import com.zx.net.RequestLoadState.Success
import com.zx.net.base.BaseViewModel

/**
 * 弹窗 支持请求成功和错误的提示语
 */
abstract class BaseDialogViewModel : BaseViewModel() {
    /**
     * 成功信息
     */
    var success: MutableLiveData<Success<String>> = MutableLiveData()

    /**
     * 错误信息
     */
    var error: MutableLiveData<Error> = MutableLiveData()


    /**
     * 加载弹窗 LoadDialog
     */
    var loadDialog: MutableLiveData<LoadDialog> = MutableLiveData(LoadDialog())



    /**
     * Success toasts pass a null code.
     */
    val observerSuccess = Observer<Success<String>> {
        ToastUtil.toastWithShortTime(null, it.data)
    }

    val observerError = Observer<Error> {
        ToastUtil.toastWithShortTime(it.code, it.msg)
    }

    init {
        success.observeForever(observerSuccess)
        error.observeForever(observerError)
    }


    /**
     * Resolves the string resource with its format arguments, then posts it as a success message.
     */
    fun setSuccessId(@StringRes resId: Int, vararg formatArgs: Any) {
        setSuccess(ResourceUtils.getString(resId, *formatArgs))
    }

    fun setSuccess(msg: String? = "") {
        success.postValue(Success(msg))
    }

    fun setErrorId(@StringRes resId: Int, vararg formatArgs: Any) {
        setError(ResourceUtils.getString(resId, *formatArgs))
    }

    fun setError(msg: String? = "") {
        setError(null, msg)
    }

    /**
     * Logs the error before posting it; the one-argument overload passes a null code.
     */
    fun setError(code: Int? = null, msg: String? = "") {
        BLog.e("code=$code msg=$msg")
        error.postValue(Error(code, msg))
    }

    /**
     * 设置加载弹窗对象
     */
    fun setLoadDialog(
        isLoading: Boolean, hint: String? = null, requestCode: Int = 0, data: Any? = null
    ) {
        // The value starts as LoadDialog(), so this branch runs only if null was set. A pending
        // postValue is not yet visible in value.
        if (loadDialog.value==null){
            loadDialog.postValue(LoadDialog(isLoading,hint,requestCode,data))
        }else{
            // The existing object is changed in place, so anyone holding that instance sees the
            // new fields at once.
            loadDialog.value?.apply {
                this.isLoading = isLoading
                this.hint = hint
                this.requestCode = requestCode
                this.data = data
            }
            // Reposting the same instance still notifies observers, because LiveData dispatches on
            // every post, not only on changes.
            loadDialog.postValue(loadDialog.value)
        }
    }

    public override fun onCleared() {
        // observeForever observers are never removed automatically, so they must be detached here.
        success.removeObserver(observerSuccess)
        error.removeObserver(observerError)
        super.onCleared()
    }

}
