/*
 * Starts linking an account to the player: a signed-out user gets an account-required sheet stored
 * as pending navigation, and a signed-in user puts the view model into the saving state.
 */
package com.fenvilin.android.screens.players

import functions.ActionCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import Wi.ComposeUtils

private class LinkAccountCallback(
    private val viewPlayerViewModel: ViewPlayerViewModel,
) : ActionCallback {

    override fun invoke() {
        // Sign-in is checked when the callback runs, so the branch follows the current account
        // state.
        val isAccountSignedIn = viewPlayerViewModel.accountHandler.isSignedIn()
        when {
            // Without an account the user is asked to sign in first
            !isAccountSignedIn -> {
                // The sheet is of the friends type and tagged with the link-account-to-player
                // analytics source.
                viewPlayerViewModel.pendingNavigation = ComposeUtils.accountRequiredSheetState(
                    viewPlayerViewModel.contextWrapper.context,
                    AccountRequiredBottomSheetState.Type.FRIENDS,
                    MixpanelEventSource.LINK_ACCOUNT_TO_PLAYER,
                )
                viewPlayerViewModel.refreshState()
            }
            else -> viewPlayerViewModel.isSaving = true
        }
        // Runs after either branch, so the isSaving change is followed by a refresh as well.
        viewPlayerViewModel.refreshState()
    }
}
