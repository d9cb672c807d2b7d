/*
 * Draws the recap shown after a round and connects it to its view model. WeltaZoScreen observes
 * the view model's state LiveData, forwards lifecycle events, and collects three one-shot event
 * channels for navigation, sharing and the activity-recognition permission. It hands each ready
 * state to WeltaZoContent, which composes every dialog or sheet the state currently asks for, then
 * a column of banners above a crossfade between the event leaderboard and the recap body. Each
 * user action goes back to the view model as a bound method reference. The view model answers with
 * a new state or a channel event, and the navigate extension and shareNamed turn those events into
 * navigation or a system send intent.
 */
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
import scorecardsheets.HandicapCalculationBottomSheet
import scorecard.recap.ImageViewerRoute
import scorecard.recap.NamedDestination
import app.screens.actions.AchievementShareDialogState
import app.scoring.dialogs.DialogOption
import app.sheets.conditions.ConditionsSheet
import banners.EventBanner
import banners.FreeRatingsAprilBanner
import com.fenvilin.android.networking.api.events.models.EventAdminAction
import com.fenvilin.android.ui.dialogs.sharing.AchievementShareDialog
import com.fenvilin.android.ui.sheets.achievement.AchievementBottomSheet
import com.fenvilin.android.ui.sheets.course.ratings.CourseRatingBottomSheet
import com.fenvilin.android.ui.sheets.roundRatings.RoundRatingErrorBottomSheet
import com.google.accompanist.permissions.rememberPermissionState
import deletion.DeleteScorecardDialog
import dialogs.EventAdminBottomSheet
import personalization.PersonalizedPromptBottomSheet
import stepcounting.StepCountingPromptDialog
import teams.TeamListBottomSheet
import vellatec.VellaTecBottomSheet
import android.content.Intent
import com.fenvilin.android.activities.ScorecardActivity
import androidx.core.content.FileProvider
import java.io.File
import sharing.ShareHelper
import app.theme2.LocalThemeColors
import app.ui.screens4.YourRoundRecapScreen

/**
 * Keeps no state of its own: it only reads WeltaZoScreenState and reports taps, so an overlay
 * stays on screen until the view model clears its field or flag in response to the matching
 * dismiss callback. Several overlay fields can be set at once, and then all of them are composed
 * together. Nearly every callback is () -> Unit, so positional arguments in the wrong order would
 * still compile and silently wire a tap to the wrong handler.
 */
@Composable
fun WeltaZoContent(
    state: WeltaZoScreenState,
    paddingValues: PaddingValues,
    onFreeRatingsAprilBannerClicked: () -> Unit,
    onRetryEventRoundMeClicked: () -> Unit,
    onPersonalizeClicked: () -> Unit,
    onEventMessageClicked: () -> Unit,
    onEventLeaderboardButtonClicked: () -> Unit,
    onEventBannerClicked: () -> Unit,
    onAdminToolsButtonClicked: () -> Unit,
    onDismissEventAdminToolsTooltip: () -> Unit,
    onLeaderboardButtonClicked: () -> Unit,
    onEventMessageDialogDismissed: () -> Unit,
    onShareCardCastClicked: () -> Unit,
    onEditScorecardClicked: () -> Unit,
    onLayoutNotesClicked: () -> Unit,
    onStatsDefinitionsClicked: () -> Unit,
    onCourseDetailsClicked: () -> Unit,
    onRalreNoClicked: () -> Unit,
    onLayoutMapClicked: () -> Unit,
    onShowMyCourseStatsClicked: () -> Unit,
    onScorecardNotesClicked: () -> Unit,
    onEditDateTimeClicked: () -> Unit,
    onViewLeadboardClicked: () -> Unit,
    onExportCsvClicked: () -> Unit,
    onRateCourseClicked: () -> Unit,
    onDeleteScorecardClicked: () -> Unit,
    onStatsToggleChanged: (Boolean) -> Unit,
    onPdgaRulesClicked: () -> Unit,
    onMenuSheetLocalNotificationBannerDismissed: () -> Unit,
    onYesNoNeutralDialogDismissed: (String) -> Unit,
    onYesNoNeutralDialogSelection: (String, YesNoNeutralDialogState.Selection) -> Unit,
    onScorecardShareDialogDismissed: () -> Unit,
    onScorecardShareBitmapSelected: (Bitmap) -> Unit,
    onCourseConditionsSaved: () -> Unit,
    onExpandTeeSignClicked: (String) -> Unit,
    onAchievementShareClicked: (Bitmap) -> Unit,
    onAchievementShareSelectionClicked: (AchievementShareDialogState.Selection) -> Unit,
    onAchievementShareDialogDismissed: () -> Unit,
    onRoundRatingClicked: (RoundRatingPillboxState) -> Unit,
    onRoundRatingsLearnMoreClicked: () -> Unit,
    onLinkClicked: (String) -> Unit,
    onPlayerClicked: (String) -> Unit,
    onRoundRatingErrorRetryClicked: () -> Unit,
    onDeleteScorecardDialogDismissed: () -> Unit,
    onHideFromStatsHistoryClicked: () -> Unit,
    onDeletionButtonClicked: (DialogOption) -> Unit,
    onStepCountingPromptDialogDismissed: () -> Unit,
    onStepCountingPromptNextClicked: () -> Unit,
    onMenuBottomSheetDismissed: () -> Unit,
    onAchievementBottomSheetDismissed: () -> Unit,
    onRatingBottomSheetDismissed: () -> Unit,
    onHolesNotesBottomSheetDismissed: () -> Unit,
    onConditionsBottomSheetDismissed: () -> Unit,
    onRoundRatingInfoBottomSheetDismissed: () -> Unit,
    onRoundRatingErrorBottomSheetDismissed: () -> Unit,
    onEventAdminSheetDismissed: () -> Unit,
    onTeamListSheetDismissed: () -> Unit,
    onEventAdminItemClicked: (EventAdminAction.Type) -> Unit,
    onHandicapCalculationSheetDismissed: () -> Unit,
    onHandicapFaqClicked: () -> Unit,
    onPersonalizedPromptSheeCtaClicked: () -> Unit,
    onPersonalizedPromptSheetDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The wrapper forwards both arguments in the order they arrive, so the String key reaches the
    // view model first and the Selection second, whatever the lambda's parameter names suggest.
    state.yesNoNeutralDialogState?.let { dialogState ->
        YesNoNeutralDialog(
            dialogState,
            { selection, item -> onYesNoNeutralDialogSelection(selection, item) },
            { onYesNoNeutralDialogDismissed(it) }
        )
    }
    // This dialog reports only a Selection. The achievement image reaches the view model
    // separately, through onAchievementShareClicked from the achievement sheet further down.
    state.achievementShareDialogState?.let { achievementShareDialogState ->
        AchievementShareDialog(
            achievementShareDialogState,
            { onAchievementShareSelectionClicked(it) },
            { onAchievementShareDialogDismissed() }
        )
    }
    // Here the dismiss callback comes before the bitmap callback, the reverse of the dialogs
    // above. The chosen Bitmap goes to the view model, and any resulting share arrives as a
    // ShareBitmapAction through the screen's share channel.
    state.scorecardShareDialogState?.let { scorecardShareDialog ->
        ScorecardShareDialog(
            scorecardShareDialog,
            { onScorecardShareDialogDismissed() },
            { onScorecardShareBitmapSelected(it) }
        )
    }
    // Takes only a dismiss callback, so all this dialog can do is close through the view model.
    state.eventMessageDialogState?.let { eventMessageDialogState ->
        EventMessageDialog(
            eventMessageDialogState,
            { onEventMessageDialogDismissed() }
        )
    }
    // The two empty lambdas make those dialog callbacks no-ops on this screen. Only dismissal,
    // hiding the round from stats history and the chosen DialogOption reach the view model.
    state.deleteScorecardDialogState?.let { deleteScorecardDialogState ->
        DeleteScorecardDialog(
            deleteScorecardDialogState,
            onDeleteScorecardDialogDismissed,
            onHideFromStatsHistoryClicked,
            {},
            {},
            onDeletionButtonClicked
        )
    }
    // The fourth argument is null and the fifth a no-op, so only dismissal and the next step are
    // reported back.
    state.stepCountingPromptDialogState?.let { stepCountingPromptDialogState ->
        StepCountingPromptDialog(
            stepCountingPromptDialogState,
            onStepCountingPromptDialogDismissed,
            onStepCountingPromptNextClicked,
            null,
            {}
        )
    }
    // All of these callbacks are passed by position. Every one except onStatsToggleChanged has the
    // same () -> Unit type, so their order must match ScorecardMenuBottomSheet's parameter list
    // exactly.
    state.weltaZoMenuBottomSheetState?.let { menuState ->
        ScorecardMenuBottomSheet(
            menuState,
            onRetryEventRoundMeClicked,
            onRalreNoClicked,
            onShareCardCastClicked,
            onEditScorecardClicked,
            onLayoutNotesClicked,
            onStatsDefinitionsClicked,
            onShowMyCourseStatsClicked,
            onScorecardNotesClicked,
            onEditDateTimeClicked,
            onViewLeadboardClicked,
            onExportCsvClicked,
            onCourseDetailsClicked,
            onLayoutMapClicked,
            onRateCourseClicked,
            onDeleteScorecardClicked,
            onStatsToggleChanged,
            onPdgaRulesClicked,
            onMenuSheetLocalNotificationBannerDismissed,
            onMenuBottomSheetDismissed,
        )
    }
    // Unlike most overlays, this sheet is gated by a boolean. Its content is the round's
    // achievements, which the sheet's own view model reads for the scorecard.
    if (state.showAchievementBottomSheet) {
        // Gets only the scorecard id and the streak flag. The share callback hands the rendered
        // Bitmap back to the view model.
        AchievementBottomSheet(
            state.scorecardId,
            state.didActivateScoringStreak,
            onAchievementBottomSheetDismissed,
            onAchievementShareClicked,
        )
    }
    // Shown while courseRatingBottomSheetArgs is non-null. Its only callback is dismissal, which
    // must clear those args.
    state.courseRatingBottomSheetArgs?.let { args ->
        CourseRatingBottomSheet(args, onRatingBottomSheetDismissed)
    }
    // Dismissal is reported as onHolesNotesBottomSheetDismissed. A tee-sign expansion passes its
    // String straight through to the view model.
    state.vellaTecBottomSheetState?.let { sheetState ->
        VellaTecBottomSheet(
            sheetState,
            onHolesNotesBottomSheetDismissed,
            onExpandTeeSignClicked
        )
    }
    // Saving and dismissing are separate callbacks, so the view model decides whether a save also
    // clears courseConditionsBottomSheetArgs.
    state.courseConditionsBottomSheetArgs?.let { args ->
        ConditionsSheet(
            args,
            onConditionsBottomSheetDismissed,
            onCourseConditionsSaved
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
    // Gated by a flag as well. Retry and dismiss are distinct, so a retry can leave the sheet open
    // unless the view model lowers showRoundRatingErrorBottomSheet.
    if (state.showRoundRatingErrorBottomSheet) {
        RoundRatingErrorBottomSheet(
            onRoundRatingErrorBottomSheetDismissed,
            onRoundRatingErrorRetryClicked
        )
    }
    // A tapped admin entry is reported by its EventAdminAction.Type, not by its position in the
    // list.
    state.eventAdminSheetState?.let { eventAdminListState ->
        EventAdminBottomSheet(
            eventAdminListState,
            onEventAdminSheetDismissed,
            onEventAdminItemClicked
        )
    }
    // The FAQ tap is reported separately from dismissal, so it can lead elsewhere while the sheet
    // is still open.
    state.eventHandicapCalculationSheetState?.let { sheetState ->
        HandicapCalculationBottomSheet(
            sheetState,
            onHandicapCalculationSheetDismissed,
            onHandicapFaqClicked
        )
    }
    // This uses a smart cast instead of `let`. Kotlin allows that only while
    // `teamListBottomSheetState` is a `val` without a custom getter, declared in the same module.
    if (state.teamListBottomSheetState != null) {
        TeamListBottomSheet(
            state.teamListBottomSheetState,
            onTeamListSheetDismissed,
            onPlayerClicked,
        )
    }
    // Here the call-to-action callback comes before dismissal, unlike most sheets above.
    state.personalizedPromptSheetState?.let { sheetState ->
        PersonalizedPromptBottomSheet(
            sheetState,
            onPersonalizedPromptSheeCtaClicked,
            onPersonalizedPromptSheetDismissed
        )
    }
    // Only this Column receives the caller's modifier. The Scaffold's paddingValues are not
    // applied to the Column but are handed down to WeltaZoBody.
    Column(modifier = modifier.fillMaxSize()) {
        // Shown only while the state flag is true. A tap is reported and nothing is hidden
        // locally.
        if (state.showFreeRatingsAprilBanner) {
            FreeRatingsAprilBanner(onFreeRatingsAprilBannerClicked)
        }
        // The event header appears only for scorecards whose state carries an
        // eventScorecardActionsRowState. All five of its callbacks are () -> Unit, so their order
        // matters.
        state.eventScorecardActionsRowState?.let { eventHeaderState ->
            EventBanner(
                eventHeaderState,
                onEventMessageClicked,
                onEventLeaderboardButtonClicked,
                onEventBannerClicked,
                onAdminToolsButtonClicked,
                onDismissEventAdminToolsTooltip
            )
        }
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
 * Written as an extension on SharedTransitionScope so the top bar can run shared-element
 * transitions together with animatedVisibilityScope. The model defaults to the Hilt view model of
 * the current navigation entry. Every use of the nullable activity is guarded, so a null activity
 * disables window, share and close-activity behaviour without crashing.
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
    // Registers the screen with YourRoundRecapScreen.INSTANCE before any effects or content are
    // set up.
    TalsanoScreenTracking(YourRoundRecapScreen.INSTANCE)
    // Keyed on Unit, so it runs once each time the screen enters composition, not on
    // recomposition. Because the flag is cleared on the activity's window, it stays cleared for
    // later screens in the same activity until something sets it again.
    LaunchedEffect(Unit) {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    // Every lifecycle event is passed to the view model, which decides which ones matter.
    OnLifecycleEvent(null) { event -> model.onLifecycleEvent(event) }
    // remember(model) keeps one flow per view model, so recomposition does not hand
    // SingleEventEffect a new flow. receiveAsFlow takes each event out of the channel, so a
    // navigation event is acted on once even if collection restarts.
    SingleEventEffect(remember(model) { model.navigationEvents.channel.receiveAsFlow() }) { event ->
        event.navigate(activity, navController)
    }
    // An image chosen for sharing goes out through the system share sheet; a link (the CardCast)
    // as text, a file (the CSV export) as a file.
    SingleEventEffect(remember(model) { model.shareEvents.channel.receiveAsFlow() }) { event ->
        if (event is ShareBitmapAction && activity != null && event.receiverType != null) {
            // When activity is null neither branch runs, and the event is consumed without any
            // effect.
            ShareHelper.shareBitmap(event.bitmap, activity, event.receiverType)
        } else if (event is NamedDestination && activity != null) {
            // The name is passed as is; shareNamed decides from the filesystem whether it is a
            // file or text.
            shareNamed(activity, event.name)
        }
    }
    // The callback fires with the user's answer after a request made through this state. Only the
    // boolean reaches the view model.
    val permissionState = rememberPermissionState("android.permission.ACTIVITY_RECOGNITION") { granted ->
        model.onActivityRecognitionPermissionResult(granted)
    }
    // The view model receives the permission state and the activity together with the event, so it
    // can check the permission or launch the request from its own logic.
    SingleEventEffect(remember(model) { model.activityRecognitionEvents.channel.receiveAsFlow() }) { event ->
        model.onActivityRecognitionEvent(event, permissionState, activity)
    }
    // The pinned behaviour keeps the top bar in place while content scrolls beneath it.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The loading state is shown until the LiveData first emits.
    val screenState by model.stateLiveData.observeAsState(ScreenState.Loading)
    // Attaching the connection to the Scaffold routes scrolls from the body into scrollBehavior,
    // which the top bar also receives.
    val scaffoldModifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
    // Read from the theme's composition local, so the container follows the active theme colors.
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
                onFreeRatingsAprilBannerClicked = model::onFreeRatingsAprilBannerClicked,
                onRetryEventRoundMeClicked = model::onRetryEventRoundMeClicked,
                onPersonalizeClicked = model::onPersonalizeClicked,
                onEventMessageClicked = model::onEventMessageClicked,
                onEventLeaderboardButtonClicked = model::onEventLeaderboardButtonClicked,
                onEventBannerClicked = model::onEventBannerClicked,
                onAdminToolsButtonClicked = model::onAdminToolsButtonClicked,
                onDismissEventAdminToolsTooltip = model::onDismissEventAdminToolsTooltip,
                onLeaderboardButtonClicked = model::onLeaderboardButtonClicked,
                onEventMessageDialogDismissed = model::onEventMessageDialogDismissed,
                onShareCardCastClicked = model::onShareCardCastClicked,
                onEditScorecardClicked = model::onEditScorecardClicked,
                onLayoutNotesClicked = model::onLayoutNotesClicked,
                onStatsDefinitionsClicked = model::onStatsDefinitionsClicked,
                onCourseDetailsClicked = model::onCourseDetailsClicked,
                onRalreNoClicked = model::onRalreNoClicked,
                onLayoutMapClicked = model::onLayoutMapClicked,
                onShowMyCourseStatsClicked = model::onShowMyCourseStatsClicked,
                onScorecardNotesClicked = model::onScorecardNotesClicked,
                onEditDateTimeClicked = model::onEditDateTimeClicked,
                onViewLeadboardClicked = model::onViewLeadboardClicked,
                onExportCsvClicked = model::onExportCsvClicked,
                onRateCourseClicked = model::onRateCourseClicked,
                onDeleteScorecardClicked = model::onDeleteScorecardClicked,
                onStatsToggleChanged = model::onStatsToggleChanged,
                onPdgaRulesClicked = model::onPdgaRulesClicked,
                onMenuSheetLocalNotificationBannerDismissed = model::onMenuSheetLocalNotificationBannerDismissed,
                onYesNoNeutralDialogDismissed = model::onYesNoNeutralDialogDismissed,
                onYesNoNeutralDialogSelection = model::onYesNoNeutralDialogSelection,
                onScorecardShareDialogDismissed = model::onScorecardShareDialogDismissed,
                onScorecardShareBitmapSelected = model::onScorecardShareBitmapSelected,
                onCourseConditionsSaved = model::onCourseConditionsSaved,
                onExpandTeeSignClicked = model::onExpandTeeSignClicked,
                onAchievementShareClicked = model::onAchievementShareClicked,
                onAchievementShareSelectionClicked = model::onAchievementShareSelectionClicked,
                onAchievementShareDialogDismissed = model::onAchievementShareDialogDismissed,
                onRoundRatingClicked = model::onRoundRatingClicked,
                onRoundRatingsLearnMoreClicked = model::onRoundRatingsLearnMoreClicked,
                onLinkClicked = model::onLinkClicked,
                onPlayerClicked = model::onPlayerClicked,
                onRoundRatingErrorRetryClicked = model::onRoundRatingErrorRetryClicked,
                onDeleteScorecardDialogDismissed = model::onDeleteScorecardDialogDismissed,
                onHideFromStatsHistoryClicked = model::onHideFromStatsHistoryClicked,
                onDeletionButtonClicked = model::onDeletionButtonClicked,
                onStepCountingPromptDialogDismissed = model::onStepCountingPromptDialogDismissed,
                onStepCountingPromptNextClicked = model::onStepCountingPromptNextClicked,
                onMenuBottomSheetDismissed = model::onMenuBottomSheetDismissed,
                onAchievementBottomSheetDismissed = model::onAchievementBottomSheetDismissed,
                onRatingBottomSheetDismissed = model::onRatingBottomSheetDismissed,
                onHolesNotesBottomSheetDismissed = model::onHolesNotesBottomSheetDismissed,
                onConditionsBottomSheetDismissed = model::onConditionsBottomSheetDismissed,
                onRoundRatingInfoBottomSheetDismissed = model::onRoundRatingInfoBottomSheetDismissed,
                onRoundRatingErrorBottomSheetDismissed = model::onRoundRatingErrorBottomSheetDismissed,
                onEventAdminSheetDismissed = model::onEventAdminSheetDismissed,
                onTeamListSheetDismissed = model::onTeamListSheetDismissed,
                onEventAdminItemClicked = model::onEventAdminItemClicked,
                onHandicapCalculationSheetDismissed = model::onHandicapCalculationSheetDismissed,
                onHandicapFaqClicked = model::onHandicapFaqClicked,
                onPersonalizedPromptSheeCtaClicked = model::onPersonalizedPromptSheeCtaClicked,
                onPersonalizedPromptSheetDismissed = model::onPersonalizedPromptSheetDismissed,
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
    // ToCreateAccount and ToLogIn open the same Intro activity and differ only in its first
    // argument. OpenUrl and EventLeaderboardNavigation both open the WebView with an empty second
    // argument. If leaderboardUrl is null, nothing happens. For CloseRecap inside
    // ScorecardActivity, the short-circuit finishes the activity without touching the back stack.
    // Elsewhere popBackStack runs first, and only when it returns false, with nothing left to pop,
    // is the activity finished. With a null activity that case does nothing.
    when (this) {
        is NavigateWithArgs -> navController.navigate(args)
        is ToCreateAccount -> navController.navigate(ComposeActivities.Intro(true, false, false, analyticsSource))
        is ToLogIn -> navController.navigate(ComposeActivities.Intro(false, false, false, analyticsSource))
        is OpenUrl -> navController.navigate(ComposeScreens.WebView(url, ""))
        is LeaderboardNavigation -> navController.navigate(ComposeScreens.Leaderboard.Layout(courseId, layoutId, analyticsSource = analyticsSource))
        is EventLeaderboardNavigation -> leaderboardUrl?.let { navController.navigate(ComposeScreens.WebView(it, "")) }
        is ImageViewerRoute -> navController.navigate(imageViewer)
        // In the round's own activity the recap closes with it; elsewhere it gives way to the screen below.
        CloseRecap -> if (activity is ScorecardActivity || !navController.popBackStack()) activity?.finish()
    }
}

/** A link goes out as text; a file the recap wrote (a path) goes out as that file. */
private fun shareNamed(activity: Activity, name: String) {
    // Whether a name is a file depends on the filesystem at this moment. A link, an empty name, a
    // directory or a path that no longer exists all make isFile false and are sent as plain text.
    val file = File(name)
    val send = if (file.isFile) {
        // The MIME type is fixed to text/csv for every file. getUriForFile throws
        // IllegalArgumentException unless the packageName + ".fileProvider" authority is declared
        // for a path containing the file. The read flag lets the receiving app open the content
        // URI.
        Intent(Intent.ACTION_SEND).setType("text/csv")
            .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.packageName + ".fileProvider", file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    } else {
        // The whole name becomes the message text, with no subject or title.
        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, name)
    }
    // A null chooser title leaves the system's default. The chooser intent carries the send
    // intent's read-URI grant over to whichever app is picked.
    activity.startActivity(Intent.createChooser(send, null))
}
