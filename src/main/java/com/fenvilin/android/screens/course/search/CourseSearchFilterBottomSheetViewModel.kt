package com.fenvilin.android.screens.course.search

/**
 * The course search filter sheet. Holds the sections a filter button opens.
 */
class CourseSearchFilterBottomSheetViewModel {
    /**
     * In the order CourseSearchFilters.resetFilter keys its resets by.
     */
    enum class Source {
        ALL,
        DIFFICULTY,
        BEST,
        HOLES,
        RATING,
        COURSES,
        COST,
        SERVICES,
        ACCESSIBILITY
    }
}
