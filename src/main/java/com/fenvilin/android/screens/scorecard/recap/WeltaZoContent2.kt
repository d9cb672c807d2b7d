/*
 * Wraps a host activity and a view model into a composable renderer that takes only a screen
 * state, so callers supply nothing but state on each call. On each invocation it works out a
 * profile-screen flag from the activity. It then hands that flag, the state and every event
 * callback to WeltaZoScreenContent. Each callback is a bound reference to a method on the same
 * view model instance, so all user actions from the rendered content route back to that one
 * object. The class keeps no mutable state of its own; everything that varies between calls
 * arrives in the state argument.
 */
package com.fenvilin.android.screens.scorecard.recap

import android.app.Activity
import androidx.compose.runtime.Composable
import scorecard.recap.WeltaZoScreenState
import ui.isAppInProfileScreen

/**
 * Implementing the composable function type lets an instance be passed or stored wherever a
 * composable lambda of WeltaZoScreenState is expected, and be called like one. The activity and
 * view model are fixed at construction for the instance's whole lifetime, while the screen state
 * can differ on every call. Anything this content needs beyond the state must therefore be added
 * as a constructor parameter.
 */
class WeltaZoContent2(
    private val activity: Activity,
    private val viewModel: WeltaZoViewModel
) : @Composable (WeltaZoScreenState) -> Unit {
    /**
     * The annotation has to match the composable supertype, which means invoke can only be called
     * from inside a composition, never from ordinary code. Its body runs again on every
     * recomposition, so each step below repeats each time rather than being cached.
     */
    @Composable
    override fun invoke(
        contentState: WeltaZoScreenState
    ) {
        // The flag comes from the activity held by this instance, not from contentState, and is
        // recomputed on each invocation; it is passed on below under the parameter name
        // navigationState. Because it is not part of the state object, a change to it is not
        // carried through the view model.
        val isAppInProfileScreen = isAppInProfileScreen(currentActivity = activity)
        // contentState is forwarded unchanged, and the content receives no view model of its own.
        // It can only report clicks, dismissals, selections and toggles through these method
        // references. Since each reference is bound to the viewModel field, every event lands on
        // the same instance that built this object. A new user action therefore needs both a
        // view-model method and a matching argument here, or the event never reaches the view
        // model.
        WeltaZoScreenContent(
            contentState = contentState,
            navigationState = isAppInProfileScreen,
            onFreeRatingsAprilBannerClicked = viewModel::onFreeRatingsAprilBannerClicked,
            onRetryEventRoundMeClicked = viewModel::onRetryEventRoundMeClicked,
            onScorecardNameAndDetailsClicked = viewModel::onScorecardNameAndDetailsClicked,
            onPersonalizeClicked = viewModel::onPersonalizeClicked,
            onEventMessageClicked = viewModel::onEventMessageClicked,
            onEventLeaderboardButtonClicked = viewModel::onEventLeaderboardButtonClicked,
            onEventBannerClicked = viewModel::onEventBannerClicked,
            onAdminToolsButtonClicked = viewModel::onAdminToolsButtonClicked,
            onDismissEventAdminToolsTooltip = viewModel::onDismissEventAdminToolsTooltip,
            onLeaderboardButtonClicked = viewModel::onLeaderboardButtonClicked,
            onEventMessageDialogDismissed = viewModel::onEventMessageDialogDismissed,
            onEnableActivityMetricsClicked = viewModel::onEnableActivityMetricsClicked,
            onShareCardCastClicked = viewModel::onShareCardCastClicked,
            onViewScorecardMapClicked = viewModel::onViewScorecardMapClicked,
            onPhotoClicked = viewModel::onPhotoClicked,
            onRemovePhotoClicked = viewModel::onRemovePhotoClicked,
            onRetryPhotoUploadClicked = viewModel::onRetryPhotoUploadClicked,
            onNicedByClicked = viewModel::onNicedByClicked,
            onNiceClicked = viewModel::onNiceClicked,
            onEditScorecardClicked = viewModel::onEditScorecardClicked,
            onLayoutNotesClicked = viewModel::onLayoutNotesClicked,
            onStatsDefinitionsClicked = viewModel::onStatsDefinitionsClicked,
            onCourseDetailsClicked = viewModel::onCourseDetailsClicked,
            onRalreNoClicked = viewModel::onRalreNoClicked,
            onLayoutMapClicked = viewModel::onLayoutMapClicked,
            onMyCourseStatsClicked = viewModel::onMyCourseStatsClicked,
            onScorecardNotesClicked = viewModel::onScorecardNotesClicked,
            onEditDateTimeClicked = viewModel::onEditDateTimeClicked,
            onPostSectionClicked = viewModel::onPostSectionClicked,
            onViewLeaderboardClicked = viewModel::onViewLeaderboardClicked,
            onExportCsvClicked = viewModel::onExportCsvClicked,
            onRateCourseClicked = viewModel::onRateCourseClicked,
            onDeleteScorecardClicked = viewModel::onDeleteScorecardClicked,
            onStatsToggleChanged = viewModel::onStatsToggleChanged,
            onPdgaRulesClicked = viewModel::onPdgaRulesClicked,
            onMenuSheetLocalNotifBannerDismissed = viewModel::onMenuSheetLocalNotifBannerDismissed,
            onYesNoNeutralDialogDismissed = viewModel::onYesNoNeutralDialogDismissed,
            onYesNoNeutralDialogSelection = viewModel::onYesNoNeutralDialogSelection,
            onScorecardShareDialogDismissed = viewModel::onScorecardShareDialogDismissed,
            onScorecardShareBitmapSelected = viewModel::onScorecardShareBitmapSelected,
            onCourseConditionsSaved = viewModel::onCourseConditionsSaved,
            onExpandTeeSignClicked = viewModel::onExpandTeeSignClicked,
            onAchievementShareClicked = viewModel::onAchievementShareClicked,
            onAchievementShareSelectionClicked = viewModel::onAchievementShareSelectionClicked,
            onAchievementShareDialogDismissed = viewModel::onAchievementShareDialogDismissed,
            onRoundRatingInfoClicked = viewModel::onRoundRatingInfoClicked,
            onRoundRatingClicked = viewModel::onRoundRatingClicked,
            onSmallRoundRatingClicked = viewModel::onSmallRoundRatingClicked,
            onRoundRatingLearnMoreClicked = viewModel::onRoundRatingLearnMoreClicked,
            onLinkClicked = viewModel::onLinkClicked,
            onPlayerClicked = viewModel::onPlayerClicked,
            onTeamClicked = viewModel::onTeamClicked,
            onTeamListDismissed = viewModel::onTeamListDismissed,
            onRoundRatingRetryClicked = viewModel::onRoundRatingRetryClicked,
            onDeleteScorecardDialogDismissed = viewModel::onDeleteScorecardDialogDismissed,
            onHideFromStatsHistoryClicked = viewModel::onHideFromStatsHistoryClicked,
            onDeletionButtonClicked = viewModel::onDeletionButtonClicked,
            onStepCountingPromptDialogDismissed = viewModel::onStepCountingPromptDialogDismissed,
            onStepCountingPromptNextClicked = viewModel::onStepCountingPromptNextClicked,
            onMenuBottomSheetDismissed = viewModel::onMenuBottomSheetDismissed,
            onAchievementBottomSheetDismissed = viewModel::onAchievementBottomSheetDismissed,
            onRatingBottomSheetDismissed = viewModel::onRatingBottomSheetDismissed,
            onVellaTecBottomSheetDismissed = viewModel::onVellaTecBottomSheetDismissed,
            onConditionsBottomSheetDismissed = viewModel::onConditionsBottomSheetDismissed,
            onRoundRatingInfoBottomSheetDismissed = viewModel::onRoundRatingInfoBottomSheetDismissed,
            onRoundRatingErrorBottomSheetDismissed = viewModel::onRoundRatingErrorBottomSheetDismissed,
            onEventAdminSheetDismissed = viewModel::onEventAdminSheetDismissed,
            onEventAdminItemClicked = viewModel::onEventAdminItemClicked,
            onHandicapScoreClicked = viewModel::onHandicapScoreClicked,
            onHandicapCalculationSheetDismissed = viewModel::onHandicapCalculationSheetDismissed,
            onHandicapFaqClicked = viewModel::onHandicapFaqClicked,
            onPersonalizedPromptSheeCtaClicked = viewModel::onPersonalizedPromptSheeCtaClicked,
            onPersonalizedPromptSheetDismissed = viewModel::onPersonalizedPromptSheetDismissed
        )
    }
}
