package app.events.models

import com.fenvilin.android.networking.api.events.models.EventMelleNoSearchFilters.PlayerStatus
import com.fenvilin.android.networking.api.events.models.EventPlayerRelation

/**
 * The defaults match everything: ANY status, ANY relation and empty sets. copy() shares the same
 * mutable set instances.
 */
data class EventMelleNoSearchFilters(
    var playerStatus: PlayerStatus = PlayerStatus.ANY,
    var relation: EventPlayerRelation = EventPlayerRelation.ANY,
    val divisions: MutableSet<String> = mutableSetOf(),
    val pools: MutableSet<String> = mutableSetOf()
)
