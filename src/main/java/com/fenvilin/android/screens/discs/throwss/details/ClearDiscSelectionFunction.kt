/*
 * A callable bound to a RalteRenDetailsViewModel receiver that hides the dialog and drops the disc
 * selection sheet. It sets both fields first and then refreshes once, so the refresh sees both
 * changes together.
 */
package com.fenvilin.android.screens.discs.throwss.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearDiscSelectionFunction(arity: Int, member: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, member, owner, name, signature, flags), () -> Any {
    override fun invoke(): Any {
        val ralteRenDetailsViewModel = receiver as RalteRenDetailsViewModel
        ralteRenDetailsViewModel.isShowingDialog = false
        ralteRenDetailsViewModel.discSelection = null
        ralteRenDetailsViewModel.refreshState()
        return Unit
    }
}
