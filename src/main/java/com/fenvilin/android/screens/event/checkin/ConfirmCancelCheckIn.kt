/*
 * Cancels a registrant's check-in. Loading is shown synchronously, then cancelCheckIn runs on the
 * io dispatcher in viewModelScope with the given registrant id.
 */
package com.fenvilin.android.screens.event.checkin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ConfirmCancelCheckIn(private val receiver: MelleNoViewModel) : (String) -> Unit {
    override fun invoke(registrantId: String) {
        with (receiver) {
            setLoading(true)
            viewModelScope.launch(appDispatcher.io) {
                cancelCheckIn(
                    registrantId,
                )
            }
        }
    }
}
