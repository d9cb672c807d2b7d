/*
 * Assembles the ScoringScreenState in two steps. First comes a ScoringViewState for the pager and
 * hole sections, then the outer state that wraps it with names, summary and dialog and sheet
 * states. Course name, layout name, the share flag, the summary and the starting hole are read
 * through the ScoringDataHandler and the settings wrapper. Every other field is copied from an
 * argument or set to a fixed null or false.
 */
package scoringui

import android.content.Context
import android.graphics.Bitmap
import android.location.Location
import android.webkit.WebView
import app.eventscore.EventScoreConfirmationBottomSheetState
import app.eventscore.ScoringSettingsBottomSheetState
import app.events.models.EventRoundMe
import app.scoring.dialogs.DeleteScorecardDialogState
import app.scoring.dialogs.FinishActivityRoundDialogState
import app.scoring.dialogs.FinishRoundMissingScoresDialogState
import app.scoring.dialogs.FullStatsScoringDialogState
import app.scoring2.ScoringScreenState
import app.scoring2.ScoringViewState
import app.scoring3.ScoringTab
import app.scoring3.ScoringViewPagerState
import app.solravel.SolraVelBottomSheetState
import app.ui.composables2.ScoringSummaryFactory
import app.ui.dialogs.StepCountingPromptDialogState
import app.ui.promptsheet.WatchScoringPromptSheetState
import com.fenvilin.android.data.account.AccountHandler
import com.fenvilin.android.data.datastore.DataStoreRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.scorecard.sync.ConnectionStatus
import com.fenvilin.android.data.scorecard.wrappers.ScorecardEntryDataWrapper
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import com.fenvilin.android.managers.permissions.PermissionHandler
import com.fenvilin.android.ui.scoring.content.ScoringContentSectionState.ContentType
import com.fenvilin.android.ui.scoring.map.ScoringMapZoomControlState
import com.fenvilin.android.utils.ext.isNotNullOrEmpty
import community2.TeamListBottomSheetState
import infosheet.ScoringInfoSheetState
import prompts.PromptState
import throwentry.ThrowDialogState
import ui.compose.wrapper.EventMessageDialogState
import upgradesheet.UpgradeSheetState

/**
 * The scoring screen's content from the view model's snapshot: the fields that an argument
 * carries are passed on, the rest stay null/false (the pages, map and stats sections are not
 * built here).
 */
@Suppress("UNUSED_PARAMETER")
fun buildScoringContentState(
    context: Context,
    accountHandler: AccountHandler,
    mode: ScoringScreenState.Mode,
    leaderboardWebView: WebView?,
    eventRound: EventRoundMe?,
    handler: ScoringDataHandler,
    scorecardSettingsWrapper: DataStoreRepository.ScorecardSettingsWrapper,
    selectedPageIndex: Int,
    selectedTab: ScoringTab?,
    currentHoleNumber: Int?,
    showScoringContent: Boolean,
    expandedEntries: Map<Int, Boolean>,
    entryHoleMap: Map<Int, Boolean>,
    contentType: ContentType,
    isLocationEnabled: Boolean,
    zoomLevel: ScoringMapZoomControlState.ZoomLevel,
    showMapOverlay: Boolean,
    lastLocation: Location?,
    permissionHandler: PermissionHandler,
    throwIndex: Int?,
    recenterMapEvent: Unit?,
    isMapLoaded: Boolean,
    isShowingLeaderboard: Boolean,
    currentUserEntry: ScorecardEntryDataWrapper?,
    player: Player?,
    eventMessageState: EventMessageDialogState?,
    isSubmittingEventScorecard: Boolean,
    fullStatsDialogState: FullStatsScoringDialogState?,
    pendingScrollIndex: Int?,
    showSyncIndicator: Boolean,
    connectionStatus: ConnectionStatus?,
    syncedEntryCount: Int,
    isScorecardFinished: Boolean,
    throwDialogState: ThrowDialogState?,
    isRefreshing: Boolean,
    highlightedHoleIndex: Int?,
    cachedHoleData: List<ScoringDataHandler>,
    finishActivityRoundDialogState: FinishActivityRoundDialogState?,
    finishRoundMissingScoresDialogState: FinishRoundMissingScoresDialogState?,
    showActivityModeTooltip: Boolean,
    deleteScorecardDialogState: DeleteScorecardDialogState?,
    stepCountingPromptDialogState: StepCountingPromptDialogState?,
    scoringSettingsBottomSheetState: ScoringSettingsBottomSheetState?,
    eventScoreConfirmationBottomSheetState: EventScoreConfirmationBottomSheetState?,
    infoSheetState: ScoringInfoSheetState?,
    promptState: PromptState?,
    showHoleSelector: Boolean,
    showScoringTooltip: Boolean,
    showThrowTooltip: Boolean,
    showHoleTooltip: Boolean,
    solraVelBottomSheetState: SolraVelBottomSheetState?,
    mapSnapshot: Bitmap?,
    showInstallOnWearSheet: Boolean,
    showScoreOnWearOsSheet: Boolean,
    showTrialTooltip: Boolean,
    upgradeSheetState: UpgradeSheetState?,
    teamListBottomSheetState: TeamListBottomSheetState?,
    watchScoringPromptSheetState: WatchScoringPromptSheetState?,
    showFreeRoundOnWearOsSheet: Boolean,
): ScoringScreenState {
    // The pager starts with an empty page list and a page index clamped to at least 0, so -1
    // becomes 0 and 2 stays 2. Its third argument is true unless contentType is ContentType.NONE,
    // and activeContentSectionType carries the same contentType so the two agree.
    // isMainPlayerInActivityMode is false when there is no current user entry, since null == true
    // is false. hideScoringSection is the inverse of showScoringContent.
    val scoringViewState = ScoringViewState(
        holeDetailsState = null,
        holeStatsState = null,
        scoringViewPagerState = ScoringViewPagerState(ArrayList<Any?>(), maxOf(selectedPageIndex, 0), contentType != ContentType.NONE, 0),
        watchPageUpdateTrigger = null,
        isCurrentPageReview = false,
        activeContentSectionType = contentType,
        statsSectionState = null,
        mapSectionState = null,
        footerState = null,
        throwFooterState = null,
        notesState = null,
        holesNeedingSyncBannerState = null,
        isMainPlayerInActivityMode = currentUserEntry?.isActivity() == true,
        activityModeSheetState = null,
        hideScoringSection = !showScoringContent,
    )
    // showShareCardCast needs all three conditions: a parseId that is neither null nor empty, an
    // unlocked scorecard, and card cast available on the handler. A locked card with a parseId
    // still gives false. The summary's last argument negates useMetric, so it is true when metric
    // units are off. showFinishingScorecardDialog mirrors isSubmittingEventScorecard, so the
    // finishing dialog is up exactly while the event scorecard is being submitted. The remaining
    // dialog and sheet states pass through unchanged.
    return ScoringScreenState(
        courseName = handler.getCourseName(context),
        layoutName = handler.getLayoutName(context),
        showShareCardCast = handler.scorecard.parseId.isNotNullOrEmpty() && !handler.scorecard.isLocked && handler.isCardCastAvailable,
        mode = mode,
        isShowingLeaderboard = isShowingLeaderboard,
        eventScorecardActionsRowState = null,
        eventLeaderboardWebView = leaderboardWebView,
        scoringViewState = scoringViewState,
        summaryViewState = ScoringSummaryFactory.create(context, accountHandler, handler, scorecardSettingsWrapper, !scorecardSettingsWrapper.useMetric),
        eventMesssageDialogState = eventMessageState,
        showFinishingScorecardDialog = isSubmittingEventScorecard,
        fullStatsDialogState = fullStatsDialogState,
        startingHoleIndex = handler.scorecard.startingHoleIndex,
        warningBannerState = null,
        acePartyTrigger = false,
        changeParDialogState = null,
        finishActivityRoundDialogState = finishActivityRoundDialogState,
        finishRoundMissingScoresDialogState = finishRoundMissingScoresDialogState,
        showActivityModeTooltip = showActivityModeTooltip,
        shareImageDialogState = null,
        deleteScorecardDialogState = deleteScorecardDialogState,
        stepCountingPromptDialogState = stepCountingPromptDialogState,
        scoringSettingsBottomSheetState = scoringSettingsBottomSheetState,
        eventScoreConfirmationBottomSheetState = eventScoreConfirmationBottomSheetState,
        vellaTecBottomSheetState = null,
        eventAdminSheetState = null,
        solraVelBottomSheetState = solraVelBottomSheetState,
        showInstallOnWearSheet = showInstallOnWearSheet,
        showScoreOnWearOsSheet = showScoreOnWearOsSheet,
        eventHandicapCalculationSheetState = null,
        teamListBottomSheetState = teamListBottomSheetState,
        watchScoringPromptSheetState = watchScoringPromptSheetState,
        showFreeRoundOnWearOsSheet = showFreeRoundOnWearOsSheet,
    )
}
