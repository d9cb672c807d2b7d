/*
 * Handles the choice made in the achievement share dialog. Any choice except CANCEL is tracked as
 * a scoring-streak share. SHARE then sends the prepared bitmap as a ShareBitmap UI event, SAVE
 * passes it to ImageSharing.saveBitmap along with the invitation string, and CANCEL drops the
 * bitmap. Every path ends by clearing pendingDialog and calling updateState.
 */
package com.fenvilin.android.screens.home

import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.streaks.ScoringStreak
import com.fenvilin.android.ui.dialogs.sharing.AchievementShareDialogState.Selection
import homenavigation.ShareBitmap
import imagesharing.ImageSharing

internal class HomeFragmentOnCreateLambda26(val fragment: HomeFragment) : (Selection) -> Unit {
    override fun invoke(selection: Selection) {
        val viewModel = fragment.viewModel
        // A missing streak is tracked as a default ScoringStreak() rather than being skipped.
        if (selection !== Selection.CANCEL) {
            viewModel.analytics.trackScoringStreakShared(
                viewModel.scoringStreak ?: ScoringStreak(),
                MixpanelEventSource.HOME_SCREEN
            )
        }
        when (selection) {
            Selection.SHARE -> {
                // With no prepared bitmap, SHARE and SAVE do nothing beyond the tracking.
                viewModel.sharingBitmap?.let {
                    viewModel.uiEvents.send(ShareBitmap(it))
                }
            }
            Selection.SAVE -> {
                viewModel.sharingBitmap?.let {
                    ImageSharing.saveBitmap(
                        it,
                        viewModel.resourceProvider.context,
                        viewModel.resourceProvider.context.getString(R.string.streak_receipt_invitation)
                    )
                }
            }
            Selection.CANCEL -> {
                // Only CANCEL discards the bitmap; SHARE and SAVE leave it set.
                viewModel.sharingBitmap = null
            }
        }
        viewModel.pendingDialog = null
        viewModel.updateState()
    }
}
