package com.zx.box.login.engine

/**
 * Where the login engine leaves the outcome of a request for the user: the server's error code,
 * the failure text and the success text. Setting a message shows it as a short toast (the engine
 * sets them inside a coroutine on the main thread).
 */
internal class ExceptionResultProvider {
    val errorCode = ResultField<Int?>()
    val failedMessage = ResultField<String?> { setErrorToast(errorCode.get(), it) }
    val successMessage = ResultField<String> { setSuccessToast(it) }
}

/**
 * One value of [ExceptionResultProvider]; [set] stores it, then runs the field's action with it.
 */
internal class ResultField<T>(private val onSet: (suspend (T) -> Unit)? = null) {
    private var value: T? = null

    fun get(): T? = value

    suspend fun set(newValue: T) {
        value = newValue
        onSet?.invoke(newValue)
    }
}
