package com.fenvilin.android.screens.event.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import app.eventdetails2.EventDetailsScreenState
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.event.details.league.EventDetailsScreen

/**
 * Renders the event details screen's state: loading, the error content with retry
 * (EventDetailsScreenSlot 1), or EventDetailsScreen on the loaded content with the view model's
 * banner.
 */
@Composable
fun EventDetailsContent(viewModel: EventDetailsViewModel, modifier: Modifier) {
    // Loading is the initial value, so the screen has a state to draw before the view model first
    // posts one.
    val uiState = viewModel.uiState.observeAsState(ScreenState.Loading).value
    BaseScreen(
        uiState,
        modifier,
        errorContent = { EventDetailsScreenSlot(viewModel, 1)() },
        onLocalNotificationBannerDismissed = viewModel::onLocalNotificationCloseClicked,
    ) { contentState: EventDetailsScreenState ->
        EventDetailsScreen(contentState, viewModel)
    }
}
