/*
 * Acts as the composable lambda the Compose runtime calls with a ContentState, a Composer and
 * change flags to draw the recap screen. Each call first gets a bottom sheet state for the
 * fragment's activity. It then hands the content state, that sheet state and a long list of
 * callbacks to WeltaZoScreen, followed by the composer and trailing integer arguments. Every
 * callback is a bound method reference on fragment.viewModel, so the screen's taps, dismissals and
 * selections all reach the view model. The class keeps no state of its own beyond the fragment
 * reference.
 */
package com.fenvilin.android.screens.scorecard.recap

import androidx.compose.runtime.Composer
import content.ContentState
import v3.rememberBottomSheetState

// Binds the recap screen's callbacks to the fragment's view model.
class WeltaZoScreenContent7(private val fragment: WeltaZoFragment) :
    Function3<ContentState, Composer, Int, Unit> {
    /**
     * The caller's changed argument is not passed on, and the call below supplies its own constant
     * flags instead. requireActivity throws IllegalStateException when the fragment has no
     * activity, so this must only run while the fragment is attached.
     */
    override fun invoke(contentState: ContentState, composer: Composer, changed: Int) {
        // Because this call takes the composer, it holds a position in the composition the way a
        // remember call does. Keep it unconditional and ahead of WeltaZoScreen so that position
        // stays the same across recompositions. The activity is read again on every composition,
        // so the call always gets the one currently attached.
        val bottomSheetState = rememberBottomSheetState(fragment.requireActivity(), composer)
        // Callbacks are positional and must match WeltaZoScreen's parameter order exactly.
        // Two swapped references of the same type would still build but wire the wrong action.
        // Each bound reference captures the viewModel instance read during this composition. The
        // integers after composer must stay in step with the callee's signature when callbacks are
        // added or removed.
        WeltaZoScreen(
            contentState,
            bottomSheetState,
            fragment.viewModel::onRetryEventRoundMeClicked,
            fragment.viewModel::onScorecardNameAndDetailsClicked,
            fragment.viewModel::onEditNameClicked,
            fragment.viewModel::onEventMessageClicked,
            fragment.viewModel::onEventLeaderboardButtonClicked,
            fragment.viewModel::onEventBannerClicked,
            fragment.viewModel::onAdminToolsButtonClicked,
            fragment.viewModel::onDismissEventAdminToolsTooltip,
            fragment.viewModel::onLeaderboardButtonClicked,
            fragment.viewModel::onEventMessageDialogDismissed,
            fragment.viewModel::onConnectGoogleFitClicked,
            fragment.viewModel::onShareCardCastClicked,
            fragment.viewModel::onViewScorecardMapClicked,
            fragment.viewModel::onEditScorecardClicked,
            fragment.viewModel::onLayoutNotesClicked,
            fragment.viewModel::onStatsDefinitionsClicked,
            fragment.viewModel::onCourseDetailsClicked,
            fragment.viewModel::onMyCourseStatsClicked,
            fragment.viewModel::onScorecardNotesClicked,
            fragment.viewModel::onEditDateTimeClicked,
            fragment.viewModel::onPostSectionClicked,
            fragment.viewModel::onViewLeaderboardClicked,
            fragment.viewModel::onExportCsvClicked,
            fragment.viewModel::onRateCourseClicked,
            fragment.viewModel::onDeleteScorecardClicked,
            fragment.viewModel::onStatsToggleChanged,
            fragment.viewModel::onPdgaRulesClicked,
            fragment.viewModel::onMenuSheetLocalNotificationBannerDismissed,
            fragment.viewModel::onYesNoNeutralDialogDismissed,
            fragment.viewModel::onYesNoNeutralDialogSelection,
            fragment.viewModel::onScorecardShareDialogDismissed,
            fragment.viewModel::onScorecardShareBitmapSelected,
            fragment.viewModel::onCourseConditionsSaved,
            fragment.viewModel::onExpandTeeSignClicked,
            fragment.viewModel::onAchievementShareClicked,
            fragment.viewModel::onAchievementShareSelectionClicked,
            fragment.viewModel::onAchievementShareDialogDismissed,
            fragment.viewModel::onRoundRatingInfoClicked,
            fragment.viewModel::onRoundRatingClicked,
            fragment.viewModel::onSmallRoundRatingClicked,
            fragment.viewModel::onRoundRatingLearnMoreClicked,
            fragment.viewModel::onLinkClicked,
            fragment.viewModel::onPlayerClicked,
            fragment.viewModel::onTeamClicked,
            fragment.viewModel::onRoundRatingRetryClicked,
            fragment.viewModel::onDeleteScorecardDialogDismissed,
            fragment.viewModel::onHideFromStatsHistoryClicked,
            fragment.viewModel::onDeletionButtonClicked,
            fragment.viewModel::onMenuBottomSheetDismissed,
            fragment.viewModel::onAchievementBottomSheetDismissed,
            fragment.viewModel::onRatingBottomSheetDismissed,
            fragment.viewModel::onVellaTecBottomSheetDismissed,
            fragment.viewModel::onConditionsBottomSheetDismissed,
            fragment.viewModel::onRoundRatingInfoBottomSheetDismissed,
            fragment.viewModel::onRoundRatingErrorBottomSheetDismissed,
            fragment.viewModel::onEventAdminSheetDismissed,
            fragment.viewModel::onTeamListDismissed,
            fragment.viewModel::onEventAdminItemClicked,
            composer,
            8,
            0,
            0,
            0,
            0,
            0
        )
    }
}
