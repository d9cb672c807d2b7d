package app.network

/**
 * What an API call hands back instead of throwing: ApiSuccess with the decoded body, or ApiError
 * with the failure and the HTTP status, when there was one.
 */
sealed interface ApiResult<out T, out E>

data class ApiSuccess<out T>(val value: T) : ApiResult<T, Nothing>
