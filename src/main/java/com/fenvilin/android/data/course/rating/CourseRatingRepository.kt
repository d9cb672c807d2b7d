package com.fenvilin.android.data.course.rating

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlinx.coroutines.flow.Flow

/**
 * Ratings are keyed by course id, one per course, the same as the Room primary key.
 */
interface CourseRatingRepository {
    suspend fun getRatingForCourse(courseId: Int): CourseRating?
    fun observeForCourse(courseId: Int): Flow<CourseRating?>
    fun observeAll(): Flow<List<CourseRating>>
    /**
     * Emits ratings whose is_dirty flag is set until the DAO's markSynced clears it.
     */
    fun observeDirty(): Flow<List<CourseRating>>
    suspend fun saveRating(
        courseId: Int,
        overallRating: Double,
        review: String?,
        upkeepRating: Int?,
        designRating: Int?,
        teeRating: Int?,
        signageRating: Int?,
        amenitiesRating: Int?,
        sceneryRating: Int?,
        infoAccuracy: Int?,
        thumbnailImage: String?,
        coursesPlayed: Int?,
        version: Int,
        helpfulCount: Int,
        source: MixpanelEventSource
    ): CourseRating
    suspend fun sync()
    suspend fun deleteRating(courseId: Int)
    /**
     * This call is keyed by the Parse object id, not the course id.
     */
    suspend fun submitRating(ratingParseId: String, helpful: Boolean, review: String)
}
