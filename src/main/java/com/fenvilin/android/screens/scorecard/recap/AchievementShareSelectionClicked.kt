/*
 * Records an analytics event when an option is picked in the achievement share dialog, choosing
 * the event by the view model's current achievementSheetType. CANCEL records nothing, and every
 * other selection counts as a share.
 */
package com.fenvilin.android.screens.scorecard.recap

import app.analytics.AnalyticsEvent
import analyticsevents.CourseNameProperty
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.data.streaks.ScoringStreak
import com.fenvilin.android.ui.dialogs.sharing.AchievementShareDialogState
import com.fenvilin.android.ui.sheets.achievement.AchievementViewModel

private suspend fun WeltaZoViewModel.achievementShareSelectionClicked(selection: AchievementShareDialogState.Selection) {
    when (selection) {
        AchievementShareDialogState.Selection.CANCEL -> { /* no-op */ }
        else -> {
            // track share
            val sheetType = achievementSheetType
            when (sheetType) {
                AchievementViewModel.BottomSheetType.HoleAchievement -> {
                    mixpanelAnalytics.trackEvent(
                        AnalyticsEvent.ACHIEVEMENT_SHARE_HOLE,
                        CourseNameProperty(0, index = holeIndex)
                    )
                }
                AchievementViewModel.BottomSheetType.StreakAchievement -> {
                    // A missing streak falls back to a default ScoringStreak, so the share is
                    // still tracked. The share-click path instead sends nothing without a streak.
                    val streak = scoringStreakRepository.getStreak() ?: ScoringStreak()
                    mixpanelAnalytics.trackAchievementShare(
                        scoringStreak = streak,
                        contentSource = MixpanelEventSource.AFTER_ROUND_SHEET
                    )
                }
                AchievementViewModel.BottomSheetType.OtherPlayer -> {
                    mixpanelAnalytics.trackEvent(AnalyticsEvent.ACHIEVEMENT_SHARE_OTHER)
                }
            }
        }
    }
}
