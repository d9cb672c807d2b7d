package com.fenvilin.android.data.course

import com.parse.ParseException
import com.parse.coroutines.callCloudFunction
import com.fenvilin.android.data.parse.base.ParseCloudResponse

class RoomCourseRepository {
    suspend fun reportReview(): ParseCloudResponse<Unit> {
        val params = HashMap<String, Any?>()
        params["reviewId"] = null
        return try {
            val result: HashMap<String, Any?> = callCloudFunction(
                "reportReview",
                mapOf("reviewId" to null)
            )

            // A missing or non-Boolean isSuccess throws here; only ParseException is caught below,
            // so that error reaches the caller.
            if (result["isSuccess"] as Boolean) {
                ParseCloudResponse.Success(Unit)
            } else {
                // A false flag carries no exception.
                ParseCloudResponse.Error(null)
            }
        } catch (e: ParseException) {
            ParseCloudResponse.Error(e)
        }
    }
}
