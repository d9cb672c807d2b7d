/*
 * Drops the shown map location by setting mapLocation to null, then calls updateState.
 */
package com.fenvilin.android.screens.store.details

internal class ClearMapLocationCallback(private val receiver: StoreDetailsViewModel) : () -> Unit {
    override fun invoke() {
        receiver.mapLocation = null
        receiver.updateState()
    }
}
