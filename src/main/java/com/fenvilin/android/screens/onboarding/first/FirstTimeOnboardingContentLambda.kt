/*
 * Renders the onboarding scaffold for a given state and routes each of its callbacks to the view
 * model: advancing, going back, edits to experience or motivation that republish state, and the
 * location-permission result that marks onboarding finished before advancing.
 */
package com.fenvilin.android.screens.onboarding.first

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import compose.state.FirstTimeOnboardingScreenState
import onboardingstate.ShowCreateRoundPrompt
import onboardingstate.ShowNotificationsPrompt
import app.course.display.DispatchAction

/**
 * Holds the view model, dismissal callback and modifier so the screen can be invoked as a
 * composable with only the current state.
 */
class FirstTimeOnboardingContentLambda(val viewModel: FirstTimeOnboardingViewModel, val onDismiss: () -> Unit, val modifier: Modifier) {
    @Composable
    public operator fun invoke(contentState: FirstTimeOnboardingScreenState) {
        FirstTimeOnboardingScaffold(
            contentState = contentState,
            onAction = DispatchAction(
                contentState = contentState,
                viewModel = viewModel,
                onDismiss = onDismiss,
                24,
            ),
            onAdvance = {
                val events = viewModel.events
                when (viewModel.currentStep) {
                    // On the location and round primer steps, advancing sends a prompt event
                    // instead of moving the step; every other step advances directly.
                    OnboardingStep.LOCATION_PRIMER ->
                        events.send(ShowNotificationsPrompt)
                    OnboardingStep.ROUND_PRIMER ->
                        events.send(ShowCreateRoundPrompt)
                    else -> viewModel.advance()
                }
            },
            onGoBack = {
                viewModel.goBack()
            },
            onExperienceChange = {
                viewModel.experience = it
                viewModel.publishState()
            },
            onMotivationChange = {
                viewModel.motivation = it
                viewModel.publishState()
            },
            onLocationPermissionHandled = {
                viewModel.isFinished = true
                viewModel.advance()
            },
            modifier = modifier,
        )
    }
}
