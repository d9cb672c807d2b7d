/*
 * Dismisses the three-choice dialog. Whatever string it is given, it nulls yesNoNeutralDialogState
 * on the receiver MoreViewModel and then calls updateState.
 */
package com.fenvilin.android.screens.more

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissNeutralDialogAction(
    arity: Int, receiver: Any?, owner: java.lang.Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    (String) -> Unit {
    override fun invoke(p0: String) {
        val viewModel = receiver as MoreViewModel
        viewModel.yesNoNeutralDialogState = null
        viewModel.updateState()
    }
}
