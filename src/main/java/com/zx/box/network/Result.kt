package com.zx.box.network

/**
 * Outcome of a call of the legacy API layer: the data, or the error that stopped it.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val error: NetworkError.RetrofitError) : Result<Nothing>()
}
