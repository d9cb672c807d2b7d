/*
 * Calls ProfileRatingSortDropdownMenu again with the captured sort type, expanded flag and both
 * callbacks, passing on the stored changed flags with the lowest bit forced on.
 */
package com.fenvilin.android.ui.reviews

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fenvilin.android.screens.profile.ratings.RatingsScreenState.SortType

private class SortDropdownMenuContent(
    private val sortType: SortType,
    private val expanded: Boolean,
    private val onDismiss: () -> Unit,
    private val onSortSelected: (SortType) -> Unit,
    private val changed: Int
): (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags argument is ignored, and the flags captured at construction are used
        // instead.
        val flags = updateChangedFlags(changed or 1)
        val onDismiss = onDismiss
        val onSortSelected = onSortSelected
        ProfileRatingSortDropdownMenu(sortType, expanded, onDismiss, onSortSelected, composer, flags)
    }
}
