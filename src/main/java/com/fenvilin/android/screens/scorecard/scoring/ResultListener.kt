/*
 * Reads the share-image dialog's Result from the bundle and acts on the view model's pending
 * shareBitmap, sending it as an event or clearing it.
 */
package com.fenvilin.android.screens.scorecard.scoring

import android.os.Bundle
import com.fenvilin.android.ui.dialogs.sharing.ShareImageDialogFragment
import scoring.ShareBitmap
import scoring.ShareNoChangesBitmap

internal class ResultListener(private val fragment: ScoringFragment) : Function2<String, Bundle, Unit> {
    override fun invoke(
        requestKey: String,
        bundle: Bundle
    ) {
        val result = bundle.getParcelable<ShareImageDialogFragment.Result>("ShareImageDialogFragment_Result")
        when (result) {
            // SHARE sends the bitmap as ShareNoChangesBitmap, then clears it, so a repeated result
            // finds null and does nothing.
            ShareImageDialogFragment.Result.SHARE -> {
                val viewModel = fragment.viewModel
                viewModel.shareBitmap?.let { bitmap ->
                    viewModel.events.send(ShareNoChangesBitmap(bitmap))
                    viewModel.shareBitmap = null
                }
            }
            // SAVE sends ShareBitmap but keeps the bitmap stored, so a later SHARE or SAVE can
            // still use it.
            ShareImageDialogFragment.Result.SAVE -> {
                val viewModel2 = fragment.viewModel
                viewModel2.shareBitmap?.let { bitmap2 ->
                    viewModel2.events.send(ShareBitmap(bitmap2))
                }
            }
            // CANCEL only drops the stored bitmap; a missing result is null and falls to else,
            // changing nothing.
            ShareImageDialogFragment.Result.CANCEL -> {
                fragment.viewModel.shareBitmap = null
            }
            else -> Unit
        }
    }
}
