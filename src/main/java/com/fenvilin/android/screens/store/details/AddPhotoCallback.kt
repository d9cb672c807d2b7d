/*
 * Handles the add-photo action: signed-out users get the account prompt with the add-photo source,
 * and signed-in users trigger the FIRST_CHOICE photo event.
 */
package com.fenvilin.android.screens.store.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.compose2.ModeChoice

internal class AddPhotoCallback(private val receiver: StoreDetailsViewModel) : () -> Unit {
    override fun invoke() {
        if (!receiver.accountManager.isLoggedIn()) {
            receiver.showAccountPrompt(MixpanelEventSource.STORE_ADD_PHOTO)
        } else {
            receiver.photoEvents.send(ModeChoice.FIRST_CHOICE)
        }
    }
}
