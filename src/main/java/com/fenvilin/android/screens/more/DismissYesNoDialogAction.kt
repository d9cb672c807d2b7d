/*
 * Dismisses the yes/no dialog. Whatever string it is given, it nulls yesNoDialogState on the
 * receiver MoreViewModel and then calls updateState.
 */
package com.fenvilin.android.screens.more

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissYesNoDialogAction(
    arity: Int, receiver: Any?, owner: java.lang.Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    (String) -> Unit {
    override fun invoke(p0: String) {
        val viewModel = receiver as MoreViewModel
        viewModel.yesNoDialogState = null
        viewModel.updateState()
    }
}
