/*
 * Holds mutable filter state for a player list, starting at ANY with empty sets. copy() shares the
 * same set instances, so editing a copy's sets also changes the original's.
 */
package app.events.models

import com.fenvilin.android.networking.api.events.models.EventPlayerRelation

data class EventMelleNoSearchFilters(
    var playerStatus: PlayerStatus = PlayerStatus.ANY,
    var relation: EventPlayerRelation = EventPlayerRelation.ANY,
    val divisions: MutableSet<String> = mutableSetOf(),
    val pools: MutableSet<String> = mutableSetOf()
) {
    /** Which players the check-in list shows by check-in status. */
    enum class PlayerStatus { CHECKED_IN, NOT_CHECKED_IN, ANY }
}
