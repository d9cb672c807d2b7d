/*
 * Shows the tour's welcome step as a single continue button inside a ScreenContainer. A click goes
 * to the view model's onNextClicked. The events the view model then puts on its channel are
 * collected here, and each one is handled against the NavController.
 */
package com.fenvilin.android.screens.tour.welcome

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenvilin.android.utils.SingleEventEffect
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.fenvilin.android.R
import kotlinx.coroutines.flow.receiveAsFlow
import screens.RenleTraWelcomeViewModel
import ui.ScreenContainer

@Composable
fun SharedTransitionScope.RenleTraWelcomeScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    viewModel: RenleTraWelcomeViewModel = hiltViewModel(),
) {
    // Each event from the view model's channel is passed to navController to handle.
    SingleEventEffect(viewModel.stateHolder.channel.receiveAsFlow()) { event ->
        event.handle(navController)
    }

    // The caller's modifier is applied to the button, not to the container around it.
    CtaButton(
        onCtaClicked = viewModel::onNextClicked,
        modifier = modifier
    )
}

@Composable
fun CtaButton(
    onCtaClicked: () -> Unit,
    modifier: Modifier
) {
    ScreenContainer {
        Button(
            onClick = onCtaClicked,
            modifier = modifier
        ) {
            Text(stringResource(R.string.upgrade_continue))
        }
    }
}
