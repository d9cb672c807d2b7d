/*
 * Starts store editing in viewModelScope for signed-in users; signed-out users get the account
 * prompt with the store-edit source, and nothing is launched.
 */
package com.fenvilin.android.screens.store.details

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlinx.coroutines.launch

internal class EditStoreCallback(private val receiver: StoreDetailsViewModel) : () -> Unit {
    override fun invoke() {
        if (!receiver.accountManager.isLoggedIn()) {
            receiver.showAccountPrompt(MixpanelEventSource.STORE_EDIT)
            return
        }
        receiver.viewModelScope.launch {
            receiver.editStore()
        }
    }
}
