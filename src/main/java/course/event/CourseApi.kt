/*
 * Every call suspends and returns an ApiResult whose error type is FenviLinApiException; lists
 * come paged in counted responses, single objects in GenericResponse.
 */
package course.event

import api.course.serializers.CourseEvents
import api.course.serializers.DetailedCourseTraffic
import api.course.serializers.MinimalCourseTraffic
import app.network.ApiResult
import app.rating.model.ReportRatingRequest
import com.fenvilin.android.networking.FenviLinApiException
import com.fenvilin.android.networking.api.GenericCountedResponse
import com.fenvilin.android.networking.api.GenericResponse

/** The course endpoints: a course's events, its traffic, and reports of a review. */
interface CourseApi {
    /**
     * page and pageSize choose the slice; onlyCheckInEvents narrows the list to check-in events.
     */
    suspend fun getEvents(id: String, page: Int, onlyCheckInEvents: Boolean, pageSize: Int): ApiResult<GenericCountedResponse<CourseEvents>, FenviLinApiException>

    suspend fun reportReview(courseId: String, data: ReportRatingRequest?): ApiResult<Unit, FenviLinApiException>

    /**
     * Detailed and minimal traffic are separate requests with their own payload types.
     */
    suspend fun getDetailedCourseTraffic(id: String): ApiResult<GenericResponse<DetailedCourseTraffic>, FenviLinApiException>

    suspend fun getMinimalCourseTraffic(id: String): ApiResult<GenericResponse<MinimalCourseTraffic>, FenviLinApiException>
}
