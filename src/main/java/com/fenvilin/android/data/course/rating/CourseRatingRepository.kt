/*
 * Contract the app uses for course ratings: reading and observing stored ratings as Flows, saving
 * a full rating with its review and category scores, syncing, recording when the user was last
 * prompted, and setting whether a review is helpful.
 */
package com.fenvilin.android.data.course.rating

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import kotlinx.coroutines.flow.Flow

interface CourseRatingRepository {
    suspend fun getRatingForCourse(courseId: Int): CourseRating?
    fun observeForCourse(courseId: Int): Flow<CourseRating?>
    fun observeAll(): Flow<List<CourseRating>>
    fun observeDirty(): Flow<List<CourseRating>>
    /**
     * The category scores are nullable, but the overall score, review text, helpfulCount and
     * coursesPlayed are required; the Mixpanel event source is passed along with them.
     */
    suspend fun updateCourseRating(
        courseId: Int,
        overallRating: Double,
        review: String,
        upkeepRating: Int?,
        designRating: Int?,
        teeRating: Int?,
        signageRating: Int?,
        amenitiesRating: Int?,
        sceneryRating: Int?,
        infoAccuracy: Int?,
        courseName: String,
        legacyLayoutId: Int?,
        helpfulCount: Int,
        coursesPlayed: Int,
        mixpanelEventSource: MixpanelEventSource
    )
    suspend fun syncRatings()
    suspend fun updateLastPromptedAt(courseId: Int)
    /**
     * This call is keyed by the Parse object id of the review, not the course id.
     */
    suspend fun updateLikeStatus(reviewId: String, isHelpful: Boolean, courseName: String): ParseCloudResponse<Unit>
}
