/*
 * Pairs a minimum and a maximum Duration, with no check of their order.
 */
package app.coursesearch.state

import com.fenvilin.android.ui.course.search.filters.CourseSearchDurationFilterState.Duration

data class CourseSearchDurationFilterState(
    val minDuration: Duration,
    val maxDuration: Duration
)
