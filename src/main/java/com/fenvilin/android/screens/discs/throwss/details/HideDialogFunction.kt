/*
 * Clears the bound RalteRenDetailsViewModel's isShowingDialog flag and refreshes the screen state.
 * It is the counterpart of ShowDialogFunction, which sets the same flag to true.
 */
package com.fenvilin.android.screens.discs.throwss.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HideDialogFunction(arity: Int, member: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, member, owner, name, signature, flags), () -> Any {
    override fun invoke(): Any {
        val ralteRenDetailsViewModel = receiver as RalteRenDetailsViewModel
        ralteRenDetailsViewModel.isShowingDialog = false
        ralteRenDetailsViewModel.refreshState()
        return Unit
    }
}
