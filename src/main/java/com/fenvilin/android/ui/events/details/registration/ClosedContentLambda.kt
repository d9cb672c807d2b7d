/*
 * Keeps a ClosedRegistration and the caller's flags so that ClosedContent can be called again with
 * whatever composer invoke receives.
 */
package com.fenvilin.android.ui.events.details.registration

import androidx.compose.runtime.Composer
import eventregistration.ClosedRegistration
import recomposition.ChangedFlags

// Runs ClosedContent again with the captured arguments and changed flags.
internal class ClosedContentLambda(
    private val content: ClosedRegistration,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Bit 0 is set before ChangedFlags.update: 0 becomes 1, and 1 stays 1.
     */
    override fun invoke(
        composer: Composer?,
        force: Int,
    ) = ClosedContent(
        content,
        composer,
        ChangedFlags.update(changed or 1),
    )
}
