/*
 * Connects the onboarding questions to the demographics view model. Choosing a birth year or
 * gender stores it as pending and passes viewModel.buildState() to screenState.j. Save does the
 * same, then runs saveDemographics. Skip sends DemographicsFinishedEvent right away.
 */
package com.fenvilin.android.screens.account.demographics

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import onboarding.OnboardingQuestions

@Composable
fun DemographicsScreenContent(
    contentState: DemographicsScreenState,
    paddingValues: PaddingValues,
    viewModel: DemographicsViewModel
) {
    OnboardingQuestions(
        modifier = Modifier.padding(paddingValues),
        state = contentState,
        onSaveClicked = {
            viewModel.hasMadeGenderUpdate = true
            viewModel.screenState.j(viewModel.buildState())
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // This runs on the IO dispatcher inside viewModelScope, so the save is cancelled
                // if the view model is cleared. hasMadeGenderUpdate is set here on save, while
                // hasMadeBirthYearUpdate is set when a year is selected.
                saveDemographics(viewModel = viewModel)
            }
        },
        onSkipClicked = { viewModel.eventChannel.send(DemographicsFinishedEvent) },
        onBirthYearSelected = { birthYear ->
            viewModel.hasMadeBirthYearUpdate = true
            viewModel.pendingBirthYear = birthYear
            viewModel.screenState.j(viewModel.buildState())
        },
        onGenderSelected = { gender ->
            viewModel.pendingGender = gender
            viewModel.screenState.j(viewModel.buildState())
        }
    )
}
