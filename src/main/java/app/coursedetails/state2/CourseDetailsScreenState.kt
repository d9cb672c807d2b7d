/*
 * Gathers the course details screen's whole state in one immutable value: course id, a refreshing
 * flag, tab row state, the details, stats and rounds view states, and arguments for the bottom
 * sheets.
 */
package app.coursedetails.state2

import com.fenvilin.android.ui.course.details.CourseDetailTabRowState
import app.coursedetails.state.CourseDetailsViewState
import app.course.state2.CourseStatsViewState
import app.ui.rounds.CourseRoundsViewState
import app.coursesearch.filters.TourState
import app.dispatch.CourseRatingBottomSheetArgs
import app.dispatch.ReportRatingBottomSheetArgs
import app.sheets.conditions.CourseConditionsBottomSheetArgs

/**
 * As a data class, updates go through copy() and equality compares every field; each of the four
 * bottom-sheet fields may be null independently of the others.
 */
data class CourseDetailsScreenState(
    val courseId: Int,
    val isRefreshing: Boolean,
    val tabRowState: CourseDetailTabRowState,
    val detailsState: CourseDetailsViewState,
    val statsViewState: CourseStatsViewState,
    val roundsViewState: CourseRoundsViewState,
    val showBackToTourFab: Boolean,
    val courseDetailsBottomSheetState: TourState?,
    val courseRatingBottomSheetArgs: CourseRatingBottomSheetArgs?,
    val courseConditionsBottomSheetArgs: CourseConditionsBottomSheetArgs?,
    val reportRatingBottomSheetArgs: ReportRatingBottomSheetArgs?,
)
