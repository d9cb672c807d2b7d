/*
 * Saves that the full-stats learn-more prompt was dismissed, hides its tag in the cached hole
 * stats, then republishes state so the screen drops the tag.
 */
package com.fenvilin.android.screens.scorecard.scoring

import holestats.OverviewStats

private suspend fun ScoringViewModel.onFullStatsLearnMoreDismissClicked() {
    settingsDataStore.setFullStatsLearnMoreDismissed()
    // Hide the learn-more tag on every cached overview stats entry
    holeCache.forEach {
        val stats = it.value.stats
        if (stats is OverviewStats) {
            // Each matching entry is replaced with a copy; stats of any other type are left
            // unchanged.
            holeCache[it.key] = it.value.copy(
                stats = stats.copy(
                    showLearnMoreTag = false,
                )
            )
        }
    }
    publishState()
}
