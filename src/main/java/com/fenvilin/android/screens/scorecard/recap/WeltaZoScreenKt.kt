package com.fenvilin.android.screens.scorecard.recap

import android.app.Activity
import android.graphics.Bitmap
import android.view.WindowManager
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.dialog2.YesNoNeutralDialogState
import app.scorecard.rating.RoundRatingPillboxState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.fenvilin.android.navigation.ComposeActivities
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.base.BaseScreen
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.screens.base.ScreenState
import com.fenvilin.android.surveys.TalsanoScreenTracking
import com.fenvilin.android.ui.dialogs.events.EventMessageDialog
import com.fenvilin.android.ui.dialogs.generic.YesNoNeutralDialog
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheet
import com.fenvilin.android.utils.SingleEventEffect
import composables.OnLifecycleEvent
import composables.ScorecardMenuBottomSheet
import kotlinx.coroutines.flow.receiveAsFlow
import com.fenvilin.android.ui.sheets.roundRatings.RoundRatingInfoBottomSheet
import scorecard.recap.NavigateWithArgs
import scorecard.recap.OpenUrl
import scorecard.recap.ShareBitmapAction
import scorecard.recap.ToCreateAccount
import scorecard.recap.ToLogIn
import scorecard.recap.WeltaZoScreenState
import scorecardsheets.ScorecardShareDialog
import sharing.ShareHelper
import app.theme2.LocalThemeColors
import app.ui.screens4.YourRoundRecapScreen

/**
 * Stateless body of the recap screen. Every dialog and sheet is driven only by `state`: a nullable
 * field shows its overlay when non-null, a boolean flag when true. Closing one depends on the
 * matching dismiss callback clearing that field in the state that is passed back in. Nothing here
 * stops several overlays from being composed at once if several fields are set together.
 */
@Composable
fun WeltaZoContent(
    state: WeltaZoScreenState,
    paddingValues: PaddingValues,
    onPersonalizeClicked: () -> Unit,
    onLeaderboardButtonClicked: () -> Unit,
    onEventMessageDialogDismissed: () -> Unit,
    onStatsDefinitionsClicked: () -> Unit,
    onCourseDetailsClicked: () -> Unit,
    onLayoutMapClicked: () -> Unit,
    onShowMyCourseStatsClicked: () -> Unit,
    onScorecardNotesClicked: () -> Unit,
    onEditDateTimeClicked: () -> Unit,
    onViewLeadboardClicked: () -> Unit,
    onPdgaRulesClicked: () -> Unit,
    onYesNoNeutralDialogDismissed: (String) -> Unit,
    onYesNoNeutralDialogSelection: (String, YesNoNeutralDialogState.Selection) -> Unit,
    onScorecardShareDialogDismissed: () -> Unit,
    onScorecardShareBitmapSelected: (Bitmap) -> Unit,
    onRoundRatingClicked: (RoundRatingPillboxState) -> Unit,
    onRoundRatingsLearnMoreClicked: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onPlayerClicked: (String) -> Unit,
    onMenuBottomSheetDismissed: () -> Unit,
    onRoundRatingInfoBottomSheetDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    state.yesNoNeutralDialogState?.let { dialogState ->
        YesNoNeutralDialog(
            dialogState,
            { selection, item -> onYesNoNeutralDialogSelection(selection, item) },
            { onYesNoNeutralDialogDismissed(it) }
        )
    }
    state.scorecardShareDialogState?.let { scorecardShareDialog ->
        ScorecardShareDialog(
            scorecardShareDialog,
            { onScorecardShareDialogDismissed() },
            { onScorecardShareBitmapSelected(it) }
        )
    }
    state.eventMessageDialogState?.let { eventMessageDialogState ->
        EventMessageDialog(
            eventMessageDialogState,
            { onEventMessageDialogDismissed() }
        )
    }
    // The menu's leaderboard entry always passes null, unlike the body, which can supply its own
    // argument through the same view-model handler.
    state.weltaZoMenuBottomSheetState?.let { menuState ->
        ScorecardMenuBottomSheet(
            menuState,
            onStatsDefinitionsClicked,
            onShowMyCourseStatsClicked,
            onScorecardNotesClicked,
            onEditDateTimeClicked,
            onViewLeadboardClicked,
            onCourseDetailsClicked,
            onLayoutMapClicked,
            onPdgaRulesClicked,
            onMenuBottomSheetDismissed,
        )
    }
    // Boolean-gated with no content state.
    if (state.showRoundRatingInfoBottomSheet) {
        RoundRatingInfoBottomSheet(
            onRoundRatingInfoBottomSheetDismissed,
            onRoundRatingsLearnMoreClicked,
            onLinkClicked
        )
    }
    Column(modifier = modifier.fillMaxSize()) {
        // The lambda's `showEventLeaderboard` is used, not `state.showEventLeaderboard`, so the
        // outgoing content keeps its old value while it fades out. `state` itself is always the
        // current one for both sides.
        Crossfade(targetState = state.showEventLeaderboard, label = "leaderboardOrRecap") { showEventLeaderboard ->
            WeltaZoBody(
                showEventLeaderboard,
                state,
                onPersonalizeClicked,
                onRoundRatingClicked,
                onPlayerClicked,
                onLeaderboardButtonClicked,
                paddingValues,
            )
        }
    }
}

/**
 * This is an extension on `SharedTransitionScope` so the top bar can take part in shared-element
 * transitions with the given `animatedVisibilityScope`. The default `hiltViewModel()` comes from
 * the current `ViewModelStoreOwner`, so the model outlives recomposition.
 */
@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
fun SharedTransitionScope.WeltaZoScreen(
    activity: Activity?,
    navController: NavController,
    animatedVisibilityScope: AnimatedVisibilityScope,
    modifier: Modifier = Modifier,
    model: WeltaZoViewModel = hiltViewModel(),
) {
    // Registers this screen for survey tracking every time it is composed into the tree.
    TalsanoScreenTracking(YourRoundRecapScreen.INSTANCE)
    // Keyed on `Unit`, this runs once each time the screen enters composition, not on
    // recomposition. It clears the keep-screen-on window flag so the display can time out here. A
    // null activity skips it.
    LaunchedEffect(Unit) {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    // `receiveAsFlow` hands each channel element to exactly one collector, once. A navigation
    // event is therefore consumed a single time and is not replayed after recomposition or a
    // configuration change.
    SingleEventEffect(remember(model) { model.navigationEvents.channel.receiveAsFlow() }) { event ->
        event.navigate(activity, navController)
    }
    // An image chosen for sharing goes out through the system share sheet.
    SingleEventEffect(remember(model) { model.shareEvents.channel.receiveAsFlow() }) { event ->
        if (event is ShareBitmapAction && activity != null && event.receiverType != null) {
            ShareHelper.shareBitmap(event.bitmap, activity, event.receiverType)
        }
    }
    // The same behavior instance feeds both the scaffold's nested scroll and the top bar. If
    // either gets a different instance, scrolling the body no longer updates the app bar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The loading state is shown until the LiveData first emits.
    val screenState by model.stateLiveData.observeAsState(ScreenState.Loading)
    val scaffoldModifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
    // The background is read from the theme colors composition local, so it follows the active
    // theme.
    val backgroundColor = LocalThemeColors.current.background
    // Almost every handler is a bound view-model reference.
    Scaffold(
        modifier = scaffoldModifier,
        topBar = {
            WeltaZoTopBar(model, activity, navController, animatedVisibilityScope, scrollBehavior)
        },
        containerColor = backgroundColor,
    ) { paddingValues ->
        BaseScreen<WeltaZoScreenState>(screenState) { state ->
            WeltaZoContent(
                state = state,
                paddingValues = paddingValues,
                onPersonalizeClicked = model::onPersonalizeClicked,
                onLeaderboardButtonClicked = model::onLeaderboardButtonClicked,
                onEventMessageDialogDismissed = model::onEventMessageDialogDismissed,
                onStatsDefinitionsClicked = model::onStatsDefinitionsClicked,
                onCourseDetailsClicked = model::onCourseDetailsClicked,
                onLayoutMapClicked = model::onLayoutMapClicked,
                onShowMyCourseStatsClicked = model::onShowMyCourseStatsClicked,
                onScorecardNotesClicked = model::onScorecardNotesClicked,
                onEditDateTimeClicked = model::onEditDateTimeClicked,
                onViewLeadboardClicked = model::onViewLeadboardClicked,
                onPdgaRulesClicked = model::onPdgaRulesClicked,
                onYesNoNeutralDialogDismissed = model::onYesNoNeutralDialogDismissed,
                onYesNoNeutralDialogSelection = model::onYesNoNeutralDialogSelection,
                onScorecardShareDialogDismissed = model::onScorecardShareDialogDismissed,
                onScorecardShareBitmapSelected = model::onScorecardShareBitmapSelected,
                onRoundRatingClicked = model::onRoundRatingClicked,
                onRoundRatingsLearnMoreClicked = model::onRoundRatingsLearnMoreClicked,
                onLinkClicked = model::onLinkClicked,
                onPlayerClicked = model::onPlayerClicked,
                onMenuBottomSheetDismissed = model::onMenuBottomSheetDismissed,
                onRoundRatingInfoBottomSheetDismissed = model::onRoundRatingInfoBottomSheetDismissed,
            )
        }
        // An account is needed for what was tapped: the sheet offers to create one or log in.
        (screenState as? ContentState<*>)?.accountRequiredState?.let { accountRequiredState ->
            AccountRequiredBottomSheet(
                accountRequiredState,
                model::onAccountRequiredSheetDismissed,
                model::onCreateAccountClicked,
                model::onLogInClicked,
            )
        }
    }
}

/** Leaves the recap for the event's destination: a screen or activity of the graph, or a link. */
internal fun NavigationEvent.navigate(activity: Activity?, navController: NavController) {
    when (this) {
        is NavigateWithArgs -> navController.navigate(args)
        is ToCreateAccount -> navController.navigate(ComposeActivities.Intro(true, false, false, analyticsSource))
        is ToLogIn -> navController.navigate(ComposeActivities.Intro(false, false, false, analyticsSource))
        is OpenUrl -> navController.navigate(ComposeScreens.WebView(url, ""))
        is LeaderboardNavigation -> navController.navigate(ComposeScreens.Leaderboard.Layout(courseId, layoutId, analyticsSource = analyticsSource))
        is EventLeaderboardNavigation -> leaderboardUrl?.let { navController.navigate(ComposeScreens.WebView(it, "")) }
    }
}
