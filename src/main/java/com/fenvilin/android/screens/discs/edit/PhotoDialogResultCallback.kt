/*
 * Bound callback for yes/no dialog answers. It turns an answer to the photo prompt into a
 * take-photo or select-photo event on the view model's eventSender.
 */
package com.fenvilin.android.screens.discs.edit

import com.fenvilin.android.ui.dialogs.generic.YesNoDialogState.Selection
import caltevo.SelectPhotoEvent
import caltevo.TakePhotoEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PhotoDialogResultCallback(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (String, Selection) -> Unit, FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
) {
    override fun invoke(p0: String, p1: Selection) {
        val viewModel = receiver as CalteVoViewModel
        val eventSender = viewModel.eventSender
        if (p0 == "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY") {
            // Ordinal 0 sends TakePhotoEvent and ordinal 1 sends SelectPhotoEvent. Any other
            // ordinal throws NoWhenBranchMatchedException before the dialog is cleared.
            when (p1.ordinal) {
                0 -> eventSender.send(TakePhotoEvent)
                1 -> eventSender.send(SelectPhotoEvent)
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // This runs for any request key, so the dialog closes even when the key does not match.
        viewModel.dialogState = null
        viewModel.updateState()
    }
}
