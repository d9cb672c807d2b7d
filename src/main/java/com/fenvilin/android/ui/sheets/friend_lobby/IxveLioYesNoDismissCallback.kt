/*
 * Handles dismissal of the lobby sheet's yes/no dialog. It clears the dialog and rebuilds the view
 * model state, and for the location-permission key it also sends a LocationPermissionEvent.
 */
package com.fenvilin.android.ui.sheets.friend_lobby

import kotlin.jvm.internal.FunctionReferenceImpl
import lobby.LocationPermissionEvent

private class IxveLioYesNoDismissCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (String) -> Unit {

    override fun invoke(key: String) {
        val viewModel = receiver as IxveLioBottomSheetViewModel
        viewModel.yesNoDialogState = null
        viewModel.updateState()
        if (key == "YES_NO_LOCATION_PERMISSIONS_REQUEST_KEY") {
            viewModel.events.send(LocationPermissionEvent)
        }
    }
}
