/*
 * Merges the rating flow and the course flow for the view model's mode into a stream of UI states
 * written to eventFlow. Each pair first updates the view model's course and courseRating, so
 * createUiState reads current values. The isNewReview flag gates a one-time seeding block and is
 * cleared at its end, so later emissions only rebuild the state.
 */
package com.fenvilin.android.ui.sheets.course.ratings

import app.analytics.CourseEventField
import analytics.CourseRatingEvent
import app.analytics.ScoringField
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import kotlinx.coroutines.flow.combine

// Keeps the sheet in sync with the stored rating and course; the first emission seeds the form,
// logs the prompt and fetches the course's rating.
private suspend fun CourseRatingBottomSheetViewModel.collectRatingState() {
    combine(
        courseRatingRepository.observeForCourse(mode),
        courseRepository.observeCourse(mode)
    ) { rating, course ->
        this@collectRatingState.course = course
        this@collectRatingState.courseRating = rating
        if (isNewReview) {
            // A null rating keeps the current overall rating and review, while every option index
            // below becomes null.
            overallRating = rating?.overallRating ?: overallRating
            review = rating?.review ?: review
            upkeepOptionIndex = rating?.upkeepRating
            designOptionIndex = rating?.designRating
            teeAreasOptionIndex = rating?.teeRating
            signageOptionIndex = rating?.signageRating
            amenitiesOptionIndex = rating?.amenitiesRating
            sceneryOptionIndex = rating?.sceneryRating
            infoAccuracyOptionIndex = rating?.infoAccuracy
            // Submit stays disabled while no stored rating exists; submitCourseReview reads this
            // flag to choose the success sheet.
            isSubmitDisabled = rating == null
            (mixpanelAnalytics as MixpanelAnalytics).track(
                CourseRatingEvent, listOf(
                    CourseEventField(with(course) { name }),
                    CourseEventField(16, with(course) { id }),
                    ScoringField(24, with(eventSource) { value })
                )
            )
            courseRatingRepository.fetchRatingForCourse(course.id)
            // Cleared after the fetch, so later emissions from either flow skip seeding, tracking
            // and fetching.
            isNewReview = false
        }
        createUiState()
    }.collect {
        eventFlow.value = it
    }
}
