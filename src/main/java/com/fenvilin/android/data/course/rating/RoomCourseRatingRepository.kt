/*
 * Keeps the signed-in user's own course ratings in a Room table and syncs them with Parse, one row
 * per course keyed by courseId. Downloads come through getBaseQuery in batches of 500, oldest
 * updatedAt first, and each result is written locally by upsertObject, while the last-sync date is
 * kept in the data store. Local edits go through updateCourseRating, which saves the row, reports
 * what changed to analytics, then uploads it with the updateCourseRating cloud function and marks
 * it synced. updateDirtyObjects retries uploads of rows still marked dirty, and review reactions
 * go straight to a cloud function.
 */
package com.fenvilin.android.data.course.rating

import app.analytics.AnalyticsTracker
import app.analytics.CourseEventField
import app.analytics.FieldValue
import app.analytics.OnMarkCourseReviewHelpful
import app.analytics.ScoringField
import app.analytics.UpdateCourseRating
import app.analytics.UpdateDetailedCourseRating
import app.analytics.ViewField
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.coroutines.callCloudFunction
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.parse.base.ParseCloudResponse
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.room.RoomParseRepository
import com.fenvilin.android.ui.reviews.DetailedRating
import java.util.Date
import com.fenvilin.android.utils.ext.isNotNullOrEmpty
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The account handler and database are passed to the RoomParseRepository base, which drives sync
 * using the overrides below.
 */
class RoomCourseRatingRepository(
    database: AppDatabase,
    private val dao: CourseRatingDao,
    private val accountHandler: AccountHandler,
    private val dataStoreRepository: DataStoreRepository,
    private val mixpanelAnalytics: AnalyticsTracker,
) : RoomParseRepository<CourseRating, ParseCourseRating>(accountHandler, database), CourseRatingRepository {

    override val parseClass = ParseCourseRating::class.java
    override val roomClass = CourseRating::class.java
    /**
     * Also used as the query limit in getBaseQuery, so each download page holds at most 500
     * ratings.
     */
    override val downloadBatchSize = 500

    /**
     * The getter and checkUpToDate read and write the same stored course-ratings date, so what one
     * sync stores is what the next one reads.
     */
    override suspend fun getLastUpdatedAt() = dataStoreRepository.getCourseRatingsUpdatedAt()
    override suspend fun checkUpToDate(date: Date) {
        dataStoreRepository.setCourseRatingsUpdatedAt(date)
    }
    override suspend fun getUnsyncedObjects() = dao.getAllRatings()

    /**
     * Room can re-emit the same row after unrelated writes to the table, so distinctUntilChanged
     * keeps observers from reacting to identical values.
     */
    override fun observeForCourse(courseId: Int) =
        dao.observeForCourse(courseId).distinctUntilChanged()

    override fun observeDirty() = dao.observeAllDirty()

    /**
     * Each DAO element is unwrapped to its rating field.
     */
    override fun observeAll() = dao.observeAll().map { ratings -> ratings.map { it.rating } }

    /**
     * Restricts results to ratings submitted by the current account and sorts them ascending by
     * updatedAt, so a page holds the oldest matching rows first.
     */
    override fun getBaseQuery(): ParseQuery<ParseCourseRating> =
        ParseQuery.getQuery(ParseCourseRating::class.java)
            .whereEqualTo("submittedBy", accountHandler.getCurrentAccount())
            .orderByAscending("updatedAt")
            .setLimit(downloadBatchSize)

    /**
     * Copies server fields into a CourseRating; the server's legacyLayoutId goes into layoutId and
     * lastPromptedAt is always written as null.
     */
    override suspend fun upsertObject(obj: ParseCourseRating) {
        val rating = obj
        dao.upsert(
            CourseRating(
                courseId = rating.courseId,
                parseId = rating.objectId,
                overallRating = rating.overallRating,
                review = rating.review,
                reviewUpdatedAt = rating.reviewUpdatedAt,
                ratingUpdatedAt = rating.ratingUpdatedAt,
                lastPromptedAt = null,
                version = rating.version,
                upkeepRating = rating.upkeepRating,
                designRating = rating.designRating,
                teeRating = rating.teeRating,
                signageRating = rating.signageRating,
                amenitiesRating = rating.amenitiesRating,
                sceneryRating = rating.sceneryRating,
                infoAccuracy = rating.infoAccuracy,
                coursesPlayed = rating.coursesPlayed,
                layoutId = rating.legacyLayoutId
            )
        )
    }

    /**
     * The row is found by courseId, not by the object passed in, because there is one rating per
     * course.
     */
    override suspend fun markSynced(obj: CourseRating, parseId: String) {
        dao.updateParseId(obj.courseId, parseId)
    }

    /**
     * Runs nothing for accounts without an active subscription; otherwise each dirty row is
     * uploaded in turn, in DAO order.
     */
    override suspend fun updateDirtyObjects() {
        if (!accountHandler.hasActiveSubscription()) return

        val dirtyRatings = dao.getAllDirty()
        try {
            dirtyRatings.forEach {
                uploadCourseRatingParse(it)
            }
        } catch (e: ParseException) {
        }
    }

    /**
     * Builds the cloud-function parameters, adding optional fields only when they are non-null and
     * the review only when it is non-empty. For example, a rating of 4.5 with no review and only
     * teeRating 3 sends courseId, overallRating and teeRating.
     */
    suspend fun uploadCourseRatingParse(rating: CourseRating) {
        val params = HashMap<String, Any>()
        params["courseId"] = rating.courseId
        rating.layoutId?.let { params["legacyLayoutId"] = it }
        params["overallRating"] = rating.overallRating
        rating.coursesPlayed?.let { params["coursesPlayed"] = it }
        if (rating.review.isNotNullOrEmpty()) {
            params["review"] = rating.review!!
        }
        rating.infoAccuracy?.let { params["infoAccuracy"] = it }
        rating.upkeepRating?.let { params["upkeepRating"] = it }
        rating.designRating?.let { params["designRating"] = it }
        rating.teeRating?.let { params["teeRating"] = it }
        rating.signageRating?.let { params["signageRating"] = it }
        rating.amenitiesRating?.let { params["amenitiesRating"] = it }
        rating.sceneryRating?.let { params["sceneryRating"] = it }

        try {
            callCloudFunction<Any?>("updateCourseRating", params)

            // Reached only if the cloud call returns, so a failed upload leaves the row dirty for
            // the next updateDirtyObjects pass; any exception is swallowed here.
            dao.markSynced(rating.courseId)
        } catch (e: Exception) {
        }
    }

    override suspend fun syncRatings() {
        sync(true)
    }

    /**
     * Does nothing when the course has no stored rating; otherwise the current time is saved on
     * the existing row.
     */
    override suspend fun updateLastPromptedAt(courseId: Int) {
        dao.getRatingForCourse(courseId)?.let {
            it.lastPromptedAt = Date()
            dao.upsert(it)
        }
    }

    override suspend fun updateCourseRating(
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
    ) {
        // Example: old review "Great" dated earlier and new review "Great" keeps the old date; old
        // "" with no date and new "" keeps null; old "Great" and new "Good" gets the current time.
        val existingRating = dao.getRatingForCourse(courseId)
        // Keep the previous review date unless the review text changed or a non-empty review never had one
        val reviewUpdatedAt = if (existingRating?.review == review &&
            (existingRating?.reviewUpdatedAt != null || !review.isNotNullOrEmpty())
        ) existingRating?.reviewUpdatedAt else Date()
        // ratingUpdatedAt keeps its first value once set.
        val rating = CourseRating(
            courseId = courseId,
            parseId = existingRating?.parseId,
            overallRating = overallRating,
            review = review,
            reviewUpdatedAt = reviewUpdatedAt,
            ratingUpdatedAt = existingRating?.ratingUpdatedAt ?: Date(),
            lastPromptedAt = existingRating?.lastPromptedAt,
            upkeepRating = upkeepRating,
            designRating = designRating,
            teeRating = teeRating,
            signageRating = signageRating,
            amenitiesRating = amenitiesRating,
            sceneryRating = sceneryRating,
            infoAccuracy = infoAccuracy,
            coursesPlayed = coursesPlayed,
            layoutId = legacyLayoutId,
            helpfulCount = helpfulCount
        )

        // Saved locally before analytics and upload, so the edit persists even if the upload
        // fails.
        dao.upsert(rating)

        (mixpanelAnalytics as MixpanelAnalytics).run {
            // update course rating
            if (existingRating?.overallRating != overallRating || existingRating?.review != review) {
                // For a first rating existingRating is null, so the comparisons differ and this
                // event always fires; on later edits it fires only when the overall score or
                // review text changed.
                trackEvent(
                    UpdateCourseRating,
                    listOf(
                        CourseEventField(courseName),
                        CourseEventField(rating.overallRating.toFloat() as Float?),
                        CourseEventField(16, courseId),
                        ScoringField(24, mixpanelEventSource)
                    )
                )
                // The "once" call keeps the earliest date; the "Last" property is overwritten on
                // every qualifying change.
                setUserPropertyOnce("First Course Rating Added" to Date())
                setUserProperty("Last Course Rating Added" to Date())
                if (existingRating == null) {
                    // Counted only when no row existed for this course, so re-rating the same
                    // course does not add to the lifetime total.
                    incrementUserProperty("Lifetime Course Ratings Added" to 1)
                }
            }

            // update detailed course ratings; a cleared rating is reported as -1, an unchanged one is skipped
            val detailedRatings = LinkedHashMap<DetailedRating, Int>()
            // Example: old 4 and new null gives -1; old 3 and new 3 gives null, so nothing is
            // reported; old null and new 5 gives 5. The same rule is repeated for each dimension
            // below.
            val upkeepChange = when {
                existingRating?.upkeepRating != upkeepRating && upkeepRating == null -> -1
                existingRating?.upkeepRating == upkeepRating -> null
                else -> upkeepRating
            }
            upkeepChange?.let { detailedRatings[DetailedRating.UPKEEP] = it }
            val designChange = when {
                existingRating?.designRating != designRating && designRating == null -> -1
                existingRating?.designRating == designRating -> null
                else -> designRating
            }
            designChange?.let { detailedRatings[DetailedRating.DESIGN] = it }
            val teeChange = when {
                existingRating?.teeRating != teeRating && teeRating == null -> -1
                existingRating?.teeRating == teeRating -> null
                else -> teeRating
            }
            teeChange?.let { detailedRatings[DetailedRating.TEE_AREAS] = it }
            val signageChange = when {
                existingRating?.signageRating != signageRating && signageRating == null -> -1
                existingRating?.signageRating == signageRating -> null
                else -> signageRating
            }
            signageChange?.let { detailedRatings[DetailedRating.SIGNAGE] = it }
            val amenitiesChange = when {
                existingRating?.amenitiesRating != amenitiesRating && amenitiesRating == null -> -1
                existingRating?.amenitiesRating == amenitiesRating -> null
                else -> amenitiesRating
            }
            amenitiesChange?.let { detailedRatings[DetailedRating.AMENITIES] = it }
            val sceneryChange = when {
                existingRating?.sceneryRating != sceneryRating && sceneryRating == null -> -1
                existingRating?.sceneryRating == sceneryRating -> null
                else -> sceneryRating
            }
            sceneryChange?.let { detailedRatings[DetailedRating.SCENERY] = it }

            // LinkedHashMap keeps insertion order, so fields are reported upkeep through scenery.
            // Each dimension wraps its value in its own field type and label, and the else branch
            // yields null, which mapNotNull drops.
            val detailed = detailedRatings.mapNotNull<DetailedRating, Int, FieldValue> { (detailedRating, value) ->
                when (detailedRating) {
                    DetailedRating.UPKEEP -> ViewField(value as Any, "Upkeep Rating")
                    DetailedRating.DESIGN -> CourseEventField(value, "Shot Variety/Design Rating")
                    DetailedRating.TEE_AREAS -> ViewField(value as Any, "Tee Area Rating")
                    DetailedRating.SIGNAGE -> ScoringField(value as Any, "Signage/Wayfinding Rating")
                    DetailedRating.AMENITIES -> CourseEventField(value, "Amenities Rating")
                    DetailedRating.SCENERY -> ScoringField(value as Any, "Scenery/Views Rating")
                    else -> null
                }
            }.toMutableList()

            // The course name is appended, and the event sent, only when at least one detailed
            // dimension changed.
            if (detailed.isNotEmpty()) {
                detailed.add(CourseEventField(courseName))
                trackEvent(UpdateDetailedCourseRating, detailed)
            }

            // update info accuracy
            when {
                // Info accuracy is reported in its own event, using the same -1 convention for a
                // cleared value; an unchanged value sends nothing.
                existingRating?.infoAccuracy != infoAccuracy && infoAccuracy == null ->
                    trackEvent(UpdateDetailedCourseRating, listOf(CourseEventField(-1, "Info Accuracy Rating"), CourseEventField(courseName)))
                existingRating?.infoAccuracy != infoAccuracy && infoAccuracy != null ->
                    trackEvent(UpdateDetailedCourseRating, listOf(CourseEventField(infoAccuracy, "Info Accuracy Rating"), CourseEventField(courseName)))
            }
        }

        // Uploaded last; failures are swallowed inside, leaving the row dirty for a later retry.
        uploadCourseRatingParse(rating)
    }

    override suspend fun getRatingForCourse(courseId: Int): CourseRating? {
        return dao.getRatingForCourse(courseId)
    }

    /**
     * A failed cloud call returns Error before any analytics is sent; only a helpful mark is
     * tracked, and an exception during tracking also returns Error even though the server call had
     * already succeeded.
     */
    override suspend fun updateLikeStatus(reviewId: String, isHelpful: Boolean, courseName: String): ParseCloudResponse<Unit> {
        try {
            val params = HashMap<String, Any>()
            params["reviewId"] = reviewId
            params["isHelpful"] = isHelpful
            callCloudFunction<Any?>("updateReviewReaction", params)
        } catch (e: Exception) {
            return ParseCloudResponse.Error()
        }
        return try {
            if (isHelpful) {
                (mixpanelAnalytics as MixpanelAnalytics).trackEventWithProperty(
                    OnMarkCourseReviewHelpful.INSTANCE,
                    CourseEventField(courseName)
                )
            }
            ParseCloudResponse.Success(Unit)
        } catch (e: Exception) {
            ParseCloudResponse.Error()
        }
    }
}
