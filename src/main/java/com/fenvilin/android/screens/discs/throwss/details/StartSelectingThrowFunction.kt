/*
 * Enters throw-type selection on the bound view model. isSelectingThrow is set and refreshed
 * first, then the dialog is hidden and the state refreshed again. ThrowTypeSelectedFunction and
 * ClearSelectingThrowFunction reset the flag.
 */
package com.fenvilin.android.screens.discs.throwss.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class StartSelectingThrowFunction(arity: Int, member: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, member, owner, name, signature, flags), () -> Any {
    override fun invoke(): Any {
        val ralteRenDetailsViewModel = receiver as RalteRenDetailsViewModel
        ralteRenDetailsViewModel.isSelectingThrow = true
        ralteRenDetailsViewModel.refreshState()
        ralteRenDetailsViewModel.isShowingDialog = false
        ralteRenDetailsViewModel.refreshState()
        return Unit
    }
}
