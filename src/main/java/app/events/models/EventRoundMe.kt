@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.events.models

import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** The signed-in player's round in an event (v1/events/{id}/rounds/me): management rights, the round and the scorecard features. */
@Serializable(with = EventRoundMeSerializer::class)
data class EventRoundMe(
    val eventManagement: EventManagement?,
    val round: Round,
    val scorecardFeatures: EventScorecardFeatures,
) {
    // Used by the serializer; all three elements are required (bits 1, 2, 4).
    constructor(seen1: Int, eventManagement: EventManagement?, round: Round?, scorecardFeatures: EventScorecardFeatures?) : this(
        eventManagement,
        round.also { if (seen1 and 7 != 7) throwMissingFieldException(seen1, 7, EventRoundMeSerializer.descriptor) }!!,
        scorecardFeatures!!,
    )

    @Serializable(with = EventRoundMeRoundSerializer::class)
    data class Round(
        val id: String,
        val eventPoolId: String,
        val scorecardMessage: String?,
    ) {
        // Used by the serializer; _id and event_pool_id are required (bits 1, 2).
        constructor(seen1: Int, id: String?, eventPoolId: String?, scorecardMessage: String?, marker: Any?) : this(
            id.also { if (seen1 and 3 != 3) throwMissingFieldException(seen1, 3, EventRoundMeRoundSerializer.descriptor) }!!,
            eventPoolId!!,
            scorecardMessage,
        )
    }
}
