/*
 * Confirms re-entry for a registrant. The re-entry sheet is closed and the UI refreshed before
 * loading is shown, then submitReentry runs on the io dispatcher.
 */
package com.fenvilin.android.screens.event.checkin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ConfirmReentry(private val receiver: MelleNoViewModel) : (String) -> Unit {
    override fun invoke(registrantId: String) {
        with (receiver) {
            dialogState = null
            updateUiState()
            setLoading(true)
            viewModelScope.launch(appDispatcher.io) {
                submitReentry(
                    registrantId,
                )
            }
        }
    }
}
