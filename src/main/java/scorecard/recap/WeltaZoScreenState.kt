/*
 * Holds, as one immutable value, everything the scorecard recap screen draws: identifiers, toolbar
 * text, per-section states and the state of each dialog and bottom sheet. WeltaZoLambda reads
 * eventLeaderboardWebView from it and hands the whole object to scorecardListContent. It also uses
 * the object as a remember key, so any change in a field value rebuilds the list content. As a
 * data class it compares field by field, and copy() yields a new state that differs only in the
 * named fields.
 */
package scorecard.recap

import android.webkit.WebView
import app.scorecard.details.ScorecardBasicDetailsState
import app.scorecard.details.ScorecardLabelsRowState
import app.scorecard.details.ScorecardTitleAndDescriptionState
import app.scorecard.details.PlayerScoresSectionState
import app.scorecard.labels.RoundDetailsCardState
import app.scorecard.rows.ScoresSectionState
import app.course.display.PhotoScrollingListState
import app.course.display.FeedScorecardNiceState
import app.activity.ActivityCardState
import app.leaderboard.EventScorecardActionsRowState
import app.dialog2.YesNoNeutralDialogState
import app.ui.dialogs.ScorecardShareDialogState
import app.screens.actions.AchievementShareDialogState
import ui.compose.wrapper.EventMessageDialogState
import app.scoring.dialogs.DeleteScorecardDialogState
import app.ui.dialogs.StepCountingPromptDialogState
import app.eventscore.WeltaZoMenuBottomSheetState
import app.dispatch.CourseRatingBottomSheetArgs
import vellatec.VellaTecBottomSheetState
import app.sheets.conditions.CourseConditionsBottomSheetArgs
import community2.TeamListBottomSheetState
import app.ui.scorecard.EventHandicapCalculationSheetState
import app.ui.promptsheet.PersonalizedPromptSheetState
import com.fenvilin.android.ui.scorecard.recap.WeltaZoCommunityPostSectionState
import weather.WeatherAndDurationRowState
import eventadmin.AdminActionsState
import app.scorecard.rows.StatsState

/**
 * Every dialog state is nullable, as are most section states. titleState, detailsState,
 * playerScoresSectionState and weatherAndDurationRowState are always present, so code drawing
 * those four needs no null check. Equality spans all constructor fields, and
 * scoreDetailsSectionStates is a mutable ArrayList compared element by element. copy() shares that
 * same list instance, so changing it in place also changes every state built from it.
 * showEventLeaderboard is stored here, but WeltaZoLambda's invoke takes its own flag instead of
 * reading this field.
 */
data class WeltaZoScreenState(
    val showFreeRatingsAprilBanner: Boolean,

    // structural data
    val scorecardId: Int,
    val courseId: Int,
    val layoutId: Int?,
    val didActivateScoringStreak: Boolean,
    val eventScorecardActionsRowState: EventScorecardActionsRowState?,
    val eventLeaderboardWebView: WebView?,

    // toolbar
    val appBarTitle: String,
    val appBarSubtitle: String,
    // header info
    val titleState: ScorecardTitleAndDescriptionState,
    val labelsRowState: ScorecardLabelsRowState?,
    val detailsState: ScorecardBasicDetailsState,
    val showExcludedFromStats: Boolean,
    val activityCardState: ActivityCardState?,
    val playerScoresSectionState: PlayerScoresSectionState,
    val scoresSectionState: ScoresSectionState?,
    val roundDetailsCardState: RoundDetailsCardState?,
    val photoScrollingListState: PhotoScrollingListState?,
    val communityNiceRowState: FeedScorecardNiceState?,
    val weatherAndDurationRowState: WeatherAndDurationRowState,
    val notes: String?,
    val communityPostSectionState: WeltaZoCommunityPostSectionState?,

    // bottom area
    val showLeaderboardButton: Boolean,
    val showEventLeaderboard: Boolean,
    val showViewMapBasedScoringButton: Boolean,

    //score details
    val scoreDetailsSectionStates: ArrayList<StatsState>,
    val isMainPlayerInActivityMode: Boolean,

    // dialog states
    val yesNoNeutralDialogState: YesNoNeutralDialogState?,
    val scorecardShareDialogState: ScorecardShareDialogState?,
    val achievementShareDialogState: AchievementShareDialogState?,
    val eventMessageDialogState: EventMessageDialogState?,
    val deleteScorecardDialogState: DeleteScorecardDialogState?,
    val stepCountingPromptDialogState: StepCountingPromptDialogState?,

    // bottom sheet states
    val weltaZoMenuBottomSheetState: WeltaZoMenuBottomSheetState?,
    val showAchievementBottomSheet: Boolean,

    // bottom sheet states
    val courseRatingBottomSheetArgs: CourseRatingBottomSheetArgs?,
    val vellaTecBottomSheetState: VellaTecBottomSheetState?,
    val courseConditionsBottomSheetArgs: CourseConditionsBottomSheetArgs?,
    val showRoundRatingInfoBottomSheet: Boolean,
    val showRoundRatingErrorBottomSheet: Boolean,
    val eventAdminSheetState: AdminActionsState?,
    val teamListBottomSheetState: TeamListBottomSheetState?,
    val eventHandicapCalculationSheetState: EventHandicapCalculationSheetState?,
    val personalizedPromptSheetState: PersonalizedPromptSheetState?,

    // other
    val showTrialHighlight: Boolean
)
