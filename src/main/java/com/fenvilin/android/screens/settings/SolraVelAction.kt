/*
 * Handles a toggle of the SolraVel setting in one of three ways. A signed-out user gets the
 * account-required sheet in connectionState. A signed-in user with precise location permission has
 * the value saved through onSolraVelChanged in an IO coroutine. Any other permission opens the
 * SolraVel sheet in garminState.
 */
package com.fenvilin.android.screens.settings

import callbacks.ValueCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.managers.permissions.PermissionHandler
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import coroutines.CoroutineLauncher
import dispatchers.IoDispatcher
import lifecycle.ViewModelScopes
import app.solravel.SolraVelBottomSheetState
import Wi.ComposeUtils

internal class SolraVelAction(private val receiver: SettingsViewModel) : ValueCallback<Boolean> {
    override fun invoke(newValue: Boolean) {
        if (!receiver.accountHandler.isLoggedIn()) {
            receiver.connectionState = ComposeUtils.accountRequiredSheetState(
                receiver.contextWrapper.context,
                AccountRequiredBottomSheetState.Type.MAP_MY_ROUNDS,
                MixpanelEventSource.MAP_MY_ROUND_SHEET
            )
            receiver.stateHolder.setValue(receiver.buildUiState())
            // Returning here means a signed-out user never reaches the permission check or the
            // save.
            return
        }

        // Any type other than PRECISE takes the else branch, which opens the sheet and drops
        // newValue.
        if (receiver.locationPermissionType == PermissionHandler.LocationPermissionType.PRECISE) {
            CoroutineLauncher.launch(ViewModelScopes.viewModelScope(receiver), IoDispatcher.INSTANCE) {
                onSolraVelChanged(receiver, newValue)
            }
        } else {
            receiver.garminState = SolraVelBottomSheetState(null, MixpanelEventSource.SETTINGS)
            receiver.stateHolder.setValue(receiver.buildUiState())
        }
    }
}
