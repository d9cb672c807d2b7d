package app.events.models

import com.fenvilin.android.networking.api.events.models.EventPlayerRelation

/**
 * Filters of an event player search while picking players for a scorecard. The defaults match
 * everything: ANY relation and no division; [divisions] holds the selected division names.
 */
data class EventPlayerSelectionSearchFilters(
    var relation: EventPlayerRelation = EventPlayerRelation.ANY,
    val divisions: MutableSet<String> = mutableSetOf(),
)
