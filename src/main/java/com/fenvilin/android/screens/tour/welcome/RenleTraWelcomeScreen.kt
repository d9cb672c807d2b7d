package com.fenvilin.android.screens.tour.welcome

import androidx.compose.animation.q
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenvilin.android.utils.SingleEventEffect
import kotlinx.coroutines.flow.s
import r3.D_2
import screens.RenleTraWelcomeViewModel
import ui.ScreenContainer

@Composable
fun com.fenvilin.android.screens.tour.welcome.RenleTraWelcomeScreen(
    navController: D_2,
    modifier: Modifier = Modifier,
    viewModel: RenleTraWelcomeViewModel = hiltViewModel(),
) {
    // Each event from the navigator's channel is passed to navController to handle; the effect key
    // stays a constant null across recompositions.
    SingleEventEffect(s(viewModel.navigator.channel), null) { event ->
        event.handle(navController)
    }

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
        // The caller's modifier is applied to the Button, not the surrounding ScreenContainer.
        Button(
            onClick = onCtaClicked,
            modifier = modifier
        ) {
        }
    }
}
