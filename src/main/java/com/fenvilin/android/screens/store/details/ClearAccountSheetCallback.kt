/*
 * Closes the account sheet by nulling accountSheetState, then calls updateState.
 */
package com.fenvilin.android.screens.store.details

internal class ClearAccountSheetCallback(private val receiver: StoreDetailsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.accountSheetState = null
        receiver.updateState()
    }
}
