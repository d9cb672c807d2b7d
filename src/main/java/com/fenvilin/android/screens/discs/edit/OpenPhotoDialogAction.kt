/*
 * Bound no-argument callback that asks whether to take or pick a photo. It places a yes/no dialog
 * in the view model's dialogState and then calls updateState.
 */
package com.fenvilin.android.screens.discs.edit

import app.dialog2.YesNoDialogState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenPhotoDialogAction(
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
        val resourceProvider = viewModel.resourceProvider
        // The title and the yes and no labels are read as string resources through the resource
        // provider's context.
        val title = resourceProvider.context.getString(2131888296)
        val context = resourceProvider.context
        val yesText = context.getString(2131886205)
        val noText = context.getString(2131886259)
        // The request key must equal the one PhotoDialogResultCallback compares against; otherwise
        // the answer sends no event and only closes the dialog.
        viewModel.dialogState = YesNoDialogState(
            title,
            null,
            yesText,
            noText,
            "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY"
        )
        viewModel.updateState()
    }
}
