/*
 * Connects the yes/no dialog's selection callback to the view model by passing the request key and
 * the chosen option unchanged to onDialogSelection. This lets the view model see which dialog was
 * answered and how.
 */
package com.fenvilin.android.screens.scorecard.players

import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import app.dialog2.YesNoDialogState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class YesNoDialogSelectionHandler(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (String, YesNoDialogState.Selection) -> Unit {

    override fun invoke(requestKey: String, selection: YesNoDialogState.Selection) {
        (receiver as UpdateScorecardViewModel).onDialogSelection(requestKey, selection)
    }
}
