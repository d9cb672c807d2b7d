/*
 * Fills a dropdown menu's column with two items, first the recent sort and then the helpful sort.
 * Each item pairs a remembered composable lambda for its row with a remembered click action that
 * reports its sort type to onSortSelected. Both click actions are stored in the composer and
 * rebuilt only when onSortSelected changes or their slot is still empty.
 */
package com.fenvilin.android.ui.reviews

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import com.fenvilin.android.screens.profile.ratings.RatingsScreenState.SortType

private class ProfileRatingSortDropdownMenuContent(
    private val onSortSelected: (SortType) -> Unit,
    private val sortType: SortType
): (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        // When the changed flags match this pattern and the composer may skip, both menu items are
        // left as they were.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val sortType = sortType
            // Each item uses its own key with rememberComposableLambda, so the recent and helpful
            // rows keep separate slots.
            val recentItem = rememberComposableLambda(-1248054186, true, RecentSortItemContent(sortType), composer)
            val onSortSelected = onSortSelected
            val recentChanged = composer.changed(onSortSelected)
            // Remembered slots are read in a fixed order on every pass: the recent action first,
            // then the helpful one.
            var onRecentClick = composer.rememberedValue()
            val empty = Composer.Empty
            // Composer.Empty marks a slot that was never written, so the first composition always
            // creates the action.
            if (recentChanged || onRecentClick == empty) {
                onRecentClick = SortRecentSelectAction(onSortSelected)
                composer.updateRememberedValue(onRecentClick)
            }
            @Suppress("UNCHECKED_CAST")
            DropdownMenuItem(recentItem, onRecentClick as () -> Unit, null, null, null, false, null, null, null, composer, 6, 508)
            val helpfulItem = rememberComposableLambda(-1332326977, true, HelpfulSortItemContent(sortType), composer)
            // Each changed call uses its own slot, so onSortSelected is checked again here instead
            // of reusing the earlier result.
            val helpfulChanged = composer.changed(onSortSelected)
            var onHelpfulClick = composer.rememberedValue()
            if (helpfulChanged || onHelpfulClick == empty) {
                onHelpfulClick = SortHelpfulSelectAction(onSortSelected)
                composer.updateRememberedValue(onHelpfulClick)
            }
            @Suppress("UNCHECKED_CAST")
            DropdownMenuItem(helpfulItem, onHelpfulClick as () -> Unit, null, null, null, false, null, null, null, composer, 6, 508)
        }
    }
}
