/*
 * Closes the rating dialog by nulling ratingDialog, then calls updateState; nothing is saved.
 */
package com.fenvilin.android.screens.store.details

internal class ClearReviewDraftCallback(private val receiver: StoreDetailsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.ratingDialog = null
        receiver.updateState()
    }
}
