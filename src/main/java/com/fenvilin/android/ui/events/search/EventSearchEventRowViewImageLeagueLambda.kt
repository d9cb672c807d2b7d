/*
 * Fallback content for an event's image. It shows DefaultEventImage using the league's image URL,
 * not the row's own, together with the row's placeholder.
 */
package com.fenvilin.android.ui.events.search

import a3.b_2
import androidx.compose.runtime.Composer
import coil.compose.SubcomposeAsyncImageScope
import eventsearch.EventSearchEvent

internal class EventSearchEventRowViewImageLeagueLambda(
    private val row: EventSearchEvent,
) : (SubcomposeAsyncImageScope, b_2, Composer, Int) -> Unit {
    override fun invoke(imageScope: SubcomposeAsyncImageScope, state: b_2, composer: Composer, flags: Int) {
        // Skips when the composer is skipping and the masked flags equal 128, so flags 128 skip
        // and 129 draw. The state argument is never read.
        if ((flags and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            DefaultEventImage(row.league.imageUrl, row.placeholder, composer, 64)
        }
    }
}
