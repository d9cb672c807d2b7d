/*
 * Builds the profile screen. ProfileScreen collects the view model's navigation and activity event
 * channels, passes lifecycle events to it and observes its state LiveData. BaseScreen receives
 * that state and hands each ProfileViewState to a ProfileScreenContent object. That object chooses
 * the logged-in or logged-out layout by the state's type and wires every user action back to the
 * same view model, so the view model is the one shared owner of state and behaviour. A separate
 * ProfileScreenContent function wraps the logged-in content in pull-to-refresh.
 */
package com.fenvilin.android.screens.profile

import androidx.compose.runtime.Composable
import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import ui.buttons.AppButton
import ui.buttons.ButtonState
import ui.buttons.ButtonStyle
import com.fenvilin.android.R
import com.fenvilin.android.surveys.TalsanoScreenTracking
import com.fenvilin.android.utils.ObserveAsEvents
import androidx.lifecycle.viewModelScope
import composables.OnLifecycleEvent
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import navigation.serializers.ProfileGraph
import profilestate.HasAccountViewState
import profilestate.LoggedOutViewState
import profilestate.ProfileViewState
import app.theme2.LocalThemeColors
import app.theme2.bodyStyle
import app.theme2.titleStyle
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ScreenState

/**
 * Implements the composable function type as a class that holds the view model, so it can be
 * passed and called like a content lambda; the screen builds a new instance for each content call
 * and invokes it at once.
 */
class ProfileScreenContent(
    val viewModel: ProfileViewModel
) : @Composable (ProfileViewState) -> Unit {
    /**
     * The tab callback is wrapped in a launch on the view model's viewModelScope, so the work runs
     * in a coroutine tied to the view model's lifetime rather than to this composition; the other
     * callbacks are plain method references.
     */
    @Composable
    override fun invoke(state: ProfileViewState) {
        // Picks the layout from the runtime type of the state. The logged-out layout gets only the
        // create-account and sign-in callbacks.
        when (state) {
            is HasAccountViewState -> LoggedInContent(
                state = state,
                onTabClicked = { viewModel.viewModelScope.launch { viewModel.onTabClicked(it) } },
                onEditProfileClicked = viewModel::onEditProfileClicked,
                onMenuActionClicked = viewModel::onMenuActionClicked,
                onSwipeRefresh = viewModel::refreshState,
                onConnectionsClicked = viewModel::onConnectionsButtonClicked,
                onThrowsRowClicked = viewModel::onThrowsClick,
            )
            is LoggedOutViewState -> LoggedOutContent(
                state = state,
                onCreateAccountClicked = viewModel::onCreateAccountClicked,
                onLogInClicked = viewModel::onLogInClicked
            )
        }
    }
}

/**
 * The refresh indicator follows state.isRefreshing, so it stays visible until the view model emits
 * a state with that flag cleared, whatever onRefresh does.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreenContent(
    state: HasAccountViewState,
    onTabClicked: (ProfileScreenState.HasAccountScreenState.ViewState.ViewType) -> Unit,
    onProfileClicked: () -> Unit,
    onMenuActionClicked: (Any?) -> Unit,
    onRefresh: () -> Unit,
    onConnectionsClicked: () -> Unit,
    onThrowsRowClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the drag and indicator position survive recomposition while the state updates.
    val pullToRefreshState = rememberPullToRefreshState()
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = onRefresh,
        modifier = modifier,
        state = pullToRefreshState
    ) {
        // Callbacks pass through unchanged; the caller's modifier goes on the refresh box, not on
        // the content.
        ProfileContent(
            state = state,
            onProfileClicked = onProfileClicked,
            onTabClicked = onTabClicked,
            onMenuActionClicked = onMenuActionClicked,
            onConnectionsClicked = onConnectionsClicked,
            onThrowsRowClicked = onThrowsRowClicked,
        )
    }
}

/**
 * Shows the header name at the top, with an image, an explanation and two buttons centred in the
 * space below it.
 */
@Composable
fun LoggedOutContent(
    state: LoggedOutViewState,
    onCreateAccountClicked: () -> Unit,
    onLogInClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The 20dp padding applies to both the header block and the centred block.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalThemeColors.current.background)
            .padding(20.dp)
    ) {
        // The 20dp spacer pushes the header name down from the top edge before the vertically
        // centred row.
        Column {
            Spacer(Modifier.height(20.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = state.header.name,
                    color = LocalThemeColors.current.textPrimary,
                    style = MaterialTheme.typography.titleStyle
                )
            }
        }
        // weight(1f) gives this column all the height left after the header, so Arrangement.Center
        // centres its children in that remainder rather than on the whole screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a null contentDescription, accessibility services treat the image as
            // decorative.
            Image(
                painter = painterResource(2131231001),
                contentDescription = null,
                modifier = Modifier.size(175.dp)
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.profile_logged_out_body),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = LocalThemeColors.current.textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyStyle
            )
            Spacer(Modifier.height(18.dp))
            // The create-account button spans 0.7 of the column width; on a 360dp-wide screen,
            // 20dp padding per side leaves a 320dp column, giving a 224dp button.
            AppButton(
                ButtonState(
                    ButtonStyle.Primary,
                    stringResource(R.string.profile_logged_out_create_account_button)
                ),
                onCreateAccountClicked,
                Modifier.fillMaxWidth(0.7f)
            )
            Spacer(Modifier.height(4.dp))
            // No modifier is passed, so the log-in button keeps AppButton's default width.
            AppButton(
                ButtonState(
                    ButtonStyle.Tertiary,
                    stringResource(R.string.profile_logged_out_login_button)
                ),
                onLogInClicked
            )
        }
    }
}

/**
 * Screen entry point. It binds the view model's events and state to navigation and draws the state
 * through BaseScreen.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ProfileScreen(
    activity: Activity?,
    navController: NavController,
    graphArgs: ProfileGraph,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    model: ProfileViewModel = hiltViewModel(),
) {
    TalsanoScreenTracking(app.ui.screens4.ProfileScreen.INSTANCE)
    // remember(model) keeps one flow per view model across recompositions; with receiveAsFlow,
    // each channel element reaches a single collector once, so each navigation event is handled
    // one time.
    ObserveAsEvents(remember(model) { model.navigationEvents.channel.receiveAsFlow() }, null) { event ->
        handleProfileNavigation(event, navController, activity)
    }
    // Activity events go back to the view model together with the activity, which may be null.
    ObserveAsEvents(remember(model) { model.activityEvents.channel.receiveAsFlow() }, null) { event ->
        model.onActivityEvent(activity, event)
    }
    // Each resume (back from the profile edit, for one) rebuilds the state from the account.
    OnLifecycleEvent(null) { event -> model.onLifecycleEvent(event) }
    // ScreenState.Loading is the value until the LiveData delivers its first state.
    val uiState = model.stateLiveData.observeAsState(ScreenState.Loading)
    // The banner and dialog callbacks all route to the view model, and the content lambda draws
    // whatever ProfileViewState BaseScreen passes it.
    BaseScreen<ProfileViewState>(
        state = uiState.value,
        modifier = modifier,
        onLocalNotificationBannerDismissed = model::onLocalNotificationBannerDismissed,
        onOkayDialogDismissed = model::onOkayDialogDismissed,
        onYesNoDialogSelection = model::onYesNoDialogSelection,
        onYesNoDialogDismissed = model::onYesNoDialogDismissed,
    ) { content ->
        ProfileScreenContent(model)(content)
    }
}

