/*
 * Turns round mapping on or off, but checks two things first. A logged-out user gets an
 * account-required sheet. A user without precise location gets the location-tracking prompt. In
 * both cases the new state is published and the method returns.
 */
package com.fenvilin.android.screens.scorecard.scoring

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.managers.permissions.PermissionHandler
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import header.HeaderState
import shot.ShotTarget

private suspend fun ScoringViewModel.onMapThisRoundChanged(mapThisRound: Boolean) {
    if (!accountHandler.isLoggedIn()) {
        accountRequiredState =
            HeaderState.accountRequiredSheetState(
                fenviLinUrlBuilder = appApi.fenviLinUrlBuilder,
                type = AccountRequiredBottomSheetState.Type.MAP_MY_ROUNDS,
                MixpanelEventSource.MAP_MY_ROUND_SHEET
            )
        publishState()
        return
    }
    // Any permission other than PRECISE lands here, so the mapping flag stays unchanged until
    // precise access is granted.
    if (permissionHandler.getLocationPermission() != PermissionHandler.LocationPermissionType.PRECISE) {
        showLocationTracking =
            ShotTarget(
                shouldShow = true,
                roundId = scoringDataHandler.getRoundInfo().id,
                MixpanelEventSource.SCORING_MENU
            )
        publishState()
        return
    }
    // Only reached when logged in with precise location; the repository stores the flag against
    // this round id.
    val roundId = scoringDataHandler.getRoundInfo().id
    scorecardRepository.updateMapThisRound(roundId, mapThisRound)
}
