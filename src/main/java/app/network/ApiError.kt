/*
 * A failed result carrying an optional exception and an optional numeric code.
 */
package app.network

data class ApiError(val exception: Exception?, val code: Int?) : UploadFailure(), ApiResult<Nothing, Nothing> {
    override fun toString(): String = "Error(exception=$exception, code=$code)"
}
