/*
 * Bound no-argument callback that removes the disc's photo. It deletes the file at imagePath if a
 * path is set, then clears the path and calls updateState.
 */
package com.fenvilin.android.screens.discs.edit

import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RemoveImageAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : () -> Unit, FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
) {
    override fun invoke() {
        val viewModel = receiver as CalteVoViewModel
        val imagePath = viewModel.disc.imagePath
        if (imagePath != null) {
            // The path is cleared below whatever File.delete returns.
            File(imagePath).delete()
        }
        viewModel.disc.imagePath = null
        viewModel.updateState()
    }
}
