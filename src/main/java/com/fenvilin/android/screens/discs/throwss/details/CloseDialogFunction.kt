/*
 * Sends CloseDialog through the bound RalteRenDetailsViewModel's dialogChannel, then clears
 * discSelection and refreshes the screen state. The close event goes out before the state changes.
 */
package com.fenvilin.android.screens.discs.throwss.details

import ralteren.CloseDialog
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CloseDialogFunction(arity: Int, member: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, member, owner, name, signature, flags), () -> Any {
    override fun invoke(): Any {
        val ralteRenDetailsViewModel = receiver as RalteRenDetailsViewModel
        ralteRenDetailsViewModel.dialogChannel.send(CloseDialog)
        ralteRenDetailsViewModel.discSelection = null
        ralteRenDetailsViewModel.refreshState()
        return Unit
    }
}
