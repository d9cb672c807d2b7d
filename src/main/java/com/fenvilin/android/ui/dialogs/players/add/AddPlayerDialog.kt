/*
 * Shows a dialog with three ways to add a player: nearby search, search by username, or creating a
 * new player. A tap on a row only calls a view model method. The view model answers on its events
 * flow, and the collector at the top turns each event into one of the callbacks passed in.
 * Navigation and the account notification sheet are therefore driven by what the view model emits,
 * not by the click itself. The dialog is composed only while the local sheet flag stays false.
 */
package com.fenvilin.android.ui.dialogs.players.add

import addplayer.AddPlayerAnalyticsEvent
import addplayer.AddPlayerDestination
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.regasoftware.fenvilin.R
import app.ui.compose5.DismissibleDialog

@Composable
fun AddPlayerDialog(
    toFindNearby: () -> Unit,
    toFindByUsername: () -> Unit,
    toCreatePlayer: () -> Unit,
    showAccountNotificationSheet: (MixpanelEventSource) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AddPlayerDialogViewModel = hiltViewModel()
) {
    // Keyed on a constant, so collection starts once when the dialog enters composition and keeps
    // running until it leaves; recompositions do not restart it.
    LaunchedEffect(true) {
        viewModel.events.collect {
            // The three destinations map one-to-one to the navigation callbacks, while an
            // AddPlayerAnalyticsEvent is matched by type and hands its source to the sheet
            // callback.
            when (it) {
                AddPlayerDestination.FIND_NEARBY -> toFindNearby()
                AddPlayerDestination.FIND_BY_USERNAME -> toFindByUsername()
                AddPlayerDestination.CREATE_PLAYER -> toCreatePlayer()
                is AddPlayerAnalyticsEvent -> showAccountNotificationSheet(it.source)
            }
        }
    }

    // Remembered across recompositions and starts false; while it is true, no dialog content is
    // composed at all.
    val shouldShowAccountNotificationsSheet = remember { mutableStateOf(false) }
    if (!shouldShowAccountNotificationsSheet.value) {
        DismissibleDialog(
            onDismiss = onDismiss,
            modifier = modifier
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // clickable is applied before padding, so the 8.dp padding is part of the tappable
                // area of each row.
                GenericListItem(
                    name = stringResource(id = R.string.find_player_nearby_title),
                    image = painterResource(id = R.drawable.ic_compass),
                    modifier = Modifier
                        .clickable { viewModel.onFindNearbyClicked() }
                        .padding(8.dp)
                )
                GenericListItem(
                    name = stringResource(id = R.string.find_player_username_title),
                    image = painterResource(id = R.drawable.ic_magnifying_glass),
                    modifier = Modifier
                        .clickable { viewModel.onFindByUsername() }
                        .padding(8.dp)
                )
                GenericListItem(
                    name = stringResource(id = R.string.players_create),
                    imageUrl = null,
                    modifier = Modifier
                        .clickable { viewModel.onCreatePlayerClicked() }
                        .padding(8.dp)
                )
            }
        }
    }
}
