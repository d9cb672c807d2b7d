/*
 * Starts check-in for a user chosen by id: it stores a UserIdentifier as playerId, shows loading,
 * and fetches divisions on the io dispatcher with null phone and preference.
 */
package com.fenvilin.android.screens.event.checkin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.events.registration.UserIdentifier

private class ChooseUser(private val receiver: MelleNoViewModel) : (String) -> Unit {
    override fun invoke(userId: String) {
        with (receiver) {
            val identifier = UserIdentifier(userId)
            playerId = identifier
            setLoading(true)
            viewModelScope.launch(dispatchers.io) {
                fetchDivisionsAndPromptSelection(
                    identifier,
                    null,
                    null,
                )
            }
        }
    }
}
