/*
 * Decides whether to ask for an in-app review, skipping right after a fresh scorecard, and records
 * the count at each prompt.
 */
package com.fenvilin.android.screens.home

import com.fenvilin.android.datastore.general.GeneralDataStore
import navigation.PromptForInAppReview
import org.joda.time.DateTime

suspend fun HomeViewModel.promptForInAppReview() {
    val numberOfScorecardsCompleted = scorecardRepository.getScorecardCount().toInt()
    val mostRecentScorecardTimestamp = scorecardRepository.getLatestScorecardDate()
    val minutesBack = DateTime().plusMinutes(-5).toDate()
    val hasNewScorecard =
        mostRecentScorecardTimestamp != null && mostRecentScorecardTimestamp.after(minutesBack)
    // Skip when a scorecard was saved within the last five minutes
    if (hasNewScorecard) {
        return
    }
    val settings = generalPreferencesDataStore as GeneralDataStore
    val hasEnoughRounds = numberOfScorecardsCompleted >= 5
    // Re-prompts once more than 20 scorecards passed since the last prompt, e.g. 30 now minus 8
    // recorded is 22.
    val isMoreThan20RoundsAgo =
        numberOfScorecardsCompleted - settings.getLastReviewPromptScorecardCount()
            .toInt() > 20
    // First prompt needs at least five scorecards and no earlier prompt.
    val hasNeverBeenPrompted = hasEnoughRounds && !settings.hasBeenPromptedForReview()

    if (hasNeverBeenPrompted || isMoreThan20RoundsAgo) {
        navigationEvents.sendEvent(PromptForInAppReview)
        settings.markPromptedForReview()
        // Storing the current count resets the 20-scorecard gap.
        settings.setLastReviewPromptScorecardCount(
            numberOfScorecardsCompleted
        )
    }
}
