/*
 * Re-invokes EventDetailsSubcategoriesItem for the captured item. It passes the saved changed
 * flags with bit 0 set through updateChangedFlags and never reads invoke's own flags.
 */
package com.fenvilin.android.ui.events.details.subcategories

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import eventdetails.SubCategoryItem

internal class EventDetailsSubcategoriesItemLambda(
    private val item: SubCategoryItem,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        EventDetailsSubcategoriesItem(
            item,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
