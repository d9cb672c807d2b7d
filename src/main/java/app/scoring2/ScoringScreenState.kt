/*
 * Holds the one immutable snapshot that the scoring screen is drawn from: course and layout
 * titles, the current Mode, the nested scoring and summary view states, and the leaderboard and
 * event action row. It also holds one field for each dialog and bottom sheet the screen can show.
 * Sheets that carry data are nullable state objects. Sheets that carry no data are plain Boolean
 * flags, such as showInstallOnWearSheet.
 */
package app.scoring2

import android.webkit.WebView
import app.eventscore.EventScoreConfirmationBottomSheetState
import app.eventscore.ScoringSettingsBottomSheetState
import app.leaderboard.EventScorecardActionsRowState
import eventadmin.AdminActionsState
import app.solravel.SolraVelBottomSheetState
import app.scoring.dialogs.ChangeParDialogState
import app.scoring.dialogs.DeleteScorecardDialogState
import app.scoring.dialogs.FinishActivityRoundDialogState
import app.scoring.dialogs.FinishRoundMissingScoresDialogState
import app.scoring.dialogs.FullStatsScoringDialogState
import app.scoring3.ScorecardWarningBannerState
import app.screens.actions.ShareImageDialogState
import app.ui.composables2.ScoringSummaryViewState
import app.ui.dialogs.StepCountingPromptDialogState
import app.ui.promptsheet.WatchScoringPromptSheetState
import app.ui.scorecard.EventHandicapCalculationSheetState
import vellatec.VellaTecBottomSheetState
import community2.TeamListBottomSheetState
import ui.compose.wrapper.EventMessageDialogState

/**
 * As a data class, a new screen state is made with copy. equals and hashCode cover every
 * constructor property, eventLeaderboardWebView included, so that Android view takes part in
 * equality by its own equals. showExpandMapButton is the only property with a default (true), so
 * callers may leave it out.
 */
data class ScoringScreenState(
    val courseName: String,
    val layoutName: String,
    val showShareCardCast: Boolean,
    val mode: Mode,
    val isShowingLeaderboard: Boolean,
    val eventScorecardActionsRowState: EventScorecardActionsRowState?,
    val eventLeaderboardWebView: WebView?,
    val scoringViewState: ScoringViewState,
    val summaryViewState: ScoringSummaryViewState,
    val eventMesssageDialogState: EventMessageDialogState?,
    val showFinishingScorecardDialog: Boolean,
    val fullStatsDialogState: FullStatsScoringDialogState?,
    val startingHoleIndex: Int,
    val warningBannerState: ScorecardWarningBannerState?,
    val acePartyTrigger: Boolean,
    val showExpandMapButton: Boolean = true,
    val changeParDialogState: ChangeParDialogState?,
    val finishActivityRoundDialogState: FinishActivityRoundDialogState?,
    val finishRoundMissingScoresDialogState: FinishRoundMissingScoresDialogState?,
    val showActivityModeTooltip: Boolean,
    val shareImageDialogState: ShareImageDialogState?,
    val deleteScorecardDialogState: DeleteScorecardDialogState?,
    val stepCountingPromptDialogState: StepCountingPromptDialogState?,
    val scoringSettingsBottomSheetState: ScoringSettingsBottomSheetState?,
    val eventScoreConfirmationBottomSheetState: EventScoreConfirmationBottomSheetState?,
    val vellaTecBottomSheetState: VellaTecBottomSheetState?,
    val eventAdminSheetState: AdminActionsState?,
    val solraVelBottomSheetState: SolraVelBottomSheetState?,
    val showInstallOnWearSheet: Boolean,
    val showScoreOnWearOsSheet: Boolean,
    val eventHandicapCalculationSheetState: EventHandicapCalculationSheetState?,
    val teamListBottomSheetState: TeamListBottomSheetState?,
    val watchScoringPromptSheetState: WatchScoringPromptSheetState?,
    val showFreeRoundOnWearOsSheet: Boolean,
) {
    /** Which view the scoring screen shows: hole-by-hole scoring or the round summary. */
    enum class Mode { SCORING, SUMMARY }
}
