/*
 * Draws the More tab: MoreScreen routes the view model's one-shot events to a handler built from
 * the activity and NavController, watches the view model's screen state, and passes the content
 * through BaseScreen to MoreScreenContent. MoreScreenContent turns each content item into one
 * lazy-list entry, in list order, and then adds the social footer. A row tap goes from MoreRow's
 * click to the remembered row callback, carrying the row's type. The two footer buttons call the
 * view model directly, and it posts an OpenSocialEvent on the same events channel.
 */
package com.fenvilin.android.screens.more

import android.app.Activity
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.regasoftware.fenvilin.R
import com.fenvilin.android.utils.ObserveAsEvents
import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import morestate.MoreListRowItem
import kotlinx.coroutines.flow.receiveAsFlow
import morestate.ContentState
import morestate.MoreScreenContentItem

/**
 * The More tab's first screen (MainActivityCallback's MoreGraph start): the view model's state through
 * [BaseScreen], its rows followed by the social footer; a row opens its screen or link.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.MoreScreen(
    activity: Activity,
    navController: NavController,
    modifier: Modifier = Modifier,
    viewModel: MoreViewModel = hiltViewModel<MoreViewModel>(),
) {
    // The screen's events (the rows' screens and links, the social apps) go to MoreScreenKtMoreScreen1.
    val onEvent = remember(activity, navController) { MoreScreenKtMoreScreen1(activity, navController) }
    // receiveAsFlow hands each sent event to a single collector, so each event is handled once.
    ObserveAsEvents(viewModel.events.channel.receiveAsFlow(), null) { onEvent(it) }
    // Loading is used only until the LiveData delivers a value, and the view model creates that
    // LiveData already holding the built list.
    val state by viewModel.screenState.observeAsState(ScreenState.Loading)
    // Callbacks in the order rows, Instagram, Facebook (MoreScreenKtMoreScreen7's).
    val onRowSelected = remember(viewModel) {
        // Because it is keyed on the view model, the same callback object is passed on every
        // recomposition.
        MoreScreenKtMoreScreen71(viewModel)
    }
    BaseScreen<ContentState>(state = state, modifier = modifier) { content ->
        MoreScreenContent(content, onRowSelected, viewModel::onInstagramClicked, viewModel::onFacebookClicked)
    }
}

@Composable
fun MoreScreenContent(
    contentState: ContentState,
    onRowSelected: (MoreScreenState.MoreListRowType) -> Unit,
    onInstagramClicked: () -> Unit,
    onFacebookClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier.fillMaxSize()) {
        // Entries follow contentState.items exactly. For a signed-in Pro account, the view model's
        // list gives Header, PROFILE, FRIENDS, SETTINGS, Header and so on, with no UPGRADE row,
        // and the column shows the same order.
        contentState.items.forEach { item ->
            when (item) {
                is MoreScreenContentItem.Header -> item { MoreHeader(stringResource(item.title)) }
                is MoreScreenContentItem.Row -> item {
                    // The icon comes from the content item, and the title comes later from the
                    // type. Each row's click lambda is remembered and is rebuilt only when the
                    // callback or the item changes.
                    MoreRow(MoreListRowItem(item.type, item.icon), remember(onRowSelected, item) { MoreScreenKtMoreScreen91Lambda(onRowSelected, item) })
                }
                // Update items add no entry, so they take no slot in the list.
                MoreScreenContentItem.Update -> {}
            }
        }
        // The footer is always last: Instagram, then Facebook, then the caption.
        item { MoreSocialFooter(onInstagramClicked, onFacebookClicked) }
    }
}

/** A row of the list: its icon and title; a tap reports the row's type. */
@Composable
fun MoreRow(item: MoreListRowItem, onSelect: (MoreScreenState.MoreListRowType) -> Unit) {
    // clickable comes before padding, so the padded area is part of the touch target.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = remember(onSelect, item) { MoreScreenKtMoreRow11(onSelect, item) }).padding(horizontal = 12.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no content description because the title beside it names the row.
        Icon(painterResource(item.icon), null, Modifier.size(20.dp))
        Spacer(Modifier.width(16.dp))
        // The title is the type's string resource, whatever icon the item carries.
        Text(stringResource(item.type.title), style = MaterialTheme.typography.bodyLarge)
    }
}

@Composable
fun MoreHeader(text: String) {
    // The header has 24 dp of padding above and 8 dp below, which separates it from the previous
    // section and keeps it close to its own rows.
    Text(
        text,
        Modifier.fillMaxWidth().padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 8.dp),
        style = MaterialTheme.typography.titleMedium,
    )
}

@Composable
fun MoreSocialFooter(onInstagramClicked: () -> Unit, onFacebookClicked: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(top = 24.dp, bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row {
            // Both buttons are 40 dp with a 12 dp gap between them, and Instagram is on the left.
            IconButton(onInstagramClicked, Modifier.size(40.dp)) {
                Icon(painterResource(R.drawable.ic_instagram), null)
            }
            Spacer(Modifier.width(12.dp))
            IconButton(onFacebookClicked, Modifier.size(40.dp)) {
                Icon(painterResource(R.drawable.ic_facebook), null)
            }
        }
        Spacer(Modifier.height(12.dp))
        // The caption sits 12 dp below the buttons.
        Text(stringResource(R.string.more_social), style = MaterialTheme.typography.bodySmall)
    }
}
