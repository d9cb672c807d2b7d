/*
 * Restart callback that redraws EventDetailsSubCategoriesSection with the state, click handler and
 * modifier captured when it was created.
 */
package com.fenvilin.android.ui.events.details.subcategories

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import eventdetails.SubCategoriesSectionState

internal class EventDetailsSubCategoriesSectionLambda(
    private val state: SubCategoriesSectionState,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flags passed to invoke are ignored. The saved changed value gets bit 0 set, which is
     * Compose's force bit, and then passes through updateChangedFlags.
     */
    override fun invoke(composer: Composer, flags: Int) {
        EventDetailsSubCategoriesSection(
            state,
            onClick,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
