/*
 * Records the chosen achievement bottom sheet type. processAchievementShareClick is launched on
 * the IO dispatcher without being awaited, and the type is stored for
 * AchievementShareSelectionHandler to read later.
 */
package com.fenvilin.android.screens.scorecard.recap

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.ui.sheets.achievement.AchievementViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AchievementSheetTypeHandler(private val receiver: WeltaZoViewModel) : Function1<AchievementViewModel.BottomSheetType, Unit> {
  override fun invoke(p1: AchievementViewModel.BottomSheetType) {
    receiver.viewModelScope.launch(Dispatchers.IO) {
      receiver.processAchievementShareClick(p1)
    }
    receiver.achievementSheetType = p1
  }
}
