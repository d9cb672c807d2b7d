package com.fenvilin.android.screens.store.details

import app.compose2.CallPhone

internal class CallPhoneCallback(private val receiver: StoreDetailsViewModel) : () -> Unit {
    override fun invoke() {
        val phone = receiver.store.phone
        // A null phone still sends a bare "tel:" URI. For example, "(555) 123-4567" becomes
        // tel:5551234567.
        var uri = "tel:"
        // Only the digits of the phone number go into the URI
        if (phone != null) {
            for (c in phone) {
                if (c.isDigit()) {
                    uri += c
                }
            }
        }
        receiver.navigationEvents.send(CallPhone(uri))
    }
}
