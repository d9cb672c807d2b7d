/*
 * Keeps an UpcomingRegistration and the caller's flags so that UpcomingContent can be called again
 * with whatever composer invoke receives.
 */
package com.fenvilin.android.ui.events.details.registration

import androidx.compose.runtime.Composer
import eventregistration.UpcomingRegistration
import recomposition.ChangedFlags

// Runs UpcomingContent again with the captured arguments and changed flags.
internal class UpcomingContentLambda(
    private val content: UpcomingRegistration,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Bit 0 is set before ChangedFlags.update: 0 becomes 1, and 1 stays 1.
     */
    override fun invoke(
        composer: Composer?,
        force: Int,
    ) = UpcomingContent(
        content,
        composer,
        ChangedFlags.update(changed or 1),
    )
}
