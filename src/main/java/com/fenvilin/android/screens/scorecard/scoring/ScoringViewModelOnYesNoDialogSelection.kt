/*
 * Handles the two yes/no dialog answers: one records the dialog as answered in general
 * preferences, the other connects the tellaRixManager.
 */
package com.fenvilin.android.screens.scorecard.scoring

suspend fun onYesNoDialogSelectionGeneral(viewModel: ScoringViewModel) {
    val generalPreferencesDataStore = viewModel.generalPreferencesDataStore
    generalPreferencesDataStore.setDialogAnswered(true)
}

suspend fun onYesNoDialogSelectionTellaRix(viewModel: ScoringViewModel) {
    val tellaRixManager = viewModel.tellaRixManager
    tellaRixManager.connect()
}
