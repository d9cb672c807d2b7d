/*
 * Captures the registration state, the register, cancel, waitlist and leave-waitlist callbacks, a
 * modifier and the caller's flags, and passes them in that order to EventRegistrationSection.
 */
package com.fenvilin.android.ui.events.details.registration

import androidx.compose.runtime.Composer
import recomposition.ChangedFlags
import registrationstate.RegistrationState
import uimodifier.UiModifier

// Runs EventRegistrationSection again with the captured arguments and changed flags.
internal class EventRegistrationSectionLambda(
    private val state: RegistrationState,
    private val onRegister: () -> Unit,
    private val onCancel: () -> Unit,
    private val onWaitlist: () -> Unit,
    private val onLeaveWaitlist: () -> Unit,
    private val modifier: UiModifier,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * All four callbacks share one type, so the code would still compile if two were swapped; keep
     * this order. Changed 6 becomes 7.
     */
    override fun invoke(
        composer: Composer?,
        force: Int,
    ) = EventRegistrationSection(
        state,
        onRegister,
        onCancel,
        onWaitlist,
        onLeaveWaitlist,
        modifier,
        composer,
        ChangedFlags.update(changed or 1),
    )
}
