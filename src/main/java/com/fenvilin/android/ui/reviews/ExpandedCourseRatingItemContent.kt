/*
 * Calls ExpandedCourseRatingItem again with the captured rating and both callbacks, passing on the
 * stored changed flags with the lowest bit forced on.
 */
package com.fenvilin.android.ui.reviews

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ratings.RatingState

private class ExpandedCourseRatingItemContent(
    private val rating: RatingState,
    private val onSelect: (Int?, Int?) -> Unit,
    private val onValueChange: (Int?) -> Unit,
    private val changed: Int
): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags argument is ignored, and the flags captured at construction are used
        // instead.
        val flags = updateChangedFlags(changed or 1)
        val onSelect = onSelect
        val onValueChange = onValueChange
        ExpandedCourseRatingItem(rating, onSelect, onValueChange, composer, flags)
    }
}
