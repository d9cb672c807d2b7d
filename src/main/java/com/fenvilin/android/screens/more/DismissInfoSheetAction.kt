/*
 * Dismisses the info sheet: invoking it nulls infoSheetState on the receiver MoreViewModel, then
 * calls updateState.
 */
package com.fenvilin.android.screens.more

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissInfoSheetAction(
    arity: Int, receiver: Any?, owner: java.lang.Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    () -> Unit {
    override fun invoke() {
        val viewModel = receiver as MoreViewModel
        viewModel.infoSheetState = null
        viewModel.updateState()
    }
}
