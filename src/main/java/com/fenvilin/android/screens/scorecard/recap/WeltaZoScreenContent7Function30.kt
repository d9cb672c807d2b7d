/*
 * Result handler for the share-image dialog: it clears the dialog, then shares or saves the held
 * bitmap depending on the selection, and finally drops the bitmap.
 */
package com.fenvilin.android.screens.scorecard.recap

import images.ImageSharing
import events.ShareScorecardImage
import com.fenvilin.android.ui.dialogs.generic.YesNoNeutralDialogState.Selection
import com.fenvilin.android.utils.sharing.SharingReceiverType

internal class WeltaZoScreenContent7Function30(private val viewModel: WeltaZoViewModel) : Function2<String, Selection, Unit> {
    public override operator fun invoke(requestKey: String, selection: Selection) {
        // Results for any other request key are ignored, which leaves both the dialog state and
        // the bitmap untouched.
        if (requestKey == "SHARE_IMAGE_YES_NO_NEUTRAL_REQUEST_KEY") {
            this.viewModel.yesNoNeutralDialogState = null
            this.viewModel.updateState()
            // Ordinal 0 shares the image and ordinal 2 saves it to the device. Any other ordinal
            // only clears state, and a null bitmap skips both actions.
            when (selection.ordinal) {
                0 -> {
                    val bitmap = this.viewModel.shareBitmap
                    if (bitmap != null) {
                        // An immutable copy is sent because shareBitmap is set to null right after
                        // this when block.
                        this.viewModel.shareEvents.trySend(
                            ShareScorecardImage(
                                bitmap.copy(bitmap.getConfig(), false),
                                SharingReceiverType.SCORECARD
                            )
                        )
                    }
                }
                2 -> {
                    val bitmap = this.viewModel.shareBitmap
                    if (bitmap != null) {
                        ImageSharing.saveToDevice(bitmap, this.viewModel.contextProvider.context, this.viewModel.contextProvider.context.getString(2131822619))
                    }
                }
            }
            this.viewModel.shareBitmap = null
        }
    }
}
