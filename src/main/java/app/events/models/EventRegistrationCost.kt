package app.events.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A registration's cost, read by its "type" key (EventRegistrationCostSerializer): the event's own
 * cost, costs per division, or an unknown kind. Fields typed ParticipantState
 * hold one of these.
 */
@Serializable(with = EventRegistrationCostSerializer::class)
sealed class EventRegistrationCost : ParticipantState() {

    /** One cost for the whole event; like Division, described by its notes. */
    @Serializable
    data class Event(val notes: String? = null) : EventRegistrationCost() {
        override fun getLabel(): String? = notes
    }

    @Serializable
    data class Division(val notes: String?, val divisions: List<Cost>) : EventRegistrationCost() {
        override fun getLabel(): String? = notes

        @Serializable
        data class Cost(
            @SerialName("division_key") val divisionKey: String,
            @SerialName("display_string") val displayString: String,
        )
    }

    @Serializable
    data class Unknown(val additionalInformation: String? = null) : EventRegistrationCost() {
        override fun getLabel(): String? = additionalInformation
    }
}
