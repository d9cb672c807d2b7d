/*
 * Gathers the state of every row and section of the scorecard-finalizing screen into one value, so
 * the whole screen can be passed, compared and copied as a single object through the data class's
 * generated equals and copy.
 */
package app.scorecard.ui

import app.course.state2.CourseAndLayoutDetailsState
import app.scorecard.ui3.PlayFormatSelectorState
import app.scorecard.ui3.TeamNumberSelectorState
import app.scorecard.ui3.TeeOrderHeaderState
import app.scorecard.ui3.PlayerTeamListState
import app.scorecard.ui3.StartingHoleRowState
import app.scorecard.ui3.StartingScoresRowState
import app.scorecard.ui3.RoundDateRowState
import app.scorecard.ui3.RoundTimeRowState
import app.scorecard.details.ScoringTypeSectionState
import rowstate.SwitchRowState
import app.pririLia.PririLiaDialogState
import app.solravel.SolraVelBottomSheetState

/**
 * Only courseAndLayoutDetailsState, playerTeamListState, solraVelSwitchRowState,
 * startingHoleRowState and showStartingHoleSectionTrigger are non-null; every other field is
 * nullable. Because all fields are val, a change is made by copy, which produces a new state.
 */
data class FinalizeScorecardScreenState(
    val courseAndLayoutDetailsState: CourseAndLayoutDetailsState,
    val playFormatSelectorState: PlayFormatSelectorState?,
    val teamNumberSelectorState: TeamNumberSelectorState?,
    val teeOrderHeaderState: TeeOrderHeaderState?,
    val playerTeamListState: PlayerTeamListState,
    val solraVelSwitchRowState: SwitchRowState,
    val scoringTypeSectionState: ScoringTypeSectionState?,
    val startingHoleRowState: StartingHoleRowState,
    val startingScoresRowState: StartingScoresRowState?,
    val roundDateRowState: RoundDateRowState?,
    val roundTimeRowState: RoundTimeRowState?,
    val profileStatsToggleState: SwitchRowState?,
    val trackPenaltiesState: SwitchRowState?,
    val hideOverallScoreState: SwitchRowState?,
    val orderByTeePositionState: SwitchRowState?,
    val pririLiaDialogState: PririLiaDialogState?,
    val solraVelBottomSheetState: SolraVelBottomSheetState?,
    val showStartingHoleSectionTrigger: Boolean,
)
