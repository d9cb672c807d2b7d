/*
 * Builds the CourseListItemState for one search result from the course data and the user's
 * context: location, units, wishlist and played sets, and feature flags. Duration minutes become
 * localized hours-and-minutes text. A private location hides both the place text and the distance.
 * The played and wishlisted sets decide the indicator and whether wishlisting is offered.
 */
package app.course.search

import android.content.Context
import app.course.state2.CourseAerialImageState
import app.course.state2.CourseNameAndLocationState
import app.course.state2.DifficultyState
import app.course.state2.Multiple
import app.course.state2.RatingLabelState
import app.course.state2.Single
import app.course.state2.buildCourseTags
import app.ui.compose5.formatDistance
import ratingutils.roundRating
import com.google.android.gms.maps.model.LatLng
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.CourseSearchListMinimalDataWrapper
import app.course.state2.CourseListIndicatorState
import kotlinx.collections.immutable.ImmutableSet

object CourseListItemMapper {
    fun createList(
        context: Context,
        courseDataWrapper: CourseSearchListMinimalDataWrapper,
        userLocation: LatLng?,
        useMetricUnits: Boolean,
        showAerialImage: Boolean,
        wishlistedCourseIds: ImmutableSet<Int>,
        playedCourseIds: ImmutableSet<Int>,
        isWishlistEnabled: Boolean,
    ): CourseListItemState {
        // A missing duration counts as 0, which leads to a null durationText further down.
        val estimatedDuration = courseDataWrapper.course.estimatedDuration ?: 0.0
        // Example: 135.0 gives hours 2 and minutes 15; any fraction is dropped by toInt.
        val hours = estimatedDuration.toInt() / 60
        val minutes = estimatedDuration.toInt() % 60

        val hoursText = if (hours == 0) "" else context.getString(2131888341, hours)
        val minutesText = context.getString(2131888342, minutes)
        val aerialImage: CourseAerialImageState? =
            if (showAerialImage) {
                // An aerial image appears only when it is enabled and the course has a topPhoto.
                courseDataWrapper.course.topPhoto?.let { url ->
                    CourseAerialImageState(
                        url,
                        1.45f,
                        courseDataWrapper.course.name,
                    )
                }
            } else {
                null
            }

        val courseId = courseDataWrapper.course.courseId
        // The wishlist indicator is offered only when no aerial image is shown and the wishlist
        // feature is on.
        val showWishlistIndicator = !showAerialImage && isWishlistEnabled
        val course = courseDataWrapper.course
        // Played takes precedence over wishlist status. The result is null when the course is
        // unplayed and the wishlist indicator is off.
        val indicatorType = if (playedCourseIds.contains(courseId)) {
            CourseListIndicatorState.Type.PLAYED
        } else if (wishlistedCourseIds.contains(courseId) && showWishlistIndicator) {
            CourseListIndicatorState.Type.WISHLISTED
        } else if (!wishlistedCourseIds.contains(courseId) && showWishlistIndicator) {
            CourseListIndicatorState.Type.NOT_WISHLISTED
        } else {
            null
        }
        val nameAndLocation = CourseNameAndLocationState(
            courseDataWrapper.course.name,
            if (!courseDataWrapper.course.isLocationPrivate) courseDataWrapper.course.locationText else null,
            courseDataWrapper.course.holeCount,
            if (userLocation != null && !courseDataWrapper.course.isLocationPrivate) {
                formatDistance(context, userLocation, LatLng(courseDataWrapper.course.latitude, courseDataWrapper.course.longitude), useMetricUnits)
            } else {
                null
            },
            RatingLabelState(
                if (course.ratingCount > 0) roundRating(course.ratingAverage) else 0.0
            ),
            indicatorType?.let { CourseListIndicatorState(courseId, it) },
            false,
            false,
        )

        val isPermanentlyClosed =
            courseDataWrapper.course.availabilityStatus == Course.AvailabilityStatus.PERMANENTLY_CLOSED
        val rating = RatingLabelState(
            if (courseDataWrapper.course.ratingCount > 0) roundRating(courseDataWrapper.course.ratingAverage) else 0.0
        )
        val tags = buildCourseTags(
            context,
            courseDataWrapper.course,
            courseDataWrapper.courseBadges,
        )

        val difficulties = courseDataWrapper.course.difficulties
        val difficulty: DifficultyState? = if (difficulties.isEmpty()) {
            null
        } else if (difficulties.size == 1) {
            Single(difficulties.first())
        } else {
            Multiple(
                difficulties.first(),
                difficulties.last(),
            )
        }

        // Null when both parts are zero, for example under one minute. Otherwise 135 minutes uses
        // the hours and minutes texts joined by a space, and 45 minutes uses the minutes text
        // alone.
        val durationText = if (hours == 0 && minutes == 0) {
            null
        } else {
            context.getString(
                2131887030,
                if (hours != 0) "$hoursText $minutesText" else minutesText,
            )
        }
        // Played courses cannot be wishlisted, but the last argument still reports whether the
        // course is in the wishlist set.
        val canWishlist = !playedCourseIds.contains(courseId) && isWishlistEnabled
        return CourseListItemState(
            aerialImage,
            courseId,
            nameAndLocation,
            isPermanentlyClosed,
            rating,
            tags,
            difficulty,
            durationText,
            canWishlist,
            wishlistedCourseIds.contains(courseId),
        )
    }

}
