/*
 * Passes the dialog key and the chosen YesNoDialogState.Selection from a yes/no dialog, in the
 * order received, straight to onyesNoDialogSelection on the bound UpdateLayoutsViewModel.
 */
package com.fenvilin.android.screens.course.layouts.update

import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState
import kotlin.jvm.internal.FunctionReferenceImpl

class YesNoSelectionReference(
    p: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    f: Int
) : FunctionReferenceImpl(p, receiver, owner, name, signature, f), (String, YesNoDialogState.Selection) -> Unit {
    override fun invoke(
        p1: String,
        p2: YesNoDialogState.Selection
    ) {
        (this.receiver as UpdateLayoutsViewModel).onyesNoDialogSelection(p1, p2)
    }
}
