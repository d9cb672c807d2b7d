/*
 * Checks which upload failures count as permanent: an ApiError only when its code is in 400–499,
 * tested at both edges and just outside them, never with a null code, and the three
 * connection-type failures as built here.
 */
package app.network

import org.junit.Assert.assertEquals
import org.junit.Test

class UploadFailureTest {

    @Test
    fun onlyClientErrorsAndLostConnectionsArePermanent() {
        val cases = listOf(
            ApiError(null, 400) to true,
            ApiError(null, 499) to true,
            ApiError(null, 399) to false,
            ApiError(null, 500) to false,
            ApiError(null, null) to false,
            ConnectionFailure() to true,
            TimeoutFailure() to true,
            NetworkFailure() to true,
        )
        for ((failure, permanent) in cases) assertEquals(failure.toString(), permanent, failure.isPermanentFailure)
    }
}
