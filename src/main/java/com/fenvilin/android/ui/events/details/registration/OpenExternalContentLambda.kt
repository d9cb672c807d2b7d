/*
 * Keeps an OpenExternalRegistration and the caller's flags so that OpenExternalContent can be
 * called again with whatever composer invoke receives.
 */
package com.fenvilin.android.ui.events.details.registration

import androidx.compose.runtime.Composer
import eventregistration.OpenExternalRegistration
import recomposition.ChangedFlags

// Runs OpenExternalContent again with the captured arguments and changed flags.
internal class OpenExternalContentLambda(
    private val content: OpenExternalRegistration,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Bit 0 is forced on before ChangedFlags.update: 4 becomes 5, and 5 stays 5.
     */
    override fun invoke(
        composer: Composer?,
        force: Int,
    ) = OpenExternalContent(
        content,
        composer,
        ChangedFlags.update(changed or 1),
    )
}
