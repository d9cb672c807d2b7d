/*
 * Serves course data to the app from a local Room database and fills that database from Parse,
 * while traffic, events and reviews come straight from the network. Course rows arrive in batches
 * through keyset paging on updatedAt and objectId, and hole layouts arrive through a cloud
 * function and are written in one transaction. Every search runs SQL that returns course ids in
 * order, then loads those courses with one batched query and puts them back in that order. The
 * syncJob and shouldSyncAgain fields make loadCourses run one download at a time. Calls that
 * arrive during a download cause exactly one more run afterwards.
 */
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
import com.google.firebase.crashlytics.FirebaseCrashlytics
import api.course.serializers.DetailedTraffic
import api.course.serializers.TrafficData
import api.course.serializers.TrafficSummary
import api.course.serializers.TrafficUnavailable
import com.fenvilin.android.data.course.conditions.CourseConditions
import com.fenvilin.android.data.course.list.CourseList
import com.fenvilin.android.data.course.badge.CourseBadge
import com.fenvilin.android.data.course.hole.CourseHoleDataWrapper
import com.fenvilin.android.data.course.rating.ParseCourseRating
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import com.parse.ParseException

/**
 * Implements CourseRepository over the Room DAOs and Parse. Lookups by Int use the local courseId,
 * and lookups by String mostly use the Parse object id.
 */
class RoomCourseRepository(
    internal val appDatabase: AppDatabase,
    internal val courseApi: CourseApi,
    internal val courseBadgeDao: CourseBadgeDao,
    internal val courseDao: CourseDao,
    internal val courseLayoutConfigurationDao: CourseLayoutConfigurationDao,
    internal val courseHoleDao: CourseHoleDao,
    internal val teeTypeDao: TeeTypeDao,
    internal val teePositionDao: TeePositionDao,
    internal val teePositionLabelDao: TeePositionLabelDao,
    internal val teePositionAndLabelCrossRefDao: TeePositionAndLabelCrossRefDao,
    internal val courseBasketModelDao: CourseBasketModelDao,
    internal val targetTypeDao: TargetTypeDao,
    internal val targetPositionDao: TargetPositionDao,
    internal val targetPositionLabelDao: TargetPositionLabelDao,
    internal val targetPositionAndLabelCrossRefDao: TargetPositionAndLabelCrossRefDao,
    internal val coursePathConfigurationDao: CoursePathConfigurationDao,
    internal val courseHoleAndTeePositionCrossRefDao: CourseHoleAndTeePositionCrossRefDao,
    internal val courseHoleAndTargetPositionCrossRefDao: CourseHoleAndTargetPositionCrossRefDao,
    internal val accountHandler: AccountHandler,
    internal val dataStoreRepository: DataStoreRepository
) : CourseRepository {

    /**
     * Holds the download job that loadCourses is waiting on. It is null when no download is
     * running.
     */
    private var syncJob: Job? = null
    /**
     * Set to true when loadCourses is called during a running download, so that several such calls
     * lead to only one extra run.
     */
    private val shouldSyncAgain = AtomicBoolean(false)

    /**
     * Looks for courses in a box of one degree each way around the location, sorts them nearest
     * first and attaches conditions and list data to each one. Each course costs two more lookups:
     * conditions (through getCourseConditions, which reads the course again) and the course list.
     */
    override suspend fun getNearbyCourses(location: Location): List<CourseWithConditionsAndCourseListDataWrapper> {
        // The offset is in degrees, so at latitude 45 and longitude -122 the box runs from
        // latitude 44 to 46 and from longitude -123 to -121. Its width in metres shrinks away from
        // the equator.
        val areaOffset = 1.0
        return courseDao.searchCoursesWithinBounds(
            location.latitude - areaOffset,
            location.latitude + areaOffset,
            location.longitude - areaOffset,
            location.longitude + areaOffset,
            Course.AccessType.INVITE_ONLY,
            Course.AvailabilityType.SPECIAL_EVENTS,
            Course.AvailabilityStatus.AVAILABLE
        ).sortedBy { distanceMeters(it.latitude, it.longitude, location) }
            .map { CourseWithConditionsAndCourseListDataWrapper(it, getCourseConditions(it.courseId), getCourseList(it.courseId)) }
    }

    override suspend fun getCourse(courseId: Int): Course? {
        return courseDao.getCourseById(courseId)
    }

    /**
     * Conditions are stored under the Parse id, so the course row is read first to find it. The
     * result is null if no course has this id.
     */
    override suspend fun getCourseConditions(courseId: Int): CourseConditions? {
        return courseDao.getCourseById(courseId)?.let { appDatabase.courseConditionsDao().get(it.parseId) }
    }

    /**
     * Pro accounts get detailed traffic, and every other account gets the summary.
     */
    override suspend fun fetchCourseTraffic(courseId: String): TrafficData {
        return if (accountHandler.isProAccount()) {
            getDetailedCourseTraffic(courseId)
        } else {
            getMinimalCourseTraffic(courseId)
        }
    }

    private suspend fun getDetailedCourseTraffic(courseId: String): TrafficData {
        // Connection failures and timeouts fall back to the summary endpoint, which means a second
        // request. Any other non-success result gives TrafficUnavailable without a retry.
        return when(val response = courseApi.getDetailedCourseTraffic(courseId)) {
            is ApiSuccess -> {
                DetailedTraffic(response.value.data)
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

    private suspend fun getMinimalCourseTraffic(courseId: String): TrafficData {
        // Any result other than ApiSuccess becomes TrafficUnavailable.
        return when(val response = courseApi.getMinimalCourseTraffic(courseId)) {
            is ApiSuccess -> TrafficSummary(response.value.data)
            else -> TrafficUnavailable
        }
    }

    override fun observeCourse(courseId: Int): Flow<Course> {
        // Null emissions are dropped, so the flow stays silent while no course with this id
        // exists.
        return courseDao.observeCourseById(courseId).filterNotNull()
    }

    override suspend fun getCourseList(courseId: Int): CourseList? {
        return appDatabase.courseListDao().getByCourseId(courseId)
    }

    override suspend fun getNearbyCourseMarkers(location: Location): List<CourseSearchMapMarkerMinimalDataWrapper> {
        // Uses a box of 0.1 degrees, a tenth of the box in getNearbyCourses. Unlike that method,
        // the markers are not sorted by distance.
        val areaOffset = 0.1
        return courseDao.searchCoursesWithinBounds(
            location.latitude - areaOffset,
            location.latitude + areaOffset,
            location.longitude - areaOffset,
            location.longitude + areaOffset,
            Course.AccessType.INVITE_ONLY,
            Course.AvailabilityType.SPECIAL_EVENTS,
            Course.AvailabilityStatus.AVAILABLE
        ).map { CourseSearchMapMarkerMinimalDataWrapper(it.courseId, it.parseId, it.holeCount, it.latitude, it.longitude) }
    }

    /**
     * Returns only id, name and location for courses in a 0.1-degree box, sorted nearest first by
     * straight-line distance.
     */
    suspend fun getNearbyCourseIds(location: Location): List<CourseDao.CourseIdNameAndLocation> {
        val areaOffset = 0.1
        return courseDao.searchCoursesNear(
            location.latitude - areaOffset,
            location.latitude + areaOffset,
            location.longitude - areaOffset,
            location.longitude + areaOffset,
            Course.AccessType.INVITE_ONLY,
            Course.AvailabilityType.SPECIAL_EVENTS,
            Course.AvailabilityStatus.AVAILABLE
        ).sortedBy { distanceMeters(it.latitude, it.longitude, location) }
    }

    override suspend fun getCoursesNearLocation(location: Location): List<CourseSearchListMinimalDataWrapper> {
        // toListRows keeps the nearest-first order of getNearbyCourseIds.
        return toListRows(getNearbyCourseIds(location).map { it.courseId })
    }

    /**
     * Location.distanceBetween writes the distance in metres into result[0]. A one-element array
     * is enough because the bearings would be written only into longer arrays.
     */
    private fun distanceMeters(latitude: Double, longitude: Double, location: Location): Float {
        val result = FloatArray(1)
        Location.distanceBetween(latitude, longitude, location.latitude, location.longitude, result)
        return result[0]
    }

    /** The courses of these ids, in the order given, as list-search rows with their badges. */
    private suspend fun toListRows(courseIds: List<Int>): List<CourseSearchListMinimalDataWrapper> {
        // Loads all courses in one query, then walks the ids again to restore their order. Ids
        // with no stored course are dropped, and a repeated id gives a repeated row: ids [7, 3, 7]
        // give rows for 7, 3 and 7. Badges are read with a separate query for each row.
        val courses = courseDao.getCoursesByIds(ArrayList(courseIds)).associateBy { it.courseId }
        return courseIds.mapNotNull { courses[it] }.map { course ->
            CourseSearchListMinimalDataWrapper(
                CourseSearchMinimal.CourseSearchListMinimal(
                    course.courseId, course.parseId, course.name, course.latitude, course.longitude, course.locationText,
                    course.headline, course.holeCount, course.ratingCount, course.ratingAverage, course.playFeeType,
                    course.availabilityStatus, course.availabilityType, course.accessType, course.hasAvailabilityRestrictions,
                    course.targetType, course.limitedAccessReason, course.difficulties, course.bringYourOwnBaskets,
                    course.underConstruction, course.sceneryRating, course.yearEstablished, course.estimatedDuration,
                    course.isLocationPrivate, course.weightedRating, course.topPhoto, course.isCartFriendly,
                    course.isDogFriendly, course.hasDrinkingWater, course.hasBathroom,
                ),
                courseBadgeDao.getBadgesForCourse(course.courseId),
            )
        }
    }

    /** The courses of these ids, in the order given, as map-search rows with conditions, list and badges. */
    private suspend fun toMapRows(courseIds: List<Int>): List<CourseSearchMapMinimalDataWrapper> {
        // Follows the same ordering as toListRows. Each row also reads its conditions by Parse id
        // and its course list, so it costs three more lookups.
        val courses = courseDao.getCoursesByIds(ArrayList(courseIds)).associateBy { it.courseId }
        return courseIds.mapNotNull { courses[it] }.map { course ->
            CourseSearchMapMinimalDataWrapper(
                toMapMinimal(course),
                appDatabase.courseConditionsDao().get(course.parseId),
                getCourseList(course.courseId),
                courseBadgeDao.getBadgesForCourse(course.courseId),
            )
        }
    }

    /**
     * Builds the map-search form of a course. It leaves out the privacy, weighted rating, photo
     * and amenity fields that the list-search rows carry.
     */
    private fun toMapMinimal(course: Course) = CourseSearchMinimal.CourseSearchMapMinimal(
        course.courseId, course.parseId, course.name, course.latitude, course.longitude, course.locationText,
        course.headline, course.holeCount, course.ratingCount, course.ratingAverage, course.playFeeType,
        course.availabilityStatus, course.availabilityType, course.accessType, course.hasAvailabilityRestrictions,
        course.targetType, course.limitedAccessReason, course.difficulties, course.bringYourOwnBaskets,
        course.underConstruction, course.sceneryRating, course.yearEstablished, course.estimatedDuration,
    )

    /** The course ids a search query finds, in its order (each search query selects courseId, name, latitude and longitude). */
    private suspend fun searchCourseIds(sql: String): List<Int> =
        courseDao.queryCourseLocations(SimpleSQLiteQuery(sql)).map { it.courseId }.distinct()

    /**
     * Fetches one course from Parse by object id and stores it. Every exception is only recorded
     * in Crashlytics, so the caller cannot tell whether the sync worked.
     */
    override suspend fun syncCourse(courseId: String) {
        try {
            val parseCourse = ParseObject.createWithoutData(ParseCourse::class.java, courseId).suspendFetch()
            val course = parseCourse.toCourse()
            courseDao.insertCourses(course)
        } catch (error: Exception) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Error syncing course", error))
        }
    }

    /**
     * Performs the same lookup as getCourseByParseIdOrNull, and both return null when no course
     * has this Parse id.
     */
    override suspend fun getCourseByParseId(parseId: String): Course? {
        return courseDao.getCourseByParseId(parseId)
    }

    override suspend fun getCourseByParseIdOrNull(parseId: String): Course? {
        return courseDao.getCourseByParseId(parseId)
    }

    override suspend fun getCourseRating(courseId: Int): Double {
        // A null rating becomes 0.0, so a course without a rating reads the same as one rated
        // zero.
        return courseDao.getCourseRating(courseId) ?: 0.0
    }

    override fun observeCourseDetails(courseId: Int): Flow<CourseDetailsDataWrapper> {
        // Reads the details again each time the course flow emits. Changes only to the layout,
        // list or badge data produce no new emission unless the course flow emits too.
        return observeCourse(courseId).map { getCourseDetails(courseId) }.filterNotNull()
    }

    override suspend fun getCourseDetails(courseId: Int): CourseDetailsDataWrapper? {
        // Returns null when the course is missing. Otherwise it puts the course together with its
        // layout configuration, course list and badges.
        val course = courseDao.getCourseById(courseId) ?: return null
        return CourseDetailsDataWrapper(course, courseLayoutConfigurationDao.findByCourseId(courseId), getCourseList(courseId), courseBadgeDao.getBadgesForCourse(courseId))
    }

    override suspend fun getCourseBadges(courseId: Int): List<CourseBadge?> {
        return courseBadgeDao.getBadgesForCourse(courseId)
    }

    override suspend fun searchCourseMarkers(helper: CourseSearchQueryHelper): List<CourseSearchMapMarkerMinimalDataWrapper> {
        val queryInfo = helper.buildMapQuery()
        // searchCourseIds drops repeated ids and keeps the query order, which the marker list then
        // follows.
        val courseIds = searchCourseIds(queryInfo)
        val courses = courseDao.getCoursesByIds(ArrayList(courseIds)).associateBy { it.courseId }
        return courseIds.mapNotNull { courses[it] }
            .map { CourseSearchMapMarkerMinimalDataWrapper(it.courseId, it.parseId, it.holeCount, it.latitude, it.longitude) }
    }

    override suspend fun searchCoursesForMap(helper: CourseSearchQueryHelper): List<CourseSearchMapMinimalDataWrapper> {
        // The left joins to courseList and courseBadge let the search and filter conditions test
        // list and badge columns. The joins can repeat a course, which distinct removes.
        val builder = RawQueryBuilder(
            "select distinct course.courseId, course.parseId, name, holeCount, latitude, longitude from course left outer join courseList on course.courseId = courseList.courseId left outer join courseBadge on course.courseId = courseBadge.courseId"
        )
        // Search-term conditions go in first and filter conditions second, and both are added to
        // the same builder before the coordinate check.
        helper.addSearchTermConditions(builder)
        helper.addFilterConditions(builder)
        // Courses without coordinates cannot be placed on the map
        builder.addAndCondition("(latitude != 0.0 and longitude != 0.0)")
        val queryInfo = builder.buildWithLimit(null)
        return toMapRows(searchCourseIds(queryInfo))
    }

    override suspend fun fetchReviews(
        courseId: Int,
        reviewFetchType: CourseRepository.CourseReviewFetchType,
        sortType: SortType
    ): ParseCloudResponse<CourseRepository.FetchReviewsResult> {
        val fetchReviewRequest = CourseRepository.FetchReviewsRequest(courseId, reviewFetchType, sortType)
        return try {
            // The name and parameters of the cloud function come from the request object built
            // from the course id, fetch type and sort type.
            val result = callCloudFunction<HashMap<String, Any>>(fetchReviewRequest.cloudFunctionName, fetchReviewRequest.params)
            // The hard cast of count throws if the value is missing or not an Int, and the catch
            // block then returns that as an Error. Any review entry that is not a
            // ParseCourseRating is left out.
            ParseCloudResponse.Success(
                data = CourseRepository.FetchReviewsResult(
                    count = result["count"] as Int,
                    reviews = (result["reviews"] as? List<*>)?.filterIsInstance<ParseCourseRating>() ?: emptyList(),
                )
            )
        } catch (error: Exception) {
            ParseCloudResponse.Error(exception = error)
        }
    }

    override suspend fun fetchCourseReviews(
        courseId: Int,
        type: CourseRepository.CourseReviewFetchType,
        sortType: SortType
    ): CourseRepository.FetchReviewsResult {
        // A failed fetch gives an empty result.
        val response = fetchReviews(courseId, type, sortType)
        // An Error response becomes a count of 0 with no reviews.
        return (response as? ParseCloudResponse.Success)?.data ?: CourseRepository.FetchReviewsResult(0, emptyList())
    }

    override fun observeCourseConditions(courseId: Int): Flow<CourseConditions?> {
        // Reads the course once, when collection starts. If it is missing, the flow emits a single
        // null and ends; otherwise it follows the stored conditions for the course's Parse id.
        return flow {
            val course = courseDao.getCourseById(courseId)
            if (course == null) emit(null) else emitAll(appDatabase.courseConditionsDao().observe(course.parseId))
        }.distinctUntilChanged()
    }

    override fun observeCourseList(courseId: Int): Flow<CourseList?> {
        // Reads the course list again on every course emission. distinctUntilChanged stops
        // emissions that are equal to the one before.
        return courseDao.observeCourseById(courseId).map { getCourseList(courseId) }.distinctUntilChanged()
    }

    override fun observeCourseByParseId(courseParseId: String): Flow<Course> {
        // If no course has this Parse id when collection starts, the flow ends without emitting
        // and does not wait for the course to appear.
        return flow {
            val course = courseDao.getCourseByParseId(courseParseId)
            if (course != null) emitAll(observeCourse(course.courseId))
        }
    }

    override suspend fun getCourseNameById(parseId: String): String? {
        return courseDao.getCourseByParseId(parseId)?.name
    }

    override suspend fun getCourseHoles(parseId: String): List<CourseHoleDataWrapper> {
        // Each hole comes with its tee positions, target positions and path configurations, which
        // the layout and label methods below flatten.
        return courseHoleDao.getHolesByCourseId(parseId)
    }

    override suspend fun searchCourses(helper: CourseSearchQueryHelper): List<CourseSearchListMinimalDataWrapper> {
        val queryInfo = helper.buildSearchQuery()
        return toListRows(searchCourseIds(queryInfo))
    }

    override fun filterCourses(courses: ArrayList<out CourseSearchDataWrapper>): List<CourseSearchMapMinimalDataWrapper> {
        // Map rows are kept as they are; list rows are read again as map rows, without conditions or list.
        val list = ArrayList(courses.filterIsInstance<CourseSearchListMinimalDataWrapper>().map { it.course.courseId })
        // Keeps the badges of each list row by course id, so they can be attached again after the
        // rows are read back from the database.
        val badges = courses.filterIsInstance<CourseSearchListMinimalDataWrapper>().associate { it.course.courseId to it.courseBadges }
        // Map rows come first, then the converted list rows in the order getCoursesByIds returns
        // them. Converted rows have null conditions and list data.
        return courses.filterIsInstance<CourseSearchMapMinimalDataWrapper>() +
            courseDao.getCoursesByIds(list).map { CourseSearchMapMinimalDataWrapper(toMapMinimal(it), null, null, badges[it.courseId].orEmpty()) }
    }

    override suspend fun fetchCourseEventsPreview(courseId: String) =
        courseApi.getEvents(courseId, 1, false, 3)

    /**
     * Differs from the preview only in passing true and 10 instead of false and 3.
     */
    override suspend fun fetchCourseEvents(courseId: String) =
        courseApi.getEvents(courseId, 1, true, 10)

    override fun getCourseEvents(courseId: String): Flow<PagingData<CourseEventState>> {
        // Loads 50 events per page. The factory builds a new paging source each time, as Paging
        // needs a fresh instance after every invalidation.
        return Pager(
            config = PagingConfig(
                pageSize = 50,
                prefetchDistance = 58
            ),
            pagingSourceFactory = { createCourseFetch(courseId) }
        ).flow
    }

    override suspend fun getRecentCourses(): List<CourseSearchListMinimalDataWrapper> {
        // Rows follow the order of the played-course ids. distinctBy keeps the first row for each
        // course, because toListRows repeats a course once for every repeated id.
        return toListRows(appDatabase.courseListDao().getCourseIdsByType(CourseList.Type.PLAYED)).distinctBy { it.course.courseId }
    }

    override suspend fun getCourseLayouts(parseId: String): List<SmartLayoutModel> {
        // Collects the path configurations of every hole into one list, in hole order.
        return getCourseHoles(parseId).flatMap { hole -> hole.pathConfigurations.map { it.coursePathConfiguration } }
    }

    override suspend fun getCourseTeeTargets(parseId: String): List<ObdeNexPositionLabel> {
        // Gathers the labels of every tee position and target position and removes duplicates by
        // equality.
        return getCourseHoles(parseId).flatMap { hole ->
            hole.teePositions.flatMap { it.labels } + hole.targetPositions.flatMap { it.labels }
        }.distinct()
    }

    override suspend fun getCourseSummaries(): List<CourseDao.CourseIdNameAndLocation> {
        // Loads every stored course and keeps only its id, name and coordinates.
        return courseDao.getAllCourses().map { CourseDao.CourseIdNameAndLocation(it.courseId, it.name, it.latitude, it.longitude) }
    }

    override suspend fun fetchCourseConfiguration(request: FetchCourseConfigurationRequest) {
        try {
            // Returns without changes unless isSuccess is true and the course value is a
            // ParseCourse.
            val result = callCloudFunction<HashMap<String, Any>>(request.cloudFunctionName, request.params)
            if (!getBoolean("isSuccess", result)) return

            val course = result["course"] as? ParseCourse ?: return

            updateConfiguration(course)
        } catch (error: Exception) {
            // A failed configuration sync is ignored; the stored configuration stays in use
        }
    }

    /**
     * Rewrites the holes and layout configuration only when none is stored or the server's
     * layoutConfigurationUpdatedAt differs from the stored value. With T1 stored and T2 from the
     * server it rewrites; with T1 on both sides it does nothing.
     */
    private suspend fun updateConfiguration(course: ParseCourse) {
        val courseId = course.getInt("courseId")
        val existingConfiguration = courseLayoutConfigurationDao.findByCourseId(courseId)
        if (
            existingConfiguration?.updatedAt != course.layoutConfigurationUpdatedAt
            || existingConfiguration == null
        ) {
            // Holes and configuration are written together, so a failure rolls back both and the
            // old timestamp stays. The next fetch then sees the difference again and retries.
            appDatabase.withTransaction {
                updateHoles(course)
                // Keeps initialReviewCompletedOn from the stored configuration, and treats missing
                // active types as empty lists.
                courseLayoutConfigurationDao.upsert(
                    CourseLayoutConfiguration(
                        courseId = course.getInt("courseId"),
                        updatedAt = course.layoutConfigurationUpdatedAt,
                        initialReviewCompletedOn = existingConfiguration?.initialReviewCompletedOn,
                        activeTargetTypes = course.activeTargetTypes ?: emptyList(),
                        activeTeeTypes = course.activeTeeTypes ?: emptyList(),
                    )
                )
            }
        }
    }

    private suspend fun updateHoles(course: ParseCourse) {
        // The index of each hole in the Parse array becomes its stored position, and a missing
        // holeId gives an empty key.
        course.holes?.forEachIndexed { index, hole ->
            hole as Map<String, *>
            val holeId = hole.getStringOrDefault("holeId", "")
            // A missing status defaults to REMOVED's parse name, and a status that matches no
            // HoleStatus becomes INACTIVE. So "foo" gives INACTIVE, while an absent status gives
            // REMOVED.
            val status = hole.getStringOrDefault("status", CourseHole.HoleStatus.REMOVED.parseName)
            // Holes, tee positions and target positions all use buildShortKey with the course id,
            // so the cross references below match ids built the same way.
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
            // The hole is upserted before the cross references that point to its id are written.
            courseHoleDao.upsertHoles(arrayOf(courseHole))
            // Only upserts run here, so no cross reference from an earlier sync is deleted.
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
            // Each path configuration entry is stored along with the hole it belongs to.
            hole.suspendArrayForEach("pathConfigurations") { pathConfiguration ->
                updateHolePathConfiguration(pathConfiguration, course, courseHole)
            }
        }
    }

    /**
     * Ensures only one download runs at a time. A caller that starts the download waits for it and
     * for any extra run it causes, while a caller that finds one running returns at once.
     */
    override suspend fun loadCourses() {
        val existingJob = syncJob
        // A sync is already running; run once more after it has finished
        if (existingJob?.isCompleted == false) {
            shouldSyncAgain.set(true)
            return
        }
        // The job runs in its own scope on the IO dispatcher, so cancelling the caller ends only
        // the join; the download itself keeps running.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        val job = coroutineScope.launch { downloadCourses() }
        syncJob = job
        job.join()
        // Clears the field only if it still refers to this job.
        if (syncJob === job) syncJob = null
        if (shouldSyncAgain.get()) {
            shouldSyncAgain.set(false)
            // The flag is cleared before the recursive call, so calls during the next download can
            // set it again.
            loadCourses()
        }
    }

    /**
     * Downloads batches until one comes back with fewer than 200 courses. If a batch has exactly
     * 200 courses and it is the last, one more request returns 0 and ends the loop.
     */
    private suspend fun downloadCourses() {
        try {
            var batchTotal = 0
            var batchResult = downloadCoursesBatch(null)
            batchTotal += batchResult.first
            // The 200 here must equal BATCH_SIZE, or the loop stops early or keeps asking.
            while (batchResult.first == 200) { // Batch size
                batchResult = downloadCoursesBatch(batchResult.second)
                batchTotal += batchResult.first
            }
        } catch (error: Exception) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Error syncing course", error))
        }
    }

    private suspend fun downloadCoursesBatch(lastObjectId: String?): Pair<Int, String?> {
        // The stored timestamp is read again for every batch, and after each batch it becomes the
        // updatedAt of that batch's last course.
        val updatedAt = dataStoreRepository.getLastCourseUpdatedAt()
        // Courses are paged by (updatedAt, objectId) so that courses sharing a timestamp are not skipped
        val query1 = ParseQuery(ParseCourse::class.java).whereGreaterThan("updatedAt", updatedAt)
        val queries = arrayListOf(query1).apply {
            // With a batch ending at time T and object id x, the next query asks for updatedAt
            // greater than T, or updatedAt equal to T with objectId greater than x. The first
            // batch has no object id, so it asks only for updatedAt greater than the stored time.
            if (lastObjectId != null) {
                val query = ParseQuery(ParseCourse::class.java)
                    .whereEqualTo("updatedAt", updatedAt)
                    .whereGreaterThan("objectId", lastObjectId)
                add(query)
            }
        }
        // Sorting by updatedAt and then objectId must match the keyset conditions; otherwise
        // courses could be skipped or fetched twice.
        val orQuery = ParseQuery.or(queries)
            .orderByAscending("updatedAt")
            .addAscendingOrder("objectId")
            .setLimit(BATCH_SIZE)

        val parseCourses = orQuery.find()
        // An empty batch returns 0, which ends the download loop.
        if (parseCourses.isEmpty()) return 0 to null
        val courses = parseCourses.map { it.toCourse() }.toTypedArray()
        courseDao.insertCourses(*courses)
        // The timestamp is saved only after the insert finishes, so a failed insert does not move
        // the sync position forward.
        dataStoreRepository.setLastCourseUpdatedAt(parseCourses.last().updatedAt)
        // The list is not empty here, so lastOrNull always gives the last course's object id.
        return parseCourses.count() to parseCourses.lastOrNull()?.objectId
    }

    suspend fun reportReview(reviewId: String): ParseCloudResponse<Unit> {
        val params = HashMap<String, Any?>()
        params["reviewId"] = reviewId
        return try {
            val result: HashMap<String, Any?> = callCloudFunction(
                "reportReview",
                mapOf("reviewId" to reviewId)
            )

            // Only a Boolean true gives Success. A missing or non-Boolean isSuccess throws, and
            // because only ParseException is caught, that exception reaches the caller.
            if (result["isSuccess"] as Boolean) {
                ParseCloudResponse.Success(Unit)
            } else {
                ParseCloudResponse.Error(exception = null)
            }
        } catch (e: ParseException) {
            ParseCloudResponse.Error(e)
        }
    }

    private fun createCourseFetch(courseId: String): CourseEventPagingSource {
        // Builds a new paging source for the course on each call, from the getCourseEvents
        // factory.
        return CourseEventPagingSource(courseApi, courseId)
    }

    companion object {
        /**
         * This is the page size for the course queries in downloadCoursesBatch.
         */
        private const val BATCH_SIZE = 200
    }
}
