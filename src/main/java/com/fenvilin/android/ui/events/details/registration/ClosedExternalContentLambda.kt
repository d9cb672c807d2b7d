/*
 * Keeps a ClosedExternalRegistration and the caller's flags so that ClosedExternalContent can be
 * called again with whatever composer invoke receives.
 */
package com.fenvilin.android.ui.events.details.registration

import androidx.compose.runtime.Composer
import eventregistration.ClosedExternalRegistration
import recomposition.ChangedFlags

// Runs ClosedExternalContent again with the captured arguments and changed flags.
internal class ClosedExternalContentLambda(
    private val content: ClosedExternalRegistration,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * OR-ing 1 forces bit 0 on: changed 6 becomes 7, and 7 stays 7.
     */
    override fun invoke(
        composer: Composer?,
        force: Int,
    ) = ClosedExternalContent(
        content,
        composer,
        ChangedFlags.update(changed or 1),
    )
}
