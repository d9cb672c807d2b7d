package com.fenvilin.android.ui.course.search

/**
 * Course search played filter, in the order CourseSearchQueryHelper keys its list conditions by.
 */
enum class PlayedFilterType {
    PLAYED,
    UNPLAYED,
    WISHLIST,
    ALL
}
