/*
 * Shows one player's details. playerScreen connects ViewPlayerViewModel to a scaffold with a
 * pinned top bar. PlayerContent turns the view model's LiveData state into a loader or the
 * details, and ViewPlayerBody lays out the photo, the name editor, the save button, the round
 * count and the optional community profile button. Edits and clicks go back to the view model. Of
 * the events on its channel, only ToCommunityProfile leads anywhere, by navigating with its args.
 */
package app.players.screen

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.theme2.LocalThemeColors
import app.ui.players.MultiPlayerPhotoView
import app.ui.state.PlayerIdentity
import com.fenvilin.android.R
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.screens.players.view.ViewPlayerViewModel
import com.fenvilin.android.ui.app_bar.FenviLinCenterAlignedTopAppBar
import com.fenvilin.android.utils.ObserveAsEvents
import kotlinx.coroutines.flow.receiveAsFlow
import app.navigation5.ToCommunityProfile
import com.fenvilin.android.screens.players.CommunityProfileClickedCallback
import androidx.compose.runtime.remember
import scaffold.AppScaffold
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle

// MARK: - Main Compose Screen

@Composable
fun androidx.compose.animation.SharedTransitionScope.playerScreen(
    activity: Activity?,
    navController: NavController,
    animatedVisibilityScope: androidx.compose.animation.AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    viewModel: ViewPlayerViewModel = hiltViewModel(),
) {
    // receiveAsFlow gives each channel event to a single collector and does not replay it to later
    // ones.
    val navigationEvents = viewModel.eventChannel.channel.receiveAsFlow()
    // Events of any other type are received and dropped.
    ObserveAsEvents(navigationEvents, null) { event ->
        if (event is ToCommunityProfile) navController.navigate(event.args)
    }

    // A pinned bar stays in place while the content scrolls. The nestedScroll modifier below still
    // passes it the scroll, so it can react to content moving under it.
    val scaffoldState = TopAppBarDefaults.pinnedScrollBehavior()
    AppScaffold(
        modifier = modifier.nestedScroll(scaffoldState.nestedScrollConnection),
        topBar = {
            ViewPlayerTopBar(
                activity = activity,
                navController = navController,
                scrollBehavior = scaffoldState,
            )
        },
        content = { padding ->
            PlayerContent(viewModel, Modifier.padding(padding))
        },
    )
}

/** The player screen's bar: its title and the way back. */
@Composable
fun ViewPlayerTopBar(activity: Activity?, navController: NavController, scrollBehavior: TopAppBarScrollBehavior) {
    // navigateUp returns false when there is nothing to go back to, for example when this screen
    // started the graph. In that case the activity is finished, if there is one.
    FenviLinCenterAlignedTopAppBar(
        title = { Text(stringResource(R.string.player_view_title)) },
        scrollBehavior = scrollBehavior,
        navigationIcon = {
            IconButton(onClick = { if (!navController.navigateUp()) activity?.finish() }) {
                Icon(painterResource(R.drawable.ic_arrow_back), stringResource(R.string.general_back))
            }
        },
    )
}

/** The view model's state: a loader until the player is read, then the player's details. */
@Composable
fun PlayerContent(viewModel: ViewPlayerViewModel, modifier: Modifier = Modifier) {
    // The initial value Loading covers the frames before the LiveData first delivers, so the
    // screen starts with the loading state and never with null.
    val state by viewModel.state.observeAsState(ScreenState.Loading)
    // The content lambda receives the screen state typed as ViewPlayerScreenState.
    BaseScreen<ViewPlayerScreenState>(state, modifier) {
        // remember(viewModel) keeps one callback object across recompositions and makes a new one
        // only for a different view model.
        playerDetailsContent(
            it,
            onUpdatePlayerClicked = viewModel::onUpdatePlayerClicked,
            onPlayerNameUpdated = viewModel::onPlayerNameUpdated,
            onCommunityProfileButtonClicked = remember(viewModel) { CommunityProfileClickedCallback(viewModel) },
        )
    }
}

// MARK: - Main Layout Renderer

@Composable
fun playerDetailsContent(
    state: ViewPlayerScreenState,
    onUpdatePlayerClicked: () -> Unit,
    onPlayerNameUpdated: (String) -> Unit,
    onCommunityProfileButtonClicked: () -> Unit,
) {
    // Only forwards to ViewPlayerBody, with the same callbacks.
    ViewPlayerBody(
        state = state,
        onPlayerNameUpdated = onPlayerNameUpdated,
        onUpdatePlayerClicked = onUpdatePlayerClicked,
        onCommunityProfileButtonClicked = onCommunityProfileButtonClicked,
    )
}

/**
 * The player's photo, the name field with the update button (enabled for a changed name that is
 * not blank and that the view model will save), the number of rounds, and the community profile
 * of a player with an account.
 */
@Composable
fun ViewPlayerBody(
    state: ViewPlayerScreenState,
    onPlayerNameUpdated: (String) -> Unit,
    onUpdatePlayerClicked: () -> Unit,
    onCommunityProfileButtonClicked: () -> Unit,
) {
    Column(Modifier.fillMaxSize().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // The identity is built from the image URL alone. 96 is the size passed to the photo view.
        MultiPlayerPhotoView(PlayerIdentity(state.playerImageUrl), 96)
        // Shown only when the player has a username, prefixed with @. For example, golfer shows as
        // @golfer.
        state.username?.let { Text("@$it", color = LocalThemeColors.current.secondaryText) }
        Spacer(Modifier.height(16.dp))
        // The field shows only state.playerName. Each keystroke goes to onPlayerNameUpdated, and
        // the text changes on screen only after the view model writes the new name back into
        // state.
        OutlinedTextField(
            value = state.playerName,
            onValueChange = onPlayerNameUpdated,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.player_name_label)) },
            singleLine = true,
        )
        // Whether the button is enabled and whether it shows a loader both come from state, so
        // this layout makes no checks of its own.
        AppButton(
            ButtonState(ButtonStyle.Primary, stringResource(R.string.save), isEnabled = state.enableUpdatePlayerButton, showLoader = state.showLoader),
            onUpdatePlayerClicked,
            Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(16.dp))
        // The count is passed twice: first to pick the plural form, then as the number formatted
        // into it. For example, 1 picks the singular text and 5 the plural text showing 5.
        Text(
            pluralStringResource(R.plurals.community_profile_detail_d_rounds_played, state.numTotalScorecards, state.numTotalScorecards),
            style = MaterialTheme.typography.bodyLarge,
            color = LocalThemeColors.current.textColor,
        )
        // The community profile button appears only when the state flag is set.
        if (state.showCommunityProfileButton) {
            AppButton(ButtonState(ButtonStyle.Secondary, stringResource(R.string.player_view_community_profile)), onCommunityProfileButtonClicked, Modifier.fillMaxWidth())
        }
    }
}
