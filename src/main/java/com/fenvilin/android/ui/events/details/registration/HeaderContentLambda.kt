/*
 * Captures the registration state, the register and cancel callbacks and the caller's flags, and
 * passes them back to Header with the composer that invoke receives.
 */
package com.fenvilin.android.ui.events.details.registration

import androidx.compose.runtime.Composer
import recomposition.ChangedFlags
import registrationstate.RegistrationState

// Runs Header again with the captured arguments and changed flags.
internal class HeaderContentLambda(
    private val state: RegistrationState,
    private val onRegister: () -> Unit,
    private val onCancel: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * onRegister and onCancel share a type, so their order matters; bit 0 is set, so 4 becomes 5.
     */
    override fun invoke(
        composer: Composer?,
        force: Int,
    ) = Header(
        state,
        onRegister,
        onCancel,
        composer,
        ChangedFlags.update(changed or 1),
    )
}
