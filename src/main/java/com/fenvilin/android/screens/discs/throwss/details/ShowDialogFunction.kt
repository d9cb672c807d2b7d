/*
 * Sets isShowingDialog on the bound RalteRenDetailsViewModel and refreshes the screen state.
 * HideDialogFunction and several other functions here reset the same flag to false.
 */
package com.fenvilin.android.screens.discs.throwss.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowDialogFunction(arity: Int, member: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, member, owner, name, signature, flags), () -> Any {
    override fun invoke(): Any {
        val ralteRenDetailsViewModel = receiver as RalteRenDetailsViewModel
        ralteRenDetailsViewModel.isShowingDialog = true
        ralteRenDetailsViewModel.refreshState()
        return Unit
    }
}
