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
import androidx.compose.runtime.LaunchedEffect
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
import com.fenvilin.android.utils.ext.openExternalApp
import com.regasoftware.fenvilin.R
import events.EventChannel
import kotlinx.coroutines.flow.receiveAsFlow
import morestate.ContentState
import morestate.MoreScreenContentItem

/**
 * The More tab's first screen (MainActivityCallback's MoreGraph start): the view model's state through
 * [BaseScreen], its list followed by the social footer.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.MoreScreen(
    activity: Activity,
    navController: NavController,
    modifier: Modifier = Modifier,
    viewModel: MoreViewModel = hiltViewModel<MoreViewModel>(),
) {
    MoreEventHandler(viewModel.events, activity)
    val state by viewModel.screenState.observeAsState(ScreenState.Loading)
    BaseScreen<ContentState>(state = state, modifier = modifier) { content ->
        MoreScreenContent(content, viewModel::onInstagramClicked, viewModel::onFacebookClicked)
    }
}

/** Opens the social network a footer button asked for: its app when installed, else its web page. */
@Composable
fun MoreEventHandler(events: EventChannel<Any>, activity: Activity) {
    LaunchedEffect(events) {
        events.channel.receiveAsFlow().collect { event ->
            if (event !is OpenSocialEvent) return@collect
            when (event.social) {
                MoreViewModel.Social.Facebook -> activity.openExternalApp(
                    "com.facebook.katana", "fb://page/100000000000000", "https://www.facebook.com/exampleapp")
                MoreViewModel.Social.Instagram -> activity.openExternalApp(
                    "com.instagram.android", "https://instagram.com/_u/exampleapp", "https://instagram.com/exampleapp")
            }
        }
    }
}

@Composable
fun MoreScreenContent(
    contentState: ContentState,
    onInstagramClicked: () -> Unit,
    onFacebookClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(modifier.fillMaxSize()) {
        contentState.items.forEach { item ->
            when (item) {
                is MoreScreenContentItem.Header -> item { MoreHeader(stringResource(item.title)) }
            }
        }
        // The footer is always last: Instagram, then Facebook, then the caption.
        item { MoreSocialFooter(onInstagramClicked, onFacebookClicked) }
    }
}

@Composable
fun MoreHeader(text: String) {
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
            IconButton(onInstagramClicked, Modifier.size(40.dp)) {
                Icon(painterResource(R.drawable.ic_instagram), null)
            }
            Spacer(Modifier.width(12.dp))
            IconButton(onFacebookClicked, Modifier.size(40.dp)) {
                Icon(painterResource(R.drawable.ic_facebook), null)
            }
        }
        Spacer(Modifier.height(12.dp))
        Text(stringResource(R.string.more_social), style = MaterialTheme.typography.bodySmall)
    }
}
