/*
 * Stores the spoken tee order setting as the inverse of the disable flag.
 */
package com.fenvilin.android.screens.scorecard.scoring

internal suspend fun ScoringViewModel.onDisabelSpokenTeeOrder(disable: Boolean) {
    settingsDataStore.setSpokenTeeOrderEnabled(!disable)
}
