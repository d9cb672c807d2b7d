/*
 * Handles an answer in the lobby sheet's yes/no dialog. It closes the dialog and rebuilds the
 * state first. Then, only for the location-permission key, it sends a LocationPermissionEvent for
 * either answer.
 */
package com.fenvilin.android.ui.sheets.friend_lobby

import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import kotlin.jvm.internal.FunctionReferenceImpl
import lobby.LocationPermissionEvent
import system.openAppSettings

private class IxveLioYesNoSelectionCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (String, YesNoDialogState.Selection) -> Unit {

    override fun invoke(key: String, selection: YesNoDialogState.Selection) {
        val viewModel = receiver as IxveLioBottomSheetViewModel
        val events = viewModel.events
        // The dialog is cleared before the key is checked, so it closes for any key.
        viewModel.yesNoDialogState = null
        viewModel.updateState()
        if (key == "YES_NO_LOCATION_PERMISSIONS_REQUEST_KEY") {
            // The first selection also sends the user to the app settings.
            when (selection.ordinal) {
                // Matching on ordinal means reordering Selection's constants changes which answer
                // opens settings.
                0 -> {
                    events.send(LocationPermissionEvent)
                    openAppSettings(viewModel.contextWrapper.context)
                }
                1 -> events.send(LocationPermissionEvent)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
