/*
 * Holds everything a scoring settings bottom sheet shows as one immutable value: an optional retry
 * banner, header buttons, many settings rows, a starting-hole dialog state, a delete button, an
 * optional local notification banner and a top header string. Each row uses one of a few state
 * types: a chevron row, a switch row, a button row or a locked-scorecard row. As a data class, two
 * instances are equal only when every field is equal, and a change to one row is made by copying
 * the whole value.
 */
package app.eventscore

import androidx.annotation.StringRes
import app.scorecard.details.LockedScorecardRowState
import app.scorecard.details.ScorecardSettingsButtonRowState
import app.scorecard.details.ScorecardSettingsChevronRowState
import app.scorecard.details.ScoringSettingsSheetHeaderButtonsState
import app.scorecard.details.ScoringTypeSectionState
import app.ui.holes.StartingHoleDialogState
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import banners.EventStatusBanner
import rowstate.SwitchRowState
import ui.buttons.ButtonState

/**
 * The nullable fields can be left null, but the exit button row, header buttons, starting-hole
 * dialog, stats definitions row, PDGA rules row, metric switch row and delete button must always
 * be given. The two StringRes fields of the selection sheet and topHeaderStringRes here hold
 * Android string resource ids, not text.
 */
data class ScoringSettingsBottomSheetState(
    val eventRoundMeRetryBannerState: EventStatusBanner?,
    val lockedScorecardRowState: LockedScorecardRowState?,
    val exitScorecardButtonRowState: ScorecardSettingsButtonRowState,
    val headerButtons: ScoringSettingsSheetHeaderButtonsState,
    val ralreNoRowState: ScorecardSettingsChevronRowState?,
    val renteFenRowState: ScorecardSettingsChevronRowState?,
    val mapThisRoundSwitchRowState: SwitchRowState?,
    val addRemovePlayersRowState: ScorecardSettingsChevronRowState?,
    val addPlayersRowState: ScorecardSettingsChevronRowState?,
    val removePlayersRowState: ScorecardSettingsChevronRowState?,
    val layoutNotesRowState: ScorecardSettingsChevronRowState?,
    val scorecardNotesRowState: ScorecardSettingsChevronRowState?,
    val updateStartingHoleRowState: ScorecardSettingsChevronRowState?,
    val startingHoleDialogState: StartingHoleDialogState,
    val updateDateTimeRowState: ScorecardSettingsChevronRowState?,
    val cardCastButtonState: ScorecardSettingsChevronRowState?,
    val courseDetailsRowState: ScorecardSettingsChevronRowState?,
    val layoutMapRowState: ScorecardSettingsChevronRowState?,
    val myCourseStatsRowState: ScorecardSettingsChevronRowState?,
    val viewLeaderboardRowState: ScorecardSettingsChevronRowState?,
    val enableStepCountingRowState: ScorecardSettingsChevronRowState?,
    val scoringTypeSectionState: ScoringTypeSectionState?,
    val statsToggleRowState: SwitchRowState?,
    val trackPenaltiesRowState: SwitchRowState?,
    val hideOverallScoresRowState: SwitchRowState?,
    val orderPlayersByTeeOrderRowState: SwitchRowState?,
    val statsDefinitionsRowState: ScorecardSettingsChevronRowState,
    val pdgaRulesRowState: ScorecardSettingsChevronRowState,
    val useMetricRowState: SwitchRowState,
    val useImperialHoleDistancesRowState: SwitchRowState?,
    val disableSpokenTeeOrderRowState: SwitchRowState?,
    val bushnellTellaRixRowState: ScorecardSettingsChevronRowState?,
    val garminRowState: ScorecardSettingsChevronRowState?,
    val deleteScorecardRowState: ButtonState,
    val localNotificationBannerState: LocalNotificationBannerState?,
    @StringRes val topHeaderStringRes: Int,
)
