package com.fenvilin.android.screens.scorecard.recap

import android.app.Activity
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import banners.EventBanner
import banners.FreeRatingsAprilBanner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.fenvilin.android.surveys.TalsanoScreenTracking
import com.fenvilin.android.ui.sheets.achievement.AchievementBottomSheet
import com.fenvilin.android.ui.sheets.course.ratings.CourseRatingBottomSheet
import com.fenvilin.android.utils.ComposableSingleEventEffect
import composables.OnLifecycleEvent
import composables.ScorecardMenuBottomSheet
import conditions.CourseConditionsBottomSheet
import defaults.initialScorecardRecapState
import deletion.DeleteScorecardDialog
import dialogs.AchievementShareDialog
import dialogs.EventAdminBottomSheet
import dialogs.YesNoNeutralDialog
import eventmessage.EventMessageDialog
import vellatec.VellaTecBottomSheet
import kotlinx.coroutines.flow.receiveAsFlow
import personalization.PersonalizedPromptBottomSheet
import recap.ScorecardRecapState
import roundrating.RoundRatingInfoBottomSheet
import roundratingerror.RoundRatingErrorBottomSheet
import scorecardsheets.HandicapCalculationBottomSheet
import scorecardsheets.ScorecardShareDialog
import stepcounting.StepCountingPromptDialog
import teams.TeamListBottomSheet
import app.theme2.LocalThemeColors
import tracking.SurveyScreen

/**
 * Stateless body of the recap screen. Every dialog and sheet is driven only by `state`: a nullable
 * field shows its overlay when non-null, a boolean flag when true. Closing one depends on the
 * matching dismiss callback clearing that field in the state that is passed back in. Nothing here
 * stops several overlays from being composed at once if several fields are set together.
 */
@Composable
fun WeltaZoContent(
    state: ScorecardRecapState,
    paddingValues: PaddingValues,
    onFreeRatingsAprilBannerClicked: () -> Unit,
    onRetryEventRoundMeClicked: () -> Unit,
    onScorecardNameAndDetailsClicked: () -> Unit,
    onPersonalizeClicked: () -> Unit,
    onEventMessageClicked: () -> Unit,
    onEventLeaderboardButtonClicked: () -> Unit,
    onEventBannerClicked: () -> Unit,
    onAdminToolsButtonClicked: () -> Unit,
    onDismissEventAdminToolsTooltip: () -> Unit,
    onLeaderboardButtonClicked: () -> Unit,
    onEventMessageDialogDismissed: () -> Unit,
    onEnableActivityMetricsClicked: () -> Unit,
    onShareCardCastClicked: () -> Unit,
    onViewScorecardMapClicked: () -> Unit,
    onPhotoClicked: (String, Int) -> Unit,
    onRemovePhotoClicked: (String) -> Unit,
    onRetryPhotoUploadClicked: (String) -> Unit,
    onNicedByClicked: () -> Unit,
    onNiceClicked: () -> Unit,
    onEditScorecardClicked: () -> Unit,
    onLayoutNotesClicked: () -> Unit,
    onStatsDefinitionsClicked: () -> Unit,
    onCourseDetailsClicked: () -> Unit,
    onRalreNoClicked: () -> Unit,
    onLayoutMapClicked: () -> Unit,
    onShowMyCourseStatsClicked: () -> Unit,
    onScorecardNotesClicked: () -> Unit,
    onEditDateTimeClicked: () -> Unit,
    onPostSectionClicked: () -> Unit,
    onViewLeadboardClicked: (String?) -> Unit,
    onExportCsvClicked: () -> Unit,
    onRateCourseClicked: () -> Unit,
    onDeleteScorecardClicked: () -> Unit,
    onStatsToggleChanged: (Boolean) -> Unit,
    onPdgaRulesClicked: () -> Unit,
    onMenuSheetLocalNotificationBannerDismissed: () -> Unit,
    onYesNoNeutralDialogDismissed: (String?) -> Unit,
    onYesNoNeutralDialogSelection: (Int, String?) -> Unit,
    onScorecardShareDialogDismissed: () -> Unit,
    onScorecardShareBitmapSelected: (String) -> Unit,
    onCourseConditionsSaved: () -> Unit,
    onExpandTeeSignClicked: (String) -> Unit,
    onAchievementShareClicked: (String?) -> Unit,
    onAchievementShareSelectionClicked: (String?) -> Unit,
    onAchievementShareDialogDismissed: () -> Unit,
    onRoundRatingInfoClicked: () -> Unit,
    onRoundRatingClicked: (String) -> Unit,
    onSmallRoundRatingClicked: (String) -> Unit,
    onRoundRatingsLearnMoreClicked: () -> Unit,
    onLinkClicked: (String?) -> Unit,
    onPlayerClicked: (String) -> Unit,
    onTeamClicked: (String) -> Unit,
    onRoundRatingErrorRetryClicked: () -> Unit,
    onDeleteScorecardDialogDismissed: () -> Unit,
    onHideFromStatsHistoryClicked: () -> Unit,
    onDeletionButtonClicked: (String?) -> Unit,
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
    onEventAdminItemClicked: (String) -> Unit,
    onHandicapScoreClicked: (String) -> Unit,
    onHandicapCalculationSheetDismissed: () -> Unit,
    onHandicapFaqClicked: () -> Unit,
    onPersonalizedPromptSheeCtaClicked: () -> Unit,
    onPersonalizedPromptSheetDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    state.yesNoNeutralDialogState?.let { dialogState ->
        YesNoNeutralDialog(
            dialogState,
            { selection, item -> onYesNoNeutralDialogSelection(selection, item) },
            { onYesNoNeutralDialogDismissed(it) }
        )
    }
    state.achievementShareDialogState?.let { achievementShareDialogState ->
        AchievementShareDialog(
            achievementShareDialogState,
            { onAchievementShareSelectionClicked(it) },
            { onAchievementShareDialogDismissed() }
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
    // The fourth and fifth handlers are no-op lambdas, so those two actions have no effect from
    // this screen.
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
    // The fourth argument is null and the fifth a no-op lambda. Only dismiss and next reach the
    // view model from this prompt.
    state.stepCountingPromptDialogState?.let { stepCountingPromptDialogState ->
        StepCountingPromptDialog(
            stepCountingPromptDialogState,
            onStepCountingPromptDialogDismissed,
            onStepCountingPromptNextClicked,
            null,
            {}
        )
    }
    // The menu's leaderboard entry always passes null, unlike the body, which can supply its own
    // argument through the same view-model handler.
    state.menuSheetState?.let { menuState ->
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
            { onViewLeadboardClicked(null) },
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
    // Unlike most overlays, this sheet is gated by a boolean. Its content comes from two other
    // fields that are read whenever the flag is true.
    if (state.showAchievementBottomSheet) {
        AchievementBottomSheet(
            state.achievements,
            state.achievementSheetDetails,
            onAchievementBottomSheetDismissed,
            onAchievementShareClicked,
        )
    }
    // The lambda parameter holds the sheet's state object, whatever its name suggests.
    state.courseRatingSheetState?.let { viewModel ->
        CourseRatingBottomSheet(viewModel, onRatingBottomSheetDismissed)
    }
    state.vellaTecSheetState?.let { viewModel ->
        VellaTecBottomSheet(
            viewModel,
            onHolesNotesBottomSheetDismissed,
            onExpandTeeSignClicked
        )
    }
    state.conditionsSheetState?.let { viewModel ->
        CourseConditionsBottomSheet(
            viewModel,
            onConditionsBottomSheetDismissed,
            onCourseConditionsSaved
        )
    }
    // Boolean-gated with no content state. Link taps go out with a nullable target.
    if (state.showRoundRatingInfoSheet) {
        RoundRatingInfoBottomSheet(
            onRoundRatingInfoBottomSheetDismissed,
            onRoundRatingsLearnMoreClicked,
            onLinkClicked
        )
    }
    // Retry and dismiss are separate callbacks. Retrying does not close the sheet unless the view
    // model also clears the flag.
    if (state.showRoundRatingErrorSheet) {
        RoundRatingErrorBottomSheet(
            onRoundRatingErrorBottomSheetDismissed,
            onRoundRatingErrorRetryClicked
        )
    }
    state.eventAdminSheetState?.let { eventAdminListState ->
        EventAdminBottomSheet(
            eventAdminListState,
            onEventAdminSheetDismissed,
            onEventAdminItemClicked
        )
    }
    state.handicapCalculationSheetState?.let { viewModel ->
        HandicapCalculationBottomSheet(
            viewModel,
            onHandicapCalculationSheetDismissed,
            onHandicapFaqClicked
        )
    }
    // This uses a smart cast instead of `let`. Kotlin allows that only while `teamListSheetState`
    // is a `val` without a custom getter, declared in the same module. Changing any of those stops
    // this compiling, while the `let` form used elsewhere would not be affected.
    if (state.teamListSheetState != null) {
        TeamListBottomSheet(
            state.teamListSheetState,
            onTeamListSheetDismissed,
            onPlayerClicked,
        )
    }
    state.personalizedPromptSheetState?.let { viewModel ->
        PersonalizedPromptBottomSheet(
            viewModel,
            onPersonalizedPromptSheeCtaClicked,
            onPersonalizedPromptSheetDismissed
        )
    }
    // Banners sit above the crossfading body inside the same column and are not part of the fade.
    // Padding from the scaffold is applied by the body, not by this column.
    Column(modifier = modifier.fillMaxSize()) {
        // Shown only while the state flag is set. A click goes to the view model, and nothing here
        // hides the banner.
        if (state.showFreeRatingsAprilBanner) {
            FreeRatingsAprilBanner(onFreeRatingsAprilBannerClicked)
        }
        // The event header appears only when event data is present. Its admin-tools tooltip is
        // dismissed through its own callback, separate from the admin sheet.
        state.eventHeaderState?.let { eventHeaderState ->
            EventBanner(
                eventHeaderState,
                onEventMessageClicked,
                onEventLeaderboardButtonClicked,
                onEventBannerClicked,
                onAdminToolsButtonClicked,
                onDismissEventAdminToolsTooltip
            )
        }
        // The lambda's `leaderboardOrRecap` is used, not `state.leaderboardOrRecap`, so the
        // outgoing content keeps its old value while it fades out. `state` itself is always the
        // current one for both sides.
        Crossfade(targetState = state.leaderboardOrRecap, label = "leaderboardOrRecap") { leaderboardOrRecap ->
            WeltaZoBody(
                leaderboardOrRecap,
                state,
                onPersonalizeClicked,
                onScorecardNameAndDetailsClicked,
                onEnableActivityMetricsClicked,
                onRoundRatingInfoClicked,
                onRoundRatingClicked,
                onPlayerClicked,
                onTeamClicked,
                onSmallRoundRatingClicked,
                onHandicapScoreClicked,
                onViewScorecardMapClicked,
                onPhotoClicked,
                onRemovePhotoClicked,
                onRetryPhotoUploadClicked,
                onNiceClicked,
                onNicedByClicked,
                onPostSectionClicked,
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
    TalsanoScreenTracking(SurveyScreen.WeltaZo)
    // Keyed on `Unit`, this runs once each time the screen enters composition, not on
    // recomposition. It clears the keep-screen-on window flag so the display can time out here. A
    // null activity skips it.
    LaunchedEffect(Unit) {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    // Forwards host lifecycle events so the view model can react to the screen being resumed,
    // paused and so on.
    OnLifecycleEvent(null) { event -> model.onLifecycleEvent(event) }
    // `receiveAsFlow` hands each channel element to exactly one collector, once. A navigation
    // event is therefore consumed a single time and is not replayed after recomposition or a
    // configuration change.
    ComposableSingleEventEffect(model.navigationEvents.channel.receiveAsFlow(), null) { event ->
        event.navigate(activity, navController)
    }
    // The permission state must exist before the effect below, because that effect passes it to
    // the view model to act on. The grant result comes back through this callback, not through the
    // effect.
    val permissionState = rememberPermissionState("android.permission.ACTIVITY_RECOGNITION") { granted ->
        model.onActivityRecognitionPermissionResult(granted)
    }
    // Activity-recognition events are one-shot in the same way as navigation events. Each is
    // handled once, together with the current permission state and activity.
    ComposableSingleEventEffect(model.activityRecognitionEvents.channel.receiveAsFlow(), null) { event ->
        model.onActivityRecognitionEvent(event, permissionState, activity)
    }
    // The same behavior instance feeds both the scaffold's nested scroll and the top bar. If
    // either gets a different instance, scrolling the body no longer updates the app bar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // `initialScorecardRecapState` is shown until the LiveData first emits. With it, every overlay
    // field is read from that default, so it decides what the first frame shows.
    val state by model.uiState.observeAsState(initialScorecardRecapState)
    val scaffoldModifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection)
    // The background is read from the theme colors composition local, so it follows the active
    // theme.
    val backgroundColor = LocalThemeColors.current.background
    // Almost every handler is a bound view-model reference. Share-bitmap selection is the
    // exception: it is wrapped in a lambda so the activity, which may be null, is passed along
    // with the chosen id.
    Scaffold(
        modifier = scaffoldModifier,
        topBar = {
            WeltaZoTopBar(model, activity, navController, animatedVisibilityScope, scrollBehavior)
        },
        containerColor = backgroundColor,
    ) { paddingValues ->
        WeltaZoContent(
            state = state,
            paddingValues = paddingValues,
            onFreeRatingsAprilBannerClicked = model::onFreeRatingsAprilBannerClicked,
            onRetryEventRoundMeClicked = model::onRetryEventRoundMeClicked,
            onScorecardNameAndDetailsClicked = model::onScorecardNameAndDetailsClicked,
            onPersonalizeClicked = model::onPersonalizeClicked,
            onEventMessageClicked = model::onEventMessageClicked,
            onEventLeaderboardButtonClicked = model::onEventLeaderboardButtonClicked,
            onEventBannerClicked = model::onEventBannerClicked,
            onAdminToolsButtonClicked = model::onAdminToolsButtonClicked,
            onDismissEventAdminToolsTooltip = model::onDismissEventAdminToolsTooltip,
            onLeaderboardButtonClicked = model::onLeaderboardButtonClicked,
            onEventMessageDialogDismissed = model::onEventMessageDialogDismissed,
            onEnableActivityMetricsClicked = model::onEnableActivityMetricsClicked,
            onShareCardCastClicked = model::onShareCardCastClicked,
            onViewScorecardMapClicked = model::onViewScorecardMapClicked,
            onPhotoClicked = model::onPhotoClicked,
            onRemovePhotoClicked = model::onRemovePhotoClicked,
            onRetryPhotoUploadClicked = model::onRetryPhotoUploadClicked,
            onNicedByClicked = model::onNicedByClicked,
            onNiceClicked = model::onNiceClicked,
            onEditScorecardClicked = model::onEditScorecardClicked,
            onLayoutNotesClicked = model::onLayoutNotesClicked,
            onStatsDefinitionsClicked = model::onStatsDefinitionsClicked,
            onCourseDetailsClicked = model::onCourseDetailsClicked,
            onRalreNoClicked = model::onRalreNoClicked,
            onLayoutMapClicked = model::onLayoutMapClicked,
            onShowMyCourseStatsClicked = model::onShowMyCourseStatsClicked,
            onScorecardNotesClicked = model::onScorecardNotesClicked,
            onEditDateTimeClicked = model::onEditDateTimeClicked,
            onPostSectionClicked = model::onPostSectionClicked,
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
            onScorecardShareBitmapSelected = { model.onScorecardShareBitmapSelected(activity, it) },
            onCourseConditionsSaved = model::onCourseConditionsSaved,
            onExpandTeeSignClicked = model::onExpandTeeSignClicked,
            onAchievementShareClicked = model::onAchievementShareClicked,
            onAchievementShareSelectionClicked = model::onAchievementShareSelectionClicked,
            onAchievementShareDialogDismissed = model::onAchievementShareDialogDismissed,
            onRoundRatingInfoClicked = model::onRoundRatingInfoClicked,
            onRoundRatingClicked = model::onRoundRatingClicked,
            onSmallRoundRatingClicked = model::onSmallRoundRatingClicked,
            onRoundRatingsLearnMoreClicked = model::onRoundRatingsLearnMoreClicked,
            onLinkClicked = model::onLinkClicked,
            onPlayerClicked = model::onPlayerClicked,
            onTeamClicked = model::onTeamClicked,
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
            onHandicapScoreClicked = model::onHandicapScoreClicked,
            onHandicapCalculationSheetDismissed = model::onHandicapCalculationSheetDismissed,
            onHandicapFaqClicked = model::onHandicapFaqClicked,
            onPersonalizedPromptSheeCtaClicked = model::onPersonalizedPromptSheeCtaClicked,
            onPersonalizedPromptSheetDismissed = model::onPersonalizedPromptSheetDismissed,
        )
    }
}
