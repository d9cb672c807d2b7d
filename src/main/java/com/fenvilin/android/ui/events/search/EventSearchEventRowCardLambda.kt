/*
 * Card body that draws EventSearchEventRowView for the captured row; the ColumnScope receiver is
 * not used.
 */
package com.fenvilin.android.ui.events.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import eventsearch.EventSearchEvent

internal class EventSearchEventRowCardLambda(
    private val row: EventSearchEvent,
    private val onClick: (String) -> Unit,
    private val changed: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(outlinedCardScope: ColumnScope, composer: Composer, flags: Int) {
        // Skips only while the composer is skipping and the masked flags equal 16. Flags 16 mask
        // to 16 and skip, while flags 17 mask to 17 and draw.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Changed 0x380 shifts right by 3 to 0x70, masking keeps 0x70, and setting 8 gives
            // 0x78.
            EventSearchEventRowView(row, onClick, composer, ((changed shr 3) and 0x70) or 8)
        }
    }
}
