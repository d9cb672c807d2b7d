package app.course.state2

import infotab.LayoutStatsState

/**
 * The stats tab of the course details: one entry per played layout, loading until the first stats
 * load ends, and the trial highlight (as CourseRoundsViewState has it). Built by
 * CourseDetailsViewModel.buildStatsTabState; DefaultPageState builds an empty one.
 */
data class CourseStatsViewState(
    val layoutStatsStates: List<LayoutStatsState>,
    val isLoading: Boolean,
    val showTrialHighlight: Boolean,
)
