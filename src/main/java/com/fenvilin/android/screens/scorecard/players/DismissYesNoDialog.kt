/*
 * Closes the yes/no dialog held by the view model, using the request key the dialog reports. Only
 * the remove-confirmation key also changes other state, and state is rebuilt once at the end.
 */
package com.fenvilin.android.screens.scorecard.players

import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissYesNoDialog(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (String) -> Unit {

    override fun invoke(requestKey: String) {
        val viewModel = receiver as UpdateScorecardViewModel
        // Dismissing the remove confirmation also drops the player marked for removal
        if (requestKey == "CONFIRM_REMOVE_YES_NO_REQUEST_KEY") {
            viewModel.playerToRemove = null
        }
        // The dialog is cleared for every key, including keys that match no known request.
        viewModel.yesNoDialog = null
        viewModel.updateState()
    }
}
