/*
 * Restart entry for the share dialog: invoking it calls ScorecardShareDialog again with the stored
 * options and callbacks. changedFlags or 1 sets the force bit before it passes through
 * updateChangedFlags, so the dialog recomposes rather than being skipped.
 */
package com.fenvilin.android.ui.dialogs

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import dialogstate.ScorecardShareOptions

internal class ScorecardShareDialogUpdate(
    private val shareOptions: ScorecardShareOptions,
    private val onCancel: () -> Unit,
    private val onBitmapSelected: (Bitmap) -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, flags: Int) {
        ScorecardShareDialog(
            shareOptions = shareOptions,
            onCancel = onCancel,
            onBitmapSelected = onBitmapSelected,
            changedFlags = updateChangedFlags(changedFlags or 1)
        )
    }
}
