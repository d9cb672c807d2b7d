package app.course.state2

import app.ui.state.TimesPlayedState

/**
 * The rating row of the course details: rating and count, an optional line below it and whether
 * a verification was requested. Built by CourseDetailsViewModel and CourseDetailPreviewState.
 */
data class CourseRatingRowState(
    val ratingRowState: RatingRowState,
    val timesPlayedState: TimesPlayedState?,
    val isVerificationRequested: Boolean,
)
