/*
 * Models the states of a request as a sealed hierarchy: success with optional data, error, client
 * error and loading. Every state can carry an ext map of extra values. Error, ClientError and
 * Loading extend RequestLoadState<Nothing>, so covariance lets them stand for any
 * RequestLoadState<T>.
 */
package com.zx.net

sealed class RequestLoadState<out T> {
    data class Success<T>(val data: T?, val ext: HashMap<String, Any>? = null) :
        RequestLoadState<T>() {
        override fun toString(): String {
            return "Success(data=$data, ext=$ext)"
        }
    }

    data class Error(
        val code: Int? = null,
        val msg: String? = "",
        val throwable: Throwable? = null,
        val ext: HashMap<String, Any>? = null,
    ) : RequestLoadState<Nothing>() {
        override fun toString(): String {
            return "Error(code=$code, msg=$msg, throwable=$throwable, ext=$ext)"
        }
    }

    /**
     * 客户端异常
     */
    data class ClientError(
        val code: Int? = null,
        val msg: String? = "",
        val throwable: Throwable? = null,
        val ext: HashMap<String, Any>? = null,
    ) : RequestLoadState<Nothing>() {
        override fun toString(): String {
            return "ClientError(code=$code, msg=$msg, throwable=$throwable, ext=$ext)"
        }
    }

    data class Loading(val msg: String = "Loading", val ext: HashMap<String, Any>? = null) :
        RequestLoadState<Nothing>() {
        override fun toString(): String {
            return "Loading(msg=$msg, ext=$ext)"
        }
    }

    /**
     * Each of the four subclasses overrides toString, so this bracketed form runs only through
     * super calls. The when needs no else branch because the class is sealed and these four cases
     * cover it.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data, ext=$ext]"
            is Error -> "Error[throwable=$throwable, ext=$ext]"
            is ClientError -> "ClientError[throwable=$throwable, ext=$ext]"
            is Loading -> "Loading[msg=$msg, ext=$ext]"
        }
    }
}
