/*
 * Stores the chosen minimum star rating in the draft filters and rebuilds the filter sheet state.
 */
package com.fenvilin.android.screens.course.search

internal class StarRatingRef(
    private val receiver: CourseSearchViewModel
) : (Double) -> Unit {

    override fun invoke(rating: Double) {
        receiver.sheetFilters.minRating = rating
        receiver.setFilterSheetState(receiver.buildFilterSheetState())
    }
}
