/*
 * A click action that always reports SortType.RECENT to onSortSelected, whichever sort is
 * currently active.
 */
package com.fenvilin.android.ui.reviews

import com.fenvilin.android.screens.profile.ratings.RatingsScreenState.SortType

private class SortRecentSelectAction(
    private val onSortSelected: (SortType) -> Unit
): () -> Unit {
    override fun invoke() {
        val type = SortType.RECENT
        onSortSelected(type)
    }
}
