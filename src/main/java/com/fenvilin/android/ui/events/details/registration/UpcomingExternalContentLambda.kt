/*
 * Keeps an UpcomingExternalRegistration and the caller's flags so that UpcomingExternalContent can
 * be called again with whatever composer invoke receives.
 */
package com.fenvilin.android.ui.events.details.registration

import androidx.compose.runtime.Composer
import eventregistration.UpcomingExternalRegistration
import recomposition.ChangedFlags

// Runs UpcomingExternalContent again with the captured arguments and changed flags.
internal class UpcomingExternalContentLambda(
    private val content: UpcomingExternalRegistration,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * OR-ing 1 forces bit 0 on: changed 2 becomes 3, and 3 stays 3.
     */
    override fun invoke(
        composer: Composer?,
        force: Int,
    ) = UpcomingExternalContent(
        content,
        composer,
        ChangedFlags.update(changed or 1),
    )
}
