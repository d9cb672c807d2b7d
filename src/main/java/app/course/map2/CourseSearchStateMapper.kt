/*
 * Turns raw search results and the user's context into one immutable state for the course search
 * map. Each course and store becomes a marker. The optional course and store selections become
 * info cards. The remaining inputs decide the distance text, the list badges and whether the
 * my-location button shows. The played and wishlisted id lists are only looked up, never changed.
 */
package app.course.map2

import android.content.Context
import app.course.state.CourseInfoCardState
import app.course.state.StoreInfoCardState
import app.course.state2.CourseListIndicatorState
import app.course.state2.CourseNameAndLocationState
import app.course.state2.Multiple
import app.course.state2.RatingLabelState
import app.course.state2.Single
import app.course.state2.buildCourseTags
import geo.toLatLng
import app.ui.compose5.formatDistance
import kotlinx.collections.immutable.ImmutableList
import ratingutils.roundRating
import app.course.map.StoreMarkerState
import app.course.state2.CourseTagRowState
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.R
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.CourseSearchMapMarkerMinimalDataWrapper
import com.fenvilin.android.data.course.CourseSearchMapMinimalDataWrapper
import com.fenvilin.android.data.course.list.CourseList
import com.fenvilin.android.data.store.Store
import com.fenvilin.android.data.store.StoreSearchMinimal
import app.course.state2.CourseListIndicatorState.Type

/**
 * Has no fields, so every result is built only from the arguments passed to buildState.
 */
object CourseSearchStateMapper {

    /**
     * Maps courses and stores one to one onto markers, keeping input order, and builds at most one
     * course card and one store card. A null myCoursesCard or storeCard gives a null card, and the
     * course card's distance text is null without userLocation. markersBoundsTrigger and
     * currentUserLocation are always null here, and focusedLatLngTrigger passes moveTargetLatLng
     * straight through.
     */
    fun buildState(
        context: Context,
        courses: List<CourseSearchMapMarkerMinimalDataWrapper>,
        stores: List<StoreSearchMinimal>,
        myCoursesCard: CourseSearchMapMinimalDataWrapper?,
        storeCard: StoreSearchMinimal?,
        userLocation: LatLng?,
        distanceDisplayMetric: Boolean,
        distanceBottomPadding: Float,
        moveTargetLatLng: LatLng?,
        isSearchFilled: Boolean,
        playedCourseIds: ImmutableList<Int>,
        wishlistedCourseIds: ImmutableList<Int>,
    ) : CourseStoreClusterMapState
    {
        // isEighteenHole is true at 18 holes or more. The my-location button shows only when
        // userLocation is known.
        return CourseStoreClusterMapState(
            courseMarkers = courses.map { course ->
                CourseMarker(
                    id = course.courseId,
                    isEighteenHole = course.holeCount >= 18,
                    isWishlisted = wishlistedCourseIds.contains(course.courseId),
                    location = LatLng(course.latitude, course.longitude),
                )
            },
            storeMarkers = stores.map { store ->
                StoreMarkerState(
                    storeId = store.parseId,
                    location = store.latLng,
                    storeDetails = null,
                )
            },
            courseInfoCardState = myCoursesCard?.let {
                // Estimate Play Duration
                val estimatedDurationMins = (it.course.estimatedDuration ?: 0.0).toInt()
                // A missing estimate counts as 0, and toInt truncates to whole minutes before the
                // split. For example, 135.7 becomes 135 minutes, which is 2 hours with 15 minutes
                // left over.
                val estimatedDurationHours = estimatedDurationMins / 60
                val estimatedDurationMinsLeft = estimatedDurationMins % 60
                // Under an hour the hours text stays empty. The minutes text is built even when it
                // is zero, so an estimate of 120 minutes gives the hours text plus a zero-minute
                // text.
                val durationHoursText = if (estimatedDurationHours == 0) {
                    ""
                } else {
                    context.getString(R.string.course_card_unit_h, estimatedDurationHours)
                }
                val durationMinutesText = context.getString(
                    R.string.course_card_unit_min,
                    estimatedDurationMinsLeft
                )

                // This rating and the card's own ratingLabelState use the same rule, so they
                // always agree. isStatusPinned and isUnavailable are both the negation of
                // isAvailable, so any status other than AVAILABLE counts as unavailable. The
                // card's isWishlisted comes from the course's own list type, while the indicator
                // below uses the id lists.
                CourseInfoCardState(
                    id = it.course.courseId,
                    courseNameAndLocationState = CourseNameAndLocationState(
                        name = it.course.name,
                        location = it.course.locationText,
                        holeCount = it.course.holeCount,
                        distance = userLocation?.let { userLocation ->
                            formatDistance(
                                context,
                                userLocation,
                                it.course.location.toLatLng(),
                                distanceDisplayMetric
                            )
                        },
                        rating = RatingLabelState(
                            if (it.course.hasEnoughRatings) {
                                // When hasEnoughRatings is false, the label gets 0.0 instead of
                                // the average.
                                roundRating(it.course.ratingAverage)
                            } else {
                                0.0
                            }
                        ),
                        courseListIndicatorState = if (playedCourseIds.contains(it.course.courseId)) {
                            // Played takes precedence, so a course found in both the played and
                            // the wishlisted lists shows as PLAYED. Any other course gets
                            // WISHLISTED or NOT_WISHLISTED, depending on whether its id is in
                            // wishlistedCourseIds.
                            CourseListIndicatorState(
                                it.course.courseId,
                                Type.PLAYED,
                            )
                        } else if (wishlistedCourseIds.contains(it.course.courseId)) {
                            CourseListIndicatorState(
                                it.course.courseId,
                                Type.WISHLISTED,
                            )
                        } else if (!wishlistedCourseIds.contains(it.course.courseId)) {
                            CourseListIndicatorState(
                                it.course.courseId,
                                Type.NOT_WISHLISTED,
                            )
                        } else {
                            null
                        },
                        isAvailable = it.course.availabilityStatus == Course.AvailabilityStatus.AVAILABLE,
                        isStatusPinned = it.course.availabilityStatus != Course.AvailabilityStatus.AVAILABLE,
                    ),
                    ratingLabelState = RatingLabelState(
                        if (it.course.hasEnoughRatings) {
                            roundRating(it.course.ratingAverage)
                        } else {
                            0.0
                        }
                    ),
                    isWishlisted = it.courseList?.type == CourseList.Type.WISHLIST,
                    courseDifficultyIndicatorState = if (it.course.difficulties.isEmpty()) {
                        // No difficulties means no indicator, and exactly one gives a Single
                        // indicator.
                        null
                    } else if (it.course.difficulties.size == 1) {
                        Single(difficulty = it.course.difficulties.first())
                    } else {
                        // With more than two difficulties, only the first and the last are kept.
                        // For example, entries A, B and C give A and C.
                        Multiple(
                            firstDifficulty = it.course.difficulties.first(),
                            secondDifficulty = it.course.difficulties.last()
                        )
                    },
                    timeToPlay = if (estimatedDurationHours == 0 && estimatedDurationMinsLeft == 0) {
                        // Both parts are zero only for a missing estimate or one under a minute,
                        // and then no time-to-play text is shown.
                        null
                    } else {
                        // With at least one full hour, the hours and minutes texts are joined with
                        // a space. Otherwise the minutes text alone fills the duration string.
                        context.getString(
                            R.string.course_card_duration,
                            if (estimatedDurationHours == 0) {
                                durationMinutesText
                            } else {
                                "$durationHoursText $durationMinutesText"
                            }
                        )
                    },
                    courseTagRowState = CourseTagRowState(ArrayList(buildCourseTags(
                        context,
                        it.course,
                        it.courseBadges
                    ))),
                    showStartRoundLoader = false,
                    isUnavailable = it.course.availabilityStatus != Course.AvailabilityStatus.AVAILABLE
                )
            },
            storeInfoCardState = storeCard?.let {
                // The store card follows the same rating rule, gated by hasManyRatings. The
                // category supplies the localized type label, and the headline supplies the
                // description.
                StoreInfoCardState(
                    id = it.parseId,
                    name = it.name,
                    location = it.locationText,
                    type = it.category.localizedName,
                    description = it.headline,
                    ratingLabelState = RatingLabelState(
                        if (it.hasManyRatings) {
                            roundRating(it.rating)
                        } else {
                            0.0
                        }
                    )
                )
            },
            focusedLatLngTrigger = moveTargetLatLng,
            markersBoundsTrigger = null,
            currentUserLocation = null,
            showMyLocationButton = userLocation != null,
        )
    }

}
