/*
 * Bound one-argument callback that closes the current dialog. The string argument is ignored,
 * dialogState is set to null and updateState is called.
 */
package com.fenvilin.android.screens.discs.edit

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DismissPhotoDialogAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (String) -> Unit, FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
) {
    override fun invoke(p0: String) {
        val viewModel = receiver as CalteVoViewModel
        viewModel.dialogState = null
        viewModel.updateState()
    }
}
