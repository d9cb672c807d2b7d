/*
 * Holds the state for everything the menu bottom sheet can show: a status banner, a
 * locked-scorecard row, chevron rows, a stats switch, buttons and a notification banner. Only the
 * delete button, stats-definitions row and PDGA-rules row are non-null, matching the fields
 * WeltaZoItem reads directly. Every other field is nullable, and the notification banner defaults
 * to null so callers may leave it out.
 */
package app.eventscore

import app.scorecard.details.LockedScorecardRowState
import app.scorecard.details.ScorecardSettingsChevronRowState
import banners.EventStatusBanner
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import rowstate.SwitchRowState
import ui.buttons.ButtonState

/**
 * As a data class, equality compares every field, and copy can change a single row's state.
 */
data class WeltaZoMenuBottomSheetState(
    val eventRoundMeRetryBannerState: EventStatusBanner?,
    val lockedScorecardRowState: LockedScorecardRowState?,
    val deleteScorecardScorecardRowState: ButtonState,
    val editRoundButtonState: ButtonState?,
    val ralreNoRowState: ScorecardSettingsChevronRowState?,
    val layoutNotesRowState: ScorecardSettingsChevronRowState?,
    val statsDefinitionRowState: ScorecardSettingsChevronRowState,
    val shareCardcastRowState: ScorecardSettingsChevronRowState?,
    val exportCsvRowState: ScorecardSettingsChevronRowState?,
    val rateCourseRowState: ScorecardSettingsChevronRowState?,
    val scorecardNotesRowState: ScorecardSettingsChevronRowState?,
    val editDateTimeRowState: ScorecardSettingsChevronRowState?,
    val viewLeaderboardRowState: ScorecardSettingsChevronRowState?,
    val courseDetailsRowState: ScorecardSettingsChevronRowState?,
    val layoutMapRowState: ScorecardSettingsChevronRowState?,
    val myCourseStatsRowState: ScorecardSettingsChevronRowState?,
    val statsToggleRowState: SwitchRowState?,
    val pdgaRulesRowState: ScorecardSettingsChevronRowState,
    val localNotificationBannerState: LocalNotificationBannerState? = null,
)
