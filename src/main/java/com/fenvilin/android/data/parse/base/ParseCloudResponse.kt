package com.fenvilin.android.data.parse.base

/**
 * Result of a Parse cloud function call: either its data or the exception it failed with
 */
sealed class ParseCloudResponse<T> {

    companion object {
        const val IS_SUCCESS_KEY = "isSuccess"
        const val DESCRIPTION_KEY = "description"
    }

    /**
     * data is wrapped as given, and can be null when T is nullable.
     */
    class Success<T>(val data: T) : ParseCloudResponse<T>()

    /**
     * Both fields are nullable, so callers can't count on either a message or an exception being
     * present.
     */
    class Error<T>(
        val errorMessage: String? = null,
        val exception: Exception? = null
    ) : ParseCloudResponse<T>() {

        constructor(exception: Exception?) : this(null, exception)
    }
}
