/*
 * Captures one EventDetailsContactSection call's contact, three action callbacks, modifier and
 * flags so the composer can restart the section as a (Composer, Int) lambda.
 */
package com.fenvilin.android.ui.events.details.contact

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import eventcontact.EventContact
import recomposition.ChangedFlags

internal class ContactSectionComposable(
    private val contact: EventContact,
    private val onCall: () -> Unit,
    private val onEmail: () -> Unit,
    private val onMessage: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    // Restarts the section with the original call's flags plus the force bit.
    override fun invoke(
        composer: Composer,
        recomposeFlags: Int
    ) {
        // The call, email and message callbacks are passed back in the same order, and changed 10
        // reaches ChangedFlags.update as 11.
        EventDetailsContactSection(
            contact = contact,
            onCall = onCall,
            onEmail = onEmail,
            onMessage = onMessage,
            modifier = modifier,
            composer,
            ChangedFlags.update(changed or 1),
        )
    }
}
