/*
 * Handles the user's choice in the achievement share dialog. It starts
 * processAchievementShareSelection on the IO dispatcher without awaiting it, then acts on the
 * choice: it sends the stored shareBitmap to shareEvents, saves it to the gallery with a string
 * picked from achievementSheetType, or drops it. In every case it then clears scoreSummary and
 * emits UI state.
 */
package com.fenvilin.android.screens.scorecard.recap

import androidx.lifecycle.viewModelScope
import app.screens.actions.AchievementShareDialogState
import com.fenvilin.android.utils.sharing.SharingReceiverType
import scorecard.recap.ShareBitmapAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import media.GalleryUtils

internal class AchievementShareSelectionHandler(private val receiver: WeltaZoViewModel) : Function1<AchievementShareDialogState.Selection, Unit> {
  override fun invoke(p1: AchievementShareDialogState.Selection) {
    receiver.viewModelScope.launch(Dispatchers.IO) {
      receiver.processAchievementShareSelection(p1)
    }

    // Branches on the enum ordinal, so reordering the Selection constants changes which action
    // runs.
    when (p1.ordinal) {
      0 -> {
        val bitmap = receiver.shareBitmap
        if (bitmap != null) {
          receiver.shareEvents.send(ShareBitmapAction(bitmap, SharingReceiverType.ACHIEVEMENT))
        }
      }
      1 -> {
        val it = receiver.shareBitmap
        if (it != null) {
          val context = receiver.contextWrapper.context
          // AchievementSheetTypeHandler sets achievementSheetType, and its ordinal picks the
          // string passed to the gallery save.
          val stringRes = when (receiver.achievementSheetType.ordinal) {
            0 -> 2131886187
            1 -> 2131888744
            2 -> 2131886182
            else -> throw NoWhenBranchMatchedException()
          }
          val saveString = context.getString(stringRes)
          GalleryUtils.saveBitmapToGallery(it, context, saveString)
        }
      }
      2 -> {
        receiver.shareBitmap = null
        receiver.scoreSummary = null
        receiver.emitUiState()
      }
      else -> throw NoWhenBranchMatchedException()
    }
    receiver.scoreSummary = null
    receiver.emitUiState()
  }
}
