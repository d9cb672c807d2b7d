package errors

import app.network.ApiError
import com.fenvilin.android.networking.FenviLinApiException
import com.google.firebase.crashlytics.FirebaseCrashlytics

// The API clients' failure results: each records the exception with Crashlytics and hands back the
// ApiError that carries the status the response had (401, 403, 409), or the cause and code given.

fun FirebaseCrashlytics.runHandleUnauthorizedRequest(exception: FenviLinApiException): ApiError {
    recordException(exception)
    return ApiError(exception, 401)
}

fun FirebaseCrashlytics.runHandleForbiddenRequest(exception: FenviLinApiException): ApiError {
    recordException(exception)
    return ApiError(exception, 403)
}

fun FirebaseCrashlytics.runHandleConflictingRequest(exception: FenviLinApiException): ApiError {
    recordException(exception)
    return ApiError(exception, 409)
}

fun FirebaseCrashlytics.runHandleException(exception: FenviLinApiException, cause: Exception, code: Int?): ApiError {
    recordException(exception)
    return ApiError(cause, code)
}
