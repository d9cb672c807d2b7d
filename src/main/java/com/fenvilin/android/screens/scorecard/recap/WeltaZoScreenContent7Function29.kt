/*
 * Dismiss handler for yes/no/neutral dialogs: any request key clears the dialog state and calls
 * updateState, and only the share-image key also drops the held bitmap.
 */
package com.fenvilin.android.screens.scorecard.recap

internal class WeltaZoScreenContent7Function29(private val viewModel: WeltaZoViewModel) : Function1<String, Unit> {
    public override operator fun invoke(requestKey: String) {
        if (requestKey == "SHARE_IMAGE_YES_NO_NEUTRAL_REQUEST_KEY") {
            viewModel.shareBitmap = null
        }
        this.viewModel.yesNoNeutralDialogState = null
        this.viewModel.updateState()
    }
}
