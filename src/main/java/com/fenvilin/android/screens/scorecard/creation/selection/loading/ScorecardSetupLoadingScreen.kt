package com.fenvilin.android.screens.scorecard.creation.selection.loading

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Round setup's start while [ScorecardSetupLoadingViewModel] works out the first step
 * (ComposeScreens.ScorecardSetup.Loading): a progress indicator, then that step in its place.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ScorecardSetupLoadingScreen(
    activity: Activity,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: ScorecardSetupLoadingViewModel = hiltViewModel<ScorecardSetupLoadingViewModel>(),
) {
    ObserveAsEvents(remember(viewModel) { viewModel.navigationEvents.channel.receiveAsFlow() }) { event ->
        navController.navigate(event.screen) { popUpTo<ComposeScreens.ScorecardSetup.Loading> { inclusive = true } }
    }
    Box(modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
}
