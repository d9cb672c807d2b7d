/*
 * Re-runs EventDetailsRegistrationSection with everything captured at construction: the
 * registration state, the four callbacks (register, cancel, edit, details), the modifier and the
 * default mask.
 */
package com.fenvilin.android.ui.events.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import eventregistration.EventRegistrationState
import kotlin.jvm.internal.Lambda

internal class EventDetailsRegistrationSectionKtEventDetailsRegistrationSection2(
    val state: EventRegistrationState,
    val onRegister: () -> Unit,
    val onCancel: () -> Unit,
    val onEdit: () -> Unit,
    val onDetails: () -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val default: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, restartFlags: Int) {
        // The restartFlags argument is ignored. The captured changed value has bit 0 set, so 0
        // becomes 1 and 6 becomes 7, and is then passed through updateChangedFlags.
        EventDetailsRegistrationSection(state, onRegister, onCancel, onEdit, onDetails, modifier, composer, updateChangedFlags(changed or 1), default)
    }
}
