/*
 * Exposes the view model's join handler as a plain no-argument function for UI callbacks.
 */
package com.fenvilin.android.screens.community.optOut

class CommunityOptOutJoinAction(
    private val viewModel: CommunityOptOutConfirmationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onJoinCommunityClicked()
    }
}
