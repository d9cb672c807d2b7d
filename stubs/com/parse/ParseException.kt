// Stand-in for the Parse Android SDK's ParseException: an error code from the Parse REST
// protocol (or CONNECTION_FAILED when the server can't be reached) and its message.
package com.parse

class ParseException : Exception {
    val code: Int

    constructor(code: Int, message: String?) : super(message) {
        this.code = code
    }

    constructor(code: Int, message: String?, cause: Throwable?) : super(message, cause) {
        this.code = code
    }

    constructor(cause: Throwable) : super(cause.message, cause) {
        this.code = OTHER_CAUSE
    }

    companion object {
        const val OTHER_CAUSE = -1
        const val CONNECTION_FAILED = 100
        const val OBJECT_NOT_FOUND = 101
        const val INVALID_SESSION_TOKEN = 209
    }
}
