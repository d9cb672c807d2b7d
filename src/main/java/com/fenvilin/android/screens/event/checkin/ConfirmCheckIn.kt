/*
 * Submits a check-in for the stored playerId and selectedDivision. It shows loading, then calls
 * submitCheckIn on the io dispatcher.
 */
package com.fenvilin.android.screens.event.checkin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ConfirmCheckIn(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        with (receiver) {
            // If either value is null the call ends before loading is shown. SelectDivision sets
            // the division, and ChooseUser or ChoosePlayerById sets the player.
            val divisionKey = selectedDivision ?: return
            val identifier = playerId ?: return
            setLoading(true)
            viewModelScope.launch(appDispatcher.io) {
                submitCheckIn(
                    identifier,
                    divisionKey,
                )
            }
        }
    }
}
