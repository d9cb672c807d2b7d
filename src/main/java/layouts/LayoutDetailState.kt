package layouts

import course.layout.state.CourseLayoutViews

// The scoring average cases CourseDetailsViewModel shows besides course.layout.state.AvailableState2 (a value).

/** Scoring averages need Pro (and a course and layout that have them). */
data object ScoringAverageLocked : CourseLayoutViews()

/** Scoring averages are on but the layout has none stored. */
data object ScoringAverageUnavailable : CourseLayoutViews()
