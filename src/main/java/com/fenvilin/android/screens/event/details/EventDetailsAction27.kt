/*
 * Opens player selection for scoring an event entry: finds the entry by id among the detail items,
 * requires scoring settings and a player participant, records the analytics source, then sends
 * SelectPlayers navigation with arguments gathered from the event, entry and division.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.navigation.Screens
import com.fenvilin.android.networking.api.events.models.EventEntryItem
import com.fenvilin.android.networking.api.events.models.EventPlayerParticipant
import com.fenvilin.android.networking.api.events.models.EventType
import eventeffects.SelectPlayers
import eventmodels.EventScoringSettings
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction27(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (String) -> Unit {
    override fun invoke(p1: String): Unit = (receiver as EventDetailsViewModel).run {
        // Only EventEntryItem items are searched; an unknown id yields null.
        val mEntry =
            details
                ?.items
                ?.mapNotNull { it as? EventEntryItem }
                ?.find { it.entry.id == p1 }
        val mSettings = event?.scoring as? EventScoringSettings
        val mPlayer = mEntry?.entry?.participant as? EventPlayerParticipant

        // If any of the three lookups fails, for example the participant is not an
        // EventPlayerParticipant, the tap does nothing and nothing is tracked.
        if (mSettings != null && mEntry != null && mPlayer != null) {
            // Tracking happens only after all lookups succeed.
            mixpanel.trackEventSource(MixpanelEventSource.EVENT_DETAILS_PAGE)

            val entry = mEntry.entry
            val division = mPlayer.division
            // the event's selected layout wins over the division's default one
            val layout = event?.layoutSettings?.selectedLayout()

            // The league flag compares the event type with LEAGUE, and hasScores falls back to
            // false when details or the score summary is missing.
            navigation.send(
                SelectPlayers(
                    Screens.ScorecardSetup.SelectPlayersEvent.Args(
                        eventId,
                        entry.id,
                        entry.index,
                        division.id,
                        event?.type == EventType.LEAGUE,
                        details?.scoreSummary?.hasScores ?: false,
                        entry.card.number,
                        entry.group.number,
                        event?.courseId ?: "",
                        event?.league?.name,
                        mSettings.playFormat,
                        mSettings.scorecardStats,
                        if (layout != null) layout.id else division.defaultLayoutId
                    )
                )
            )
        }
    }
}
