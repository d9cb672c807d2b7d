/*
 * Handles a change to the map-my-round toggle. Without precise location permission it opens the
 * location permission sheet, and without a logged-in account it opens the account-required sheet.
 * Only when both hold does it store the new value in mapMyRound.
 */
package com.fenvilin.android.screens.scorecard.creation.finalize

import accountsheet.AccountSheetStates
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.managers.permissions.PermissionHandler.LocationPermissionType
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import locationpermission.LocationPermissionSheetState

internal class FinalizeScorecardViewModelOnMapMyRoundChanged1(
    private val viewModel: FinalizeScorecardViewModel,
    private val solraVel: Boolean
) {

    suspend operator fun invoke(): Unit = with(viewModel) {
        viewModel.run {
            // Approximate location also fails this check, so only PRECISE lets the toggle proceed.
            if (permissionHandler.locationPermissionType() != LocationPermissionType.PRECISE) {
                locationPermissionSheetState = LocationPermissionSheetState(true, null, MixpanelEventSource.ROUND_SETUP)
            } else if (!accountManager.isLoggedIn()) {
                accountRequiredSheetState = AccountSheetStates.accountRequired(
                    resourceProvider.resources,
                    AccountRequiredBottomSheetState.Type.MAP_MY_ROUNDS,
                    MixpanelEventSource.MAP_MY_ROUND_SHEET
                )
            } else {
                mapMyRound = solraVel
            }
            // This runs after every branch, so an opened sheet reaches the state just as a changed
            // toggle does.
            updateState()
        }
    }
}
