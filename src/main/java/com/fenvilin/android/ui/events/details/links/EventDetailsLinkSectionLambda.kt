/*
 * Keeps a link section, the per-link click callback, a modifier and the caller's flags, so
 * EventDetailsLinkSection can be called again with the composer that invoke gets.
 */
package com.fenvilin.android.ui.events.details.links

import androidx.compose.runtime.Composer
import eventlinks.EventDetailsLinks
import recomposition.ChangedFlags
import uimodifier.UiModifier

// Runs EventDetailsLinkSection again with the captured arguments and changed flags.
internal class EventDetailsLinkSectionLambda(
    private val section: EventDetailsLinks,
    private val onLinkClick: (String) -> Unit,
    private val modifier: UiModifier,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Only bit 0 is forced on here: flags of 8 go in as 9.
     */
    override fun invoke(
        composer: Composer?,
        force: Int,
    ) = EventDetailsLinkSection(
        section,
        onLinkClick,
        modifier,
        composer,
        ChangedFlags.update(changed or 1),
    )
}
