/*
 * Sends an OpenUrl event for the store's website; a null website makes the action do nothing.
 */
package com.fenvilin.android.screens.store.details

import app.compose2.OpenUrl

internal class OpenUrlCallback(private val receiver: StoreDetailsViewModel) : () -> Unit {
    override fun invoke() {
        val website = receiver.store.website
        if (website != null) {
            receiver.navigationEvents.send(OpenUrl(website))
        }
    }
}
