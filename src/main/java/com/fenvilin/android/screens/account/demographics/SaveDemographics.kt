/*
 * Sends the pending birth year and gender to the player repository, then signals that demographics
 * are finished.
 */
package com.fenvilin.android.screens.account.demographics

internal suspend fun saveDemographics(viewModel: DemographicsViewModel) {
    val birthYear = viewModel.pendingBirthYear
    val gender = viewModel.pendingGender
    viewModel.playerRepository.setGender(birthYear = birthYear, gender = gender)
    viewModel.eventChannel.send(DemographicsFinishedEvent)
}
