/*
 * Bound to a RalteRenDetailsViewModel receiver, this callable clears the okay dialog and then
 * refreshes the screen state, so the refresh sees the cleared value.
 */
package com.fenvilin.android.screens.discs.throwss.details

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearOkayDialogFunction(arity: Int, member: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceImpl(arity, member, owner, name, signature, flags), () -> Any {
    override fun invoke(): Any {
        val ralteRenDetailsViewModel = receiver as RalteRenDetailsViewModel
        ralteRenDetailsViewModel.okayDialog = null
        ralteRenDetailsViewModel.refreshState()
        return Unit
    }
}
