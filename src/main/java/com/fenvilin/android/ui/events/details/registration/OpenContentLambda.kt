/*
 * Keeps an OpenRegistration, its register callback and the caller's flags, and passes them back to
 * OpenContent with the composer that invoke receives.
 */
package com.fenvilin.android.ui.events.details.registration

import androidx.compose.runtime.Composer
import eventregistration.OpenRegistration
import recomposition.ChangedFlags

// Runs OpenContent again with the captured arguments and changed flags.
internal class OpenContentLambda(
    private val content: OpenRegistration,
    private val onRegister: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * OR-ing 1 sets bit 0 only: changed 2 becomes 3, and 3 stays 3.
     */
    override fun invoke(
        composer: Composer?,
        force: Int,
    ) = OpenContent(
        content,
        onRegister,
        composer,
        ChangedFlags.update(changed or 1),
    )
}
