/*
 * Captures the registration state, the register and cancel callbacks and the caller's flags, and
 * passes them back to Content with the composer that invoke is given.
 */
package com.fenvilin.android.ui.events.details.registration

import androidx.compose.runtime.Composer
import recomposition.ChangedFlags
import registrationstate.RegistrationState

// Runs Content again with the captured arguments and changed flags.
internal class RegistrationContentLambda(
    private val state: RegistrationState,
    private val onRegister: () -> Unit,
    private val onCancel: () -> Unit,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Both callbacks share a type, so swapping them would still compile; bit 0 is set, so 6
     * becomes 7.
     */
    override fun invoke(
        composer: Composer?,
        force: Int,
    ) = Content(
        state,
        onRegister,
        onCancel,
        composer,
        ChangedFlags.update(changed or 1),
    )
}
