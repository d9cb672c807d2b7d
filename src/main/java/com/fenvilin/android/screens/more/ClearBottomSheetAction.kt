/*
 * Dismisses the More screen's bottom sheet: invoking it nulls bottomSheetState on the receiver
 * MoreViewModel, then calls updateState.
 */
package com.fenvilin.android.screens.more

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearBottomSheetAction(
    arity: Int, receiver: Any?, owner: java.lang.Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    () -> Unit {
    override fun invoke() {
        val viewModel = receiver as MoreViewModel
        viewModel.bottomSheetState = null
        viewModel.updateState()
    }
}
