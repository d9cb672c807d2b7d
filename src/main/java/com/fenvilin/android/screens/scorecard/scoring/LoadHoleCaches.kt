/*
 * Fills entryCache and holeCache for each hole key from the scorecard hole repository and
 * HoleScoreCalculator. showHints is set to true for the duration of the work and back to false
 * afterwards, and each change is published.
 */
package com.fenvilin.android.screens.scorecard.scoring

import holescore.HoleScoreCalculator

internal suspend fun ScoringViewModel.loadHoleCaches() {
    showHints = true
    publishState()
    val hintsEnabled = settingsDataStore.getHintsEnabled()
    dataHandler.holes().forEach { holeWrapper ->
        val courseLayoutId = dataHandler.courseLayout()?.courseWrapper()?.course()?.courseLayoutId()
        val configurationId = holeWrapper.hole().key()
        // A hole is loaded only when the layout id and key both exist and either cache lacks the
        // key, so both caches are rewritten together; holes already in both caches are skipped.
        if (courseLayoutId != null && configurationId != null && (!entryCache.containsKey(configurationId) || !holeCache.containsKey(configurationId))) {
            // Only active holes are kept before they are cached and scored.
            val entries = scorecardHoleRepository.getHoles(courseLayoutId, configurationId).filter { it.hole().isActive() }
            entryCache[configurationId] = entries
            val calculation = HoleScoreCalculator.calculate(player, entries, hintsEnabled, holeWrapper.hole().holeNumber())
            holeCache[configurationId] = calculation
        }
    }
    showHints = false
    publishState()
}
