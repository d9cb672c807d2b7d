/*
 * Dismisses the current yes/no dialog by nulling yesNoDialog and republishing UI state. The string
 * p1 is never read, so the dialog closes whatever value is passed.
 */
package com.fenvilin.android.screens.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearYesNoDialogCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), (String) -> Unit {
    override fun invoke(p1: String) {
        (receiver as EventDetailsViewModel).apply {
            yesNoDialog = null
            updateUiState()
        }
    }
}
