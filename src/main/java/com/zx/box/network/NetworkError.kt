package com.zx.box.network

import retrofit2.Response

/**
 * Errors of network calls (legacy API layer and downloads) as code + message.
 */
object NetworkError {

    const val CODE_UNKNOWN = -1
    const val CODE_SHA1_UN_VALID = -2
    const val CODE_OUT_OF_RANGE = 416

    /**
     * One error: [errorCode] and [errorMsg]. The named errors are fresh objects on every read, so
     * setting a message on one never changes another.
     */
    class RetrofitError(val errorCode: Int, msg: String?) {

        private var message: String = msg ?: ""

        val errorMsg: String
            get() = message

        /** Replaces the message (a null message keeps the current one). */
        fun setErrorMsg(msg: String?): RetrofitError {
            if (msg != null) message = msg
            return this
        }

        override fun toString(): String = "RetrofitError(errorCode=$errorCode, errorMsg=$errorMsg)"

        companion object {
            @JvmStatic
            val ERROR_UNKNOWN: RetrofitError
                get() = RetrofitError(CODE_UNKNOWN, "unknown error")

            /** The downloaded file does not match its sha1. */
            @JvmStatic
            val ERROR_SHA1_UN_VALID: RetrofitError
                get() = RetrofitError(CODE_SHA1_UN_VALID, "sha1 does not match")

            /** HTTP 416: the requested range lies beyond the file. */
            @JvmStatic
            val ERROR_OUT_OF_RANGE: RetrofitError
                get() = RetrofitError(CODE_OUT_OF_RANGE, "range not satisfiable")
        }
    }

    /** An HTTP answer that failed: its status code and message. */
    @JvmStatic
    fun responseError(response: Response<*>): RetrofitError =
        RetrofitError(response.code(), response.message())

    /** An answer whose own result code is not 200. */
    @JvmStatic
    fun apiError(code: Int?): RetrofitError = RetrofitError(code ?: CODE_UNKNOWN, "api error $code")
}
