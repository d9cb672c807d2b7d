/*
 * Declares the data-access contract for stored courses: rectangle-bounded searches filtered by
 * access type, availability type and availability status, name lookups, fetches by numeric id or
 * parse id, caller-built raw queries, inserts and deletes. The spatial methods take min and max
 * latitude and longitude, so callers compute the bounds before calling. The two nested projections
 * carry only id, name, coordinates and optionally a photo, in place of full Course objects. The
 * observe methods return Flows whose null value stands for a missing course, name or location.
 */
package com.fenvilin.android.data.course

import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.flow.Flow

interface CourseDao {

    suspend fun searchCoursesWithinBounds(
        minLatitude: Double,
        maxLatitude: Double,
        minLongitude: Double,
        maxLongitude: Double,
        accessType: Course.AccessType,
        availabilityType: Course.AvailabilityType,
        availabilityStatus: Course.AvailabilityStatus
    ): List<Course>

    /**
     * Takes the same filter arguments as searchCoursesWithinBounds but returns only an Int count.
     */
    suspend fun countCoursesNear(
        minLatitude: Double,
        maxLatitude: Double,
        minLongitude: Double,
        maxLongitude: Double,
        accessType: Course.AccessType,
        availabilityType: Course.AvailabilityType,
        availabilityStatus: Course.AvailabilityStatus
    ): Int

    /**
     * Same seven filters again, yielding CourseIdNameAndLocation projections instead of full
     * Course objects.
     */
    suspend fun searchCoursesNear(
        minLatitude: Double,
        maxLatitude: Double,
        minLongitude: Double,
        maxLongitude: Double,
        accessType: Course.AccessType,
        availabilityType: Course.AvailabilityType,
        availabilityStatus: Course.AvailabilityStatus
    ): List<CourseIdNameAndLocation>

    /**
     * Returns null when no id is found; findCoursesByName returns a list, so more than one course
     * may carry a name.
     */
    suspend fun findCourseIdByName(name: String): Int?

    data class CourseIdNameAndLocation(
        val courseId: Int,
        val name: String,
        val latitude: Double,
        val longitude: Double
    )

    suspend fun findCoursesByName(name: String): List<Course>

    suspend fun getAllCourses(): List<Course>

    /**
     * Not suspend, unlike most methods here, so it runs synchronously on the caller's thread; ids
     * must be an ArrayList, not any List.
     */
    fun getCoursesByIds(ids: ArrayList<Int>): List<Course>

    /**
     * The caller builds the SupportSQLiteQuery, and its selected columns must fit the return type
     * of each of these three methods.
     */
    suspend fun queryCourses(query: SupportSQLiteQuery): List<Course>

    suspend fun queryCourseLocations(query: SupportSQLiteQuery): List<CourseIdNameAndLocation>

    suspend fun queryCourseLocationsWithPhotos(query: SupportSQLiteQuery): List<CourseIdNameLocationAndPhoto>

    /**
     * Vararg, so one call can insert any number of courses, including none.
     */
    suspend fun insertCourses(vararg courses: Course)

    suspend fun hasCourse(courseId: Int): Boolean

    /**
     * Courses have two keys: an Int courseId here and a String parseId in getCourseByParseId.
     */
    suspend fun getCourseById(courseId: Int): Course?

    suspend fun getCourseByParseId(parseId: String): Course?

    suspend fun getCourseName(courseId: Int): String?

    suspend fun getCourseLocation(courseId: Int): CourseIdNameAndLocation?

    fun observeCourseById(courseId: Int): Flow<Course?>

    /**
     * Same fields as CourseIdNameAndLocation plus topPhoto, which is nullable.
     */
    data class CourseIdNameLocationAndPhoto(
        val courseId: Int,
        val name: String,
        val latitude: Double,
        val longitude: Double,
        val topPhoto: String?
    )

    fun observeCourseName(courseId: Int): Flow<String?>

    fun observeCourseLocation(courseId: Int): Flow<CourseIdNameAndLocation?>

    /**
     * Nullable, so a missing rating stays distinct from a rating of 0.0.
     */
    suspend fun getCourseRating(courseId: Int): Double?

    suspend fun deleteCourseById(courseId: Int)

}
