/*
 * Builds a no-argument callback that opens a yes/no dialog by storing a YesNoDialogState in
 * roundSettings, with its texts read from string resources through handler.contextWrapper.
 */
package com.fenvilin.android.screens.scorecard.edit

import com.regasoftware.fenvilin.R
import app.dialog2.YesNoDialogState

@Suppress("FunctionName")
internal fun ShowPhotoSourceDialog(handler: ScorecardPersonalizationViewModel): () -> Unit {
    return object : () -> Unit {
        override fun invoke() {
            // The arguments are a camera title, null, the take-photo and select-existing-photo
            // labels, and a request key; YesNoSelection and ClearRoundSettings each set
            // roundSettings back to null.
            handler.roundSettings = YesNoDialogState(
                handler.contextWrapper.context.getString(R.string.menu_label_camera),
                null,
                handler.contextWrapper.context.getString(R.string.menu_take_photo),
                handler.contextWrapper.context.getString(R.string.scorecard_select_existing_photo_button),
                "PROMPT_TO_TAKE_OR_SELECT_PHOTO_REQUEST_KEY"
            )
            handler.updateState()
        }
    }
}
