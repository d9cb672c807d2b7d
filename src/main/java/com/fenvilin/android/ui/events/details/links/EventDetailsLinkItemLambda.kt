/*
 * Stores a link item, its click callback and the caller's flags, then passes them to
 * EventDetailsLinkItem with whatever composer invoke receives.
 */
package com.fenvilin.android.ui.events.details.links

import androidx.compose.runtime.Composer
import eventlinks.EventDetailsLink
import recomposition.ChangedFlags

// Runs EventDetailsLinkItem again with the captured arguments and changed flags.
internal class EventDetailsLinkItemLambda(
    private val item: EventDetailsLink,
    private val onClick: (String) -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * OR-ing 1 sets bit 0 before ChangedFlags.update: changed 4 becomes 5, and 5 stays 5.
     */
    override fun invoke(
        composer: Composer?,
        force: Int,
    ) = EventDetailsLinkItem(
        item,
        onClick,
        composer,
        ChangedFlags.update(changed or 1),
    )
}
