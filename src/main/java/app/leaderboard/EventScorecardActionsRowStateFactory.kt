package app.leaderboard

import android.content.Context
import app.events.models.EventRoundMe
import com.fenvilin.android.data.scorecard.wrappers.ScoringDataHandler
import com.regasoftware.fenvilin.R

/**
 * The event actions row of an event scorecard (none for other scorecards): the event's name and
 * round, the message button when the round has a scorecard message, the leaderboard toggle, and
 * the admin tools for event managers.
 */
fun eventScorecardActionsRowState(
    context: Context,
    handler: ScoringDataHandler,
    eventRound: EventRoundMe?,
    showEventLeaderboard: Boolean,
    showAdminToolsTooltip: Boolean,
): EventScorecardActionsRowState? {
    val scorecard = handler.scorecard
    val eventName = scorecard.eventTitle ?: return null
    val canManageEvent = eventRound?.eventManagement?.canManageEvent == true
    return EventScorecardActionsRowState(
        eventName = eventName,
        eventBorderedRoundLabelState = scorecard.eventRoundIndex?.let {
            EventBorderedRoundLabelState(context.getString(R.string.round_with_num, it + 1))
        },
        showMessageButton = eventRound?.round?.scorecardMessage != null,
        eventLeaderboardToggleButton = LeaderboardToggleState(showEventLeaderboard),
        showAdminToolsButton = canManageEvent,
        showAdminToolsTooltip = canManageEvent && showAdminToolsTooltip,
        isHandicapEvent = handler.scorecardEntryDataWrappers.any { it.scorecardEntry.eventHandicap != null },
    )
}
