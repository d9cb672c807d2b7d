/*
 * Stores the tapped division key as selectedDivision. If the screen was opened for a pool and that
 * division belongs to a different one, it shows a can't-check-in banner instead.
 */
package com.fenvilin.android.screens.event.checkin

import com.fenvilin.android.R
import app.dialog2.OkayDialogState

internal class SelectDivision(private val receiver: MelleNoViewModel) : (String) -> Unit {
    override fun invoke(eventDivisionKey: String) {
        with (receiver) {
            val input = args.eventPoolId
            val candidate = divisions.firstOrNull { it.key == eventDivisionKey }
            // For example, eventPoolId "p1" and a division in pool "p2" shows the banner. A null
            // eventPoolId or an unknown key simply selects the key.
            if (input != null && candidate != null && input != candidate.eventPoolId) {
                bannerState = OkayDialogState(
                    title = contextWrapper.context.getString(R.string.checkin_division_cant_check_in_title),
                    description = contextWrapper.context.getString(R.string.checkin_different_pool_message),
                    null
                )
                updateUiState()
            } else {
                selectedDivision = eventDivisionKey
            }
            updateUiState()
        }
    }
}
