/*
 * Dismisses the banner by nulling bannerState and pushing the change to the UI.
 */
package com.fenvilin.android.screens.event.checkin

private class ClearBannerState(private val receiver: MelleNoViewModel) : () -> Unit {
    override fun invoke() {
        receiver.bannerState = null
        receiver.updateUiState()
    }
}
