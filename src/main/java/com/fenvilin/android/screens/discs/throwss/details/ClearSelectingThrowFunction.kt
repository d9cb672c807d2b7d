/*
 * Takes the bound RalteRenDetailsViewModel out of throw-type selection by hiding the dialog and
 * clearing isSelectingThrow. It refreshes once after both flags are set, so no refresh sees only
 * one of them changed.
 */
package com.fenvilin.android.screens.discs.throwss.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearSelectingThrowFunction(arity: Int, member: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, member, owner, name, signature, flags), () -> Any {
    override fun invoke(): Any {
        val ralteRenDetailsViewModel = receiver as RalteRenDetailsViewModel
        ralteRenDetailsViewModel.isShowingDialog = false
        ralteRenDetailsViewModel.isSelectingThrow = false
        ralteRenDetailsViewModel.refreshState()
        return Unit
    }
}
