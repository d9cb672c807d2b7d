/*
 * Replaces the draft rating category list with toggle applied to the chosen detailed rating, then
 * rebuilds the filter sheet state to reflect it.
 */
package com.fenvilin.android.screens.course.search

import com.fenvilin.android.ui.reviews.DetailedRating
import util.toggle

internal class RatingCategoryRef(
    private val receiver: CourseSearchViewModel
) : (DetailedRating) -> Unit {

    override fun invoke(rating: DetailedRating) {
        val filters = receiver.sheetFilters
        filters.ratingCategories = toggle(filters.ratingCategories, rating)
        receiver.setFilterSheetState(receiver.buildFilterSheetState())
    }
}
