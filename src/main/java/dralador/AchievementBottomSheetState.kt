/*
 * Groups the sheet's current view state with its back and final-page flags and sheet type.
 */
package dralador

import com.fenvilin.android.ui.sheets.achievement.AchievementViewModel

data class AchievementBottomSheetState(
    val mainViewState: AchievementViewState,
    val enableBackButton: Boolean,
    val isFinalPage: Boolean,
    val currentType: AchievementViewModel.BottomSheetType
)
