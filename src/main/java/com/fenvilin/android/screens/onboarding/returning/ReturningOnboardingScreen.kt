/*
 * Renders the returning-user onboarding flow, which walks through a location permission step and a
 * notification permission step. LogInOnboardingScreen connects the view model: its permission
 * request events flip local flags that compose the matching permission request, whose grant or
 * deny result goes back to the view model, while navigation events are handled with the activity
 * and NavController. The observed screen state drives LogInOnboardingContent, which crossfades the
 * current step above a bottom Next button that asks the view model for that step's permission
 * request.
 */
package com.fenvilin.android.screens.onboarding.returning

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import ui.buttons.ButtonState
import buttons.ButtonStateType
import buttons.StyledStateButton
import com.fenvilin.android.R
import com.fenvilin.android.utils.SingleEventEffect
import com.fenvilin.android.utils.ext.RequestLocationPermissions
import com.fenvilin.android.utils.ext.RequestNotificationPermissions
import kotlinx.coroutines.flow.receiveAsFlow
import layouts.ScreenStateContent
import onboarding.RequestLocationPermissionsEvent
import onboarding.RequestNotificationPermissionsEvent
import onboarding.ReturningOnboardingScreenState
import screenstate.ScreenState
import app.theme2.LocalThemeColors

/**
 * Draws a full-width button in the theme's primary colors with 8dp of space below it, passing
 * onClick through unchanged.
 */
@Composable
fun ReturningOnboardingPrompt(
    onClick: () -> Unit,
) {
    Column {
        StyledStateButton(
            state = ButtonState(
                buttonType = ButtonStateType.CUSTOM(
                    bgColor = LocalThemeColors.current.primary,
                    textColor = LocalThemeColors.current.onPrimary
                ),
                text = stringResource(R.string.returning_onboarding_prompt)
            ),
            onClick = onClick,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(8.dp))
    }
}

@Composable
fun AnimatedContentScope.LogInOnboardingScreen(
    activity: Activity,
    navController: NavController,
    modifier: Modifier = Modifier,
    viewModel: ReturningOnboardingViewModel = hiltViewModel(),
) {
    // Takes navigation events from the view model's channel and handles each one with the activity
    // and NavController it needs.
    SingleEventEffect(viewModel.navigationEvents.channel.receiveAsFlow(), null) { event ->
        event.handle(activity, navController)
    }

    // The flag survives recomposition through remember, and while it is true the location request
    // composable stays composed and reports to the view model's grant and deny handlers.
    var requestLocationPermissions by remember { mutableStateOf(false) }
    if (requestLocationPermissions) {
        RequestLocationPermissions(
            viewModel::onLocationPermissionsGranted,
            viewModel::onLocationPermissionsDenied,
        )
    }

    // Uses the same pattern as the location flag, for the notification permission request.
    var requestNotificationPermissions by remember { mutableStateOf(false) }
    if (requestNotificationPermissions) {
        RequestNotificationPermissions(
            viewModel::onNotificationPermissionsGranted,
            viewModel::onNotificationPermissionsDenied,
        )
    }

    // The view model asks for a permission request; the request composables above pick it up
    SingleEventEffect(viewModel.permissionRequestEvents.channel.receiveAsFlow(), null) { event ->
        when (event) {
            RequestLocationPermissionsEvent -> requestLocationPermissions = true
            RequestNotificationPermissionsEvent -> requestNotificationPermissions = true
        }
    }

    // The screen starts from Loading until the view model's LiveData emits a value.
    val screenState by viewModel.screenState.observeAsState(ScreenState.Loading)
    ScreenStateContent(screenState) { contentState: ReturningOnboardingScreenState ->
        LogInOnboardingContent(
            state = contentState,
            onNextClicked = viewModel::onNextClicked,
            modifier = modifier,
        )
    }
}

@Composable
fun LogInOnboardingContent(
    state: ReturningOnboardingScreenState,
    onNextClicked: () -> Unit,
    modifier: Modifier
) {
    // An empty back handler consumes system back presses, so back does nothing while this content
    // is shown.
    BackHandler {}
    Scaffold(
        modifier = modifier,
        containerColor = Color.Transparent
    ) { paddingValues ->
        Column(Modifier.padding(paddingValues)) {
            // weight(1f) gives the step all the height the prompt does not take, which pushes the
            // button to the bottom of the column.
            AnimatedOnboardingStep(
                state = state,
                modifier = Modifier.weight(1f)
            )
            ReturningOnboardingPrompt(onClick = onNextClicked)
        }
    }
}

@Composable
fun AnimatedOnboardingStep(
    state: ReturningOnboardingScreenState,
    modifier: Modifier
) {
    // Keyed on currentStep, so when the step changes from LOCATION_PERMS to NOTIFICATION_PERMS the
    // old step fades out while the new one fades in.
    AnimatedContent(
        targetState = state.currentStep,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "step-anim"
    ) { step ->
        when (step) {
            ReturningOnboardingSteps.LOCATION_PERMS -> LocationPermissionsStep(state)

            ReturningOnboardingSteps.NOTIFICATION_PERMS -> NotificationPermissionsStep(state)
        }
    }
}
