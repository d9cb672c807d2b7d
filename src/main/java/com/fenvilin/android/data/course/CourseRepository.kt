/*
 * Declares the contract for loading, searching, observing and syncing course data, and the request
 * and result types for the cloud review fetch. Lookups are keyed either by an Int courseId or by a
 * String parse id. Suspend getters return one snapshot, while observe functions return Flows. A
 * review fetch is described by a FetchReviewsRequest, which supplies the cloud function name and
 * its params. The reply is read into a FetchReviewsResult, returned either bare or wrapped in a
 * ParseCloudResponse. Search results come back as wrappers sized for a list row, a map card or a
 * bare marker.
 */
package com.fenvilin.android.data.course

import android.location.Location
import com.fenvilin.android.data.course.badge.CourseBadge
import com.fenvilin.android.data.course.conditions.CourseConditions
import com.fenvilin.android.data.course.list.CourseList
import com.fenvilin.android.data.course.rating.ParseCourseRating
import com.fenvilin.android.data.course.util.CourseSearchQueryHelper
import com.fenvilin.android.data.parse.base.ParseCloudRequest
import com.fenvilin.android.data.course.hole.CourseHoleDataWrapper
import com.fenvilin.android.data.room.SmartLayoutModel
import com.fenvilin.android.screens.course.review.CourseReviewsScreenState
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import course.event.CourseEventState
import api.course.serializers.CourseEvents
import api.course.serializers.TrafficData
import app.network.ApiResult
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.networking.FenviLinApiException
import com.fenvilin.android.networking.api.GenericCountedResponse

interface CourseRepository {

    // --------------------------------------------------------
    // Types of Data Fetches
    // --------------------------------------------------------

    enum class CourseReviewFetchType {
        coursePage,
        reviewPage
    }

    /**
     * Carries the parameters for the fetchCourseReviews cloud function, and params is rebuilt on
     * each read. For example, courseId 42 with reviewPage gives courseId 42, type "reviewPage",
     * version 2 and sort set to sortType.e.
     */
    class FetchReviewsRequest(
        private val courseId: Int,
        private val type: CourseReviewFetchType,
        private val sortType: CourseReviewsScreenState.SortType
    ) : ParseCloudRequest {

        companion object {
            const val COURSE_ID_KEY = "courseId"
            const val TYPE_KEY = "type"
            const val SORT_TYPE_KEY = "sort"
            const val VERSION = 2
            const val FUNCTION_NAME = "fetchCourseReviews"
        }

        val cloudFunctionName: String = FUNCTION_NAME

        val params: Map<String, Any>
            get() = mapOf(
                COURSE_ID_KEY to courseId,
                TYPE_KEY to type.name,
                "version" to  VERSION,
                SORT_TYPE_KEY to sortType.e
            )
    }

    /**
     * Holds the reviews read back from the cloud reply; count is private, and the companion keys
     * name the reply's fields.
     */
    class FetchReviewsResult(
        private val count: Int,
        val reviews: List<ParseCourseRating>
    ) {

        companion object {
            const val COUNT_KEY = "count"
            const val REVIEWS_KEY = "reviews"
        }

    }

    suspend fun loadCourses()

    suspend fun getCourseByParseId(parseId: String): Course?

    suspend fun getCourseByParseIdOrNull(parseId: String): Course?

    suspend fun fetchCourseConfiguration(
        request: FetchCourseConfigurationRequest,
    )

    /**
     * Returns the result directly, whereas fetchReviews returns the same result type inside a
     * ParseCloudResponse.
     */
    suspend fun fetchCourseReviews(courseId: Int, type: CourseReviewFetchType, sortType: CourseReviewsScreenState.SortType): FetchReviewsResult

    suspend fun getCourseLayouts(parseId: String): List<SmartLayoutModel>

    suspend fun getCourseTeeTargets(parseId: String): List<ObdeNexPositionLabel>

    suspend fun getCourseHoles(parseId: String): List<CourseHoleDataWrapper>

    suspend fun getNearbyCourses(location: Location): List<CourseWithConditionsAndCourseListDataWrapper>

    suspend fun getNearbyCourseMarkers(location: Location): List<CourseSearchMapMarkerMinimalDataWrapper>

    suspend fun getCoursesNearLocation(location: Location): List<CourseSearchListMinimalDataWrapper>

    suspend fun searchCourses(query: CourseSearchQueryHelper): List<CourseSearchListMinimalDataWrapper>

    suspend fun searchCoursesForMap(query: CourseSearchQueryHelper): List<CourseSearchMapMinimalDataWrapper>

    suspend fun searchCourseMarkers(query: CourseSearchQueryHelper): List<CourseSearchMapMarkerMinimalDataWrapper>

    /**
     * Not a suspend function, it accepts a list of any wrapper subtype, as the out projection
     * allows, and returns map-card wrappers.
     */
    fun filterCourses(courses: ArrayList<out CourseSearchDataWrapper>): List<CourseSearchMapMinimalDataWrapper>

    suspend fun getCourseConditions(courseId: Int): CourseConditions?

    suspend fun getCourseList(courseId: Int): CourseList?

    suspend fun getCourse(courseId: Int): Course?

    suspend fun getCourseNameById(parseId: String): String?

    suspend fun getCourseDetails(courseId: Int): CourseDetailsDataWrapper?

    fun observeCourseDetails(courseId: Int): Flow<CourseDetailsDataWrapper>

    suspend fun getCourseRating(courseId: Int): Double

    /**
     * Elements of the returned list may be null.
     */
    suspend fun getCourseBadges(courseId: Int): List<CourseBadge?>

    /**
     * Returns a Flow of non-null Course, while getCourse returns one nullable snapshot.
     */
    fun observeCourse(courseId: Int): Flow<Course>

    fun observeCourseConditions(courseId: Int): Flow<CourseConditions?>

    fun observeCourseList(courseId: Int): Flow<CourseList?>

    fun observeCourseByParseId(courseParseId: String): Flow<Course>

    /**
     * Returns a Flow of PagingData, so events are loaded page by page as the paged list is
     * collected.
     */
    fun getCourseEvents(courseParseId: String): Flow<PagingData<CourseEventState>>

    suspend fun getCourseSummaries(): List<CourseDao.CourseIdNameAndLocation>

    suspend fun syncCourse(courseId: String)

    suspend fun fetchReviews(courseId: Int, reviewFetchType: CourseReviewFetchType, sortType: CourseReviewsScreenState.SortType): ParseCloudResponse<FetchReviewsResult>

    suspend fun fetchCourseTraffic(courseId: String): TrafficData

    suspend fun fetchCourseEventsPreview(courseId: String): ApiResult<GenericCountedResponse<CourseEvents>, FenviLinApiException>

    suspend fun fetchCourseEvents(courseId: String): ApiResult<GenericCountedResponse<CourseEvents>, FenviLinApiException>

    suspend fun getRecentCourses(): List<CourseSearchListMinimalDataWrapper>
}
