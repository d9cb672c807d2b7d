/*
 * Chooses, for an event round, between an error banner and a navigation event, using fields of
 * ScoringViewModel as both input and output. The banner path sets snackbarState and republishes
 * with updateState. The other path serializes SelectAddPlayersEventArgs to a JSON string and sends
 * it on navigationEvent, wrapped in SelectAddPlayersNav. renderScoringEffects then navigates to
 * the wrapped route.
 */
package app.scoring2

import app.helpers.createBanner
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures
import com.fenvilin.android.screens.scorecard.scoring.ScoringViewModel
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import com.regasoftware.fenvilin.R
import kotlinx.serialization.json.Json

/**
 * The scoring menu's adding of players to an event round's scorecard: opens SelectAddPlayersEvent
 * with the round's arguments, or shows why the event doesn't allow it.
 */
fun addPlayersToEventRound(presenter: ScoringViewModel) {
    // Both event actions, 18 and 19, need an event round. Without one, nothing
    // happens.
    val eventRound2 = presenter.eventRound ?: return
    // When adding entries is disabled, an error banner is shown instead of navigating.
    if (eventRound2.scorecardFeatures.addEntries == EventScorecardFeatures.EventFeatureFlag.DISABLED) {
        // The message is read through the view model's context wrapper rather than a composable's
        // resources.
        val bannerMessage = presenter.contextWrapper.context.getString(R.string.roundErr_featuredDisabled)
        presenter.snackbarState = createBanner(
            text = bannerMessage,
            type = LocalNotificationBannerState.Type.ERROR
        )

        // updateState follows the snackbarState change, as the scoring screen's own dismiss
        // handlers do after changing a view model field.
        presenter.updateState()
    } else {
        // If the scorecard has no parseId or no eventListingId, the ?: return inside the arguments
        // leaves the function before send, so nothing is sent and no banner appears. isLeague is
        // true whenever leagueId is set, and isTeams only for PlayFormat.TEAMS.
        presenter.navigationEvent.send(
            SelectAddPlayersNav(
                ComposeScreens.Scorecard.SelectAddPlayersEvent(
                    Json.encodeToString(
                        ComposeScreens.Scorecard.SelectAddPlayersEventArgs.serializer(),
                        ComposeScreens.Scorecard.SelectAddPlayersEventArgs(
                            scorecardId = presenter.scoringDataHandler.scorecard.id,
                            scorecardParseId = presenter.scoringDataHandler.scorecard.parseId ?: return,
                            eventListingId = presenter.scoringDataHandler.scorecard.eventListingId ?: return,
                            eventRoundId = eventRound2.round.id,
                            eventPoolId = eventRound2.round.eventPoolId,
                            isLeague = presenter.scoringDataHandler.scorecard.leagueId != null,
                            isRegistrationRequired = eventRound2.scorecardFeatures.isRegistrationRequired,
                            eventScorecardStats = eventRound2.scorecardFeatures.scorecardStats,
                            startingScoresAllowed = eventRound2.scorecardFeatures.adjustStartingScores,
                            isTeams = presenter.scoringDataHandler.scorecard.playFormat == Scorecard.PlayFormat.TEAMS,
                            maxTeamSize = eventRound2.scorecardFeatures.maxTeamSize,
                        )
                    )
                )
            )
        )
    }
}
