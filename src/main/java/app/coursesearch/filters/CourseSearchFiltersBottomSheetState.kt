package app.coursesearch.filters

import app.coursesearch.state.CourseSearchAccessibilityFilterState
import app.coursesearch.state.CourseSearchBestFilterState
import app.coursesearch.state.CourseSearchCostFilterState
import app.coursesearch.state.CourseSearchDifficultyFilterState
import app.coursesearch.state.CoursePlayedTypeFilterState
import app.coursesearch.state.HoleNumberFilterState
import app.coursesearch.state.ServicesFilterState
import app.coursesearch.state.YearEstablishedFilterState
import app.course.search.CourseSearchViewPreferencesState

/**
 * As a data class, equals compares every field. Used as a remember key in the sheet, a change to
 * any single field rebuilds the filter callbacks. Every filter state may be null.
 */
data class CourseSearchFiltersBottomSheetState(
    val playedFilterState: CoursePlayedTypeFilterState?,
    val costFilterState: CourseSearchCostFilterState?,
    val holeNumberFilterState: HoleNumberFilterState?,
    val viewPreferencesState: CourseSearchViewPreferencesState?,
    val servicesFilterState: ServicesFilterState?,
    val difficultyFilterState: CourseSearchDifficultyFilterState?,
    val yearEstablishedFilterState: YearEstablishedFilterState?,
    val accessibilityFilterState: CourseSearchAccessibilityFilterState?,
    val bestFilterState: CourseSearchBestFilterState?,
    val showDividers: Boolean,
)
