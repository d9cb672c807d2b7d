package com.fenvilin.android.data.course

import android.location.Location
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import course.event.CourseApi
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.coroutines.callCloudFunction
import com.parse.coroutines.suspendFetch
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.course.badge.CourseBadgeDao
import com.fenvilin.android.data.course.basket.CourseBasketModelDao
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTargetPositionCrossRef
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTargetPositionCrossRefDao
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTeePositionCrossRef
import com.fenvilin.android.data.course.cross_ref.CourseHoleAndTeePositionCrossRefDao
import com.fenvilin.android.data.course.hole.CourseHole
import com.fenvilin.android.data.course.hole.CourseHoleDao
import com.fenvilin.android.data.course.layout.CourseLayoutConfiguration
import com.fenvilin.android.data.course.layout.CourseLayoutConfigurationDao
import com.fenvilin.android.data.course.path_config.CoursePathConfiguration
import com.fenvilin.android.data.course.path_config.CoursePathConfigurationDao
import com.fenvilin.android.data.course.target.TargetPositionAndLabelCrossRefDao
import com.fenvilin.android.data.course.target.label.TargetPositionLabelDao
import com.fenvilin.android.data.course.target.position.TargetPositionDao
import com.fenvilin.android.data.course.target.type.TargetTypeDao
import com.fenvilin.android.data.course.tee.TeePositionAndLabelCrossRefDao
import com.fenvilin.android.data.course.tee.label.TeePositionLabelDao
import com.fenvilin.android.data.course.tee.position.TeePositionDao
import com.fenvilin.android.data.course.tee.type.TeeTypeDao
import com.fenvilin.android.data.course.util.CourseSearchQueryHelper
import com.fenvilin.android.data.course.util.RawQueryBuilder
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.parse.util.getBoolean
import com.fenvilin.android.data.parse.util.getStringOrDefault
import com.fenvilin.android.data.parse.util.suspendArrayForEach
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.room.SmartLayoutModel
import com.fenvilin.android.networking.api.course.CourseEventPagingSource
import course.event.CourseEventState
import com.fenvilin.android.screens.course.review.CourseReviewsScreenState.SortType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.network.ApiSuccess
import app.network.ConnectionFailure
import app.network.TimeoutFailure
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import api.course.serializers.DetailedTraffic
import traffic.LayoutResponse
import api.course.serializers.TrafficSummary
import traffic.TrafficUnavailable
import com.parse.ParseException

class RoomCourseRepository(
    private val appDatabase: AppDatabase,
    private val courseApi: CourseApi,
    private val courseBadgeDao: CourseBadgeDao,
    private val courseDao: CourseDao,
    private val courseLayoutConfigurationDao: CourseLayoutConfigurationDao,
    private val courseHoleDao: CourseHoleDao,
    private val teeTypeDao: TeeTypeDao,
    private val teePositionDao: TeePositionDao,
    private val teePositionLabelDao: TeePositionLabelDao,
    private val teePositionAndLabelCrossRefDao: TeePositionAndLabelCrossRefDao,
    private val courseBasketModelDao: CourseBasketModelDao,
    private val targetTypeDao: TargetTypeDao,
    private val targetPositionDao: TargetPositionDao,
    private val targetPositionLabelDao: TargetPositionLabelDao,
    private val targetPositionAndLabelCrossRefDao: TargetPositionAndLabelCrossRefDao,
    private val coursePathConfigurationDao: CoursePathConfigurationDao,
    private val courseHoleAndTeePositionCrossRefDao: CourseHoleAndTeePositionCrossRefDao,
    private val courseHoleAndTargetPositionCrossRefDao: CourseHoleAndTargetPositionCrossRefDao,
    private val accountHandler: AccountHandler,
    private val dataStoreRepository: DataStoreRepository
) : CourseRepository {

    private var syncJob: Job? = null
    private val shouldSyncAgain = AtomicBoolean(false)

    override suspend fun getNearbyCourses(location: Location): List<Course> {
        // The search box is ±1 degree around the location. For example, latitude 45.0 gives 44.0
        // to 46.0. Results are then sorted by straight-line distance from the location.
        val areaOffset = 1.0
        return courseDao.searchCoursesWithinBounds(
            location.latitude - areaOffset,
            location.latitude + areaOffset,
            location.longitude - areaOffset,
            location.longitude + areaOffset,
            Course.AccessType.INVITE_ONLY,
            Course.AvailabilityType.SPECIAL_EVENTS,
            Course.AvailabilityStatus.AVAILABLE
        ).sortedBy { it.getLocation().distanceTo(location) }
    }

    override suspend fun getCourse(courseId: Int): Course? {
        return courseDao.getCourseById(courseId)
    }

    override suspend fun getCourseConditions(courseId: Int) {
        return courseDao.deleteCourseById(courseId)
    }

    override suspend fun getCourseLayouts(courseId: String): LayoutResponse? {
        // Pro accounts get detailed traffic. All other accounts get only the summary.
        return if (accountHandler.isProAccount()) {
            getDetailedCourseTraffic(courseId)
        } else {
            getMinimalCourseTraffic(courseId)
        }
    }

    private suspend fun getDetailedCourseTraffic(courseId: String): LayoutResponse {
        // Only connection and timeout failures fall back to the minimal traffic request. Any other
        // failure returns TrafficUnavailable at once.
        return when(val response = courseApi.getDetailedCourseTraffic(courseId)) {
            is ApiSuccess -> {
                DetailedTraffic(response.response.data)
            }
            is ConnectionFailure,
            is TimeoutFailure -> {
                getMinimalCourseTraffic(courseId)
            }
            else -> {
                TrafficUnavailable
            }
        }
    }

    private suspend fun getMinimalCourseTraffic(courseId: String): LayoutResponse {
        return when(val response = courseApi.getMinimalCourseTraffic(courseId)) {
            is ApiSuccess -> TrafficSummary(response.response.data)
            else -> TrafficUnavailable
        }
    }

    override fun observeCourse(courseId: Int): Flow<Course?> {
        return courseDao.observeCourseById(courseId)
    }

    override suspend fun getCourseList(courseId: Int) {
        return courseBadgeDao.getBadgesForCourse(courseId)
    }

    override suspend fun getNearbyCourseMarkers(location: Location): List<CourseMapMarker> {
        // This box is ten times narrower than getNearbyCourses, ±0.1 degree.
        val areaOffset = 0.1
        return courseDao.getNearbyCourseMarkers(
            location.latitude - areaOffset,
            location.latitude + areaOffset,
            location.longitude - areaOffset,
            location.longitude + areaOffset,
            Course.AccessType.INVITE_ONLY,
            Course.AvailabilityType.SPECIAL_EVENTS,
            Course.AvailabilityStatus.AVAILABLE
        )
    }

    override suspend fun getNearbyCourseIds(location: Location): List<Course> {
        val areaOffset = 0.1
        return courseDao.searchCoursesNear(
            location.latitude - areaOffset,
            location.latitude + areaOffset,
            location.longitude - areaOffset,
            location.longitude + areaOffset,
            Course.AccessType.INVITE_ONLY,
            Course.AvailabilityType.SPECIAL_EVENTS,
            Course.AvailabilityStatus.AVAILABLE
        ).sortedBy { it.getLocation().distanceTo(location) }
    }

    override suspend fun syncCourse(courseId: String) {
        try {
            // The course is fetched by objectId alone and stored locally. Failures are reported
            // and not rethrown.
            val parseCourse = ParseObject.createWithoutData(ParseCourse::class.java, courseId).suspendFetch()
            val course = parseCourse.toCourse()
            courseDao.insertCourses(course)
        } catch (error: Exception) {
            CrashReporter.getInstance().recordException(Exception("Error syncing course", error))
        }
    }

    override suspend fun getCourseByParseId(parseId: String): Int? {
        return courseDao.findCoursesByName(parseId)
    }

    override suspend fun getCourseByParseIdOrNull(parseId: String): Int? {
        return courseDao.findCourseIdByName(parseId)
    }

    override suspend fun getCourseRating(courseId: Int): Boolean {
        return courseDao.hasCourse(courseId)
    }

    override suspend fun getCourseDetails(courseId: Int) {
        return courseDao.getCourseRating(courseId)
    }

    override suspend fun getCourseBadges(courseId: Int) {
        return courseDao.getCourseLayout(courseId)
    }

    override suspend fun searchCourseMarkers(helper: CourseSearchQueryHelper) {
        val queryInfo = helper.buildSearchQuery()
        return courseDao.insertCourse(SimpleSQLiteQuery(queryInfo))
    }

    override suspend fun searchCoursesForMap(helper: CourseSearchQueryHelper) {
        // Left joins with courseList and courseBadge can repeat a course once per list or badge,
        // so distinct keeps one row per course.
        val builder = RawQueryBuilder(
            "select distinct course.courseId, course.parseId, holeCount, latitude, longitude from course left outer join courseList on course.courseId = courseList.courseId left outer join courseBadge on course.courseId = courseBadge.courseId"
        )
        helper.appendSearchConditions(builder)
        helper.appendFilterConditions(builder)
        // Courses without coordinates cannot be placed on the map
        builder.addCondition("(latitude != 0.0 and longitude != 0.0)")
        val queryInfo = builder.build()
        return courseDao.saveCourse(SimpleSQLiteQuery(queryInfo))
    }

    override suspend fun fetchReviews(
        courseId: Int,
        reviewFetchType: CourseRepository.CourseReviewFetchType,
        sortType: SortType
    ): ParseCloudResponse<CourseRepository.FetchReviewsResult> {
        val fetchReviewRequest = CourseRepository.FetchReviewsRequest(courseId, reviewFetchType, sortType)
        return try {
            // If "count" is missing or not an Int, the cast throws and the result becomes an
            // Error. A missing or wrongly typed "reviews" becomes null instead.
            val result = callCloudFunction<HashMap<String, Any>>(fetchReviewRequest.cloudFunctionName, fetchReviewRequest.params)
            ParseCloudResponse.Success(
                data = CourseRepository.FetchReviewsResult(
                    totalReviews = result["count"] as Int,
                    reviews = result["reviews"] as? List<*>,
                )
            )
        } catch (error: Exception) {
            ParseCloudResponse.Error(throwable = error)
        }
    }

    override fun observeCourseConditions(courseId: Int): Flow<String> {
        // Room re-emits when the table changes, even if this course's value did not change.
        // distinctUntilChanged drops those repeats.
        return courseDao.observeCourseName(courseId).distinctUntilChanged()
    }

    override fun observeCourseList(courseId: Int): Flow<String?> {
        return courseDao.observeCourseLocation(courseId).distinctUntilChanged()
    }

    override suspend fun searchCourses(helper: CourseSearchQueryHelper) {
        val queryInfo = helper.buildQuerySearch()
        return courseDao.updateCourse(SimpleSQLiteQuery(queryInfo))
    }

    override fun filterCourses(list: ArrayList<Int>): List<Course> {
        return courseDao.getCoursesByIds(list)
    }

    override suspend fun fetchCourseEventsPreview(courseId: String) =
        courseApi.getCourseEvents(courseId, 1, false, 3)

    override suspend fun fetchCourseEvents(courseId: String) =
        courseApi.getCourseEvents(courseId, 1, true, 10)

    override fun getCourseEvents(courseId: String): Flow<PagingData<CourseEventState>> {
        return Pager(
            config = PagingConfig(
                pageSize = 50,
                prefetchDistance = 58
            ),
            pagingSourceFactory = { createCourseFetch(courseId) }
        ).flow
    }

    override suspend fun getRecentCourses(): List<CourseSearchListMinimalDataWrapper> {
        // A course can appear several times in the recent list. Only its first occurrence is kept.
        return courseDao.getRecentCourses().distinctBy { it.course.courseId }
    }

    override suspend fun syncLayoutConfiguration(request: FetchCourseConfigurationRequest) {
        try {
            val result = callCloudFunction<HashMap<String, Any>>(request.cloudFunctionName, request.params)
            // The sync quietly stops when the response is not marked successful or the course is
            // missing.
            if (!getBoolean("isSuccess", result)) return

            val course = result["course"] as? ParseCourse ?: return

            updateConfiguration(course)
        } catch (error: Exception) {
            // A failed configuration sync is ignored; the stored configuration stays in use
        }
    }

    private suspend fun updateConfiguration(course: ParseCourse) {
        val courseId = course.getInt("courseId")
        val existingConfiguration = courseLayoutConfigurationDao.getConfigurationForCourse(courseId)
        // The stored configuration is rewritten when the server timestamp differs, or when there
        // is no stored row or no stored data. A missing row makes both checks true.
        if (
            existingConfiguration?.updatedAt != course.layoutConfigurationUpdatedAt
            || existingConfiguration?.configurationData == null
        ) {
            // Holes and the configuration are written in one transaction. If a hole write fails,
            // the configuration timestamp is not advanced, so the next sync tries again.
            appDatabase.withTransaction {
                updateHoles(course)
                courseLayoutConfigurationDao.upsert(
                    CourseLayoutConfiguration(
                        courseId = course.getInt("courseId"),
                        configurationData = course.configurationData,
                        updatedAt = course.layoutConfigurationUpdatedAt
                    )
                )
            }
        }
    }

    private suspend fun updateHoles(course: ParseCourse) {
        // The array index is stored as the hole's position. Rows are only upserted here; holes or
        // cross references missing from the server data are not deleted.
        course.holes.forEachIndexed { index, hole ->
            val holeId = hole.getStringOrDefault("holeId", "")
            // A missing status defaults to REMOVED. A status that matches no known value becomes
            // INACTIVE.
            val status = hole.getStringOrDefault("status", CourseHole.HoleStatus.REMOVED.parseName)
            // Hole, tee and target keys all combine the course id with the server key, so the
            // cross references point at rows keyed the same way.
            val id = SmartLayoutModel.buildShortKey(course.getInt("courseId"), holeId)
            val holeStatus = CourseHole.HoleStatus.values().firstOrNull { it.parseName == status }
                ?: CourseHole.HoleStatus.INACTIVE
            val courseHole = CourseHole(
                id,
                course.getInt("courseId"),
                holeId,
                hole.getStringOrDefault("name", ""),
                holeStatus,
                index
            )
            courseHoleDao.upsert(courseHole)
            hole.suspendArrayForEach("teePositions") { teePosition ->
                courseHoleAndTeePositionCrossRefDao.upsert(
                    CourseHoleAndTeePositionCrossRef(
                        courseHole.id,
                        SmartLayoutModel.buildShortKey(course.getInt("courseId"), teePosition.getStringOrDefault("key", ""))
                    )
                )
            }
            hole.suspendArrayForEach("targetPositions") { targetPosition ->
                courseHoleAndTargetPositionCrossRefDao.upsert(
                    CourseHoleAndTargetPositionCrossRef(
                        courseHole.id,
                        SmartLayoutModel.buildShortKey(course.getInt("courseId"), targetPosition.getStringOrDefault("key", ""))
                    )
                )
            }
            hole.suspendArrayForEach("pathConfigurations") { pathConfiguration ->
                coursePathConfigurationDao.upsert(
                    CoursePathConfiguration(
                        courseHole.id,
                        pathConfiguration.getStringOrDefault("key", "")
                    )
                )
            }
        }
    }

    override suspend fun sync() {
        val existingJob = syncJob
        // A sync is already running; run once more after it has finished
        if (existingJob?.isCompleted == false) {
            shouldSyncAgain.set(true)
            return
        }
        // The download runs in its own IO scope. sync() suspends until it finishes.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        val job = coroutineScope.launch { downloadCourses() }
        syncJob = job
        job.join()
        syncJob = null
        // The flag is cleared before the rerun. Any number of sync() calls during one run lead to
        // a single extra run.
        if (shouldSyncAgain.get()) {
            shouldSyncAgain.set(false)
            sync()
        }
    }

    private suspend fun downloadCourses() {
        try {
            var batchTotal = 0
            var batchResult = downloadCoursesBatch(null)
            batchTotal += batchResult.first
            // A full batch means more courses may be waiting. A shorter batch means the sync has
            // caught up. The literal 200 must equal BATCH_SIZE.
            while (batchResult.first == 200) { // Batch size
                batchResult = downloadCoursesBatch(batchResult.second)
                batchTotal += batchResult.first
            }
        } catch (error: Exception) {
            CrashReporter.getInstance().recordException(Exception("Error syncing course", error))
        }
    }

    private suspend fun downloadCoursesBatch(lastObjectId: String?): Pair<Int, String?> {
        val updatedAt = dataStoreRepository.getLastCourseUpdatedAt()
        // Courses are paged by (updatedAt, objectId) so that courses sharing a timestamp are not skipped
        val query1 = ParseQuery(ParseCourse::class.java).whereGreaterThan("updatedAt", updatedAt)
        val queries = arrayListOf(query1).apply {
            if (lastObjectId != null) {
                val query = ParseQuery(ParseCourse::class.java)
                    .whereEqualTo("updatedAt", updatedAt)
                    .whereGreaterThan("objectId", lastObjectId)
                add(query)
            }
        }
        // The sort order must match the cursor: ascending updatedAt, then ascending objectId. This
        // makes the last row of a batch the correct starting point for the next one.
        val orQuery = ParseQuery.or(queries)
            .orderByAscending("updatedAt")
            .addAscendingOrder("objectId")
            .setLimit(BATCH_SIZE)

        val parseCourses = orQuery.find()
        // An empty result returns a count of 0, which ends the loop in downloadCourses. The stored
        // timestamp is left unchanged.
        if (parseCourses.isEmpty()) return 0 to null
        val courses = parseCourses.map { it.toCourse() }.toTypedArray()
        courseDao.insertCourses(*courses)
        // The timestamp is saved after every batch, so an interrupted sync resumes from the last
        // stored batch. The objectId part of the cursor is only kept in memory.
        dataStoreRepository.setLastCourseUpdatedAt(parseCourses.last().updatedAt)
        return parseCourses.count() to parseCourses.lastOrNull()?.objectId
    }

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

    private fun createCourseFetch(courseId: String): CourseEventPagingSource {
        return CourseEventPagingSource(courseApi, courseId)
    }

    companion object {
        /**
         * This is also the query limit, and downloadCourses compares each batch count against it
         * to decide whether to continue.
         */
        private const val BATCH_SIZE = 200
    }
}
