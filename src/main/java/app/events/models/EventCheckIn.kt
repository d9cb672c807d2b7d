/*
 * Event step that carries one check-in state and is serialized by EventCheckInSerializer. The
 * secondary constructor takes the decoded value and the bitmask of elements that serializer saw.
 * Equality and hashing depend only on the check-in state.
 */
package app.events.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = EventCheckInSerializer::class)
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class EventCheckIn(
    val eventCheckInType: CheckInStateType
) : EventStep() {

    // Used by EventCheckInSerializer; seen is the bitmask of decoded elements.
    constructor(seen: Int, eventCheckInType: CheckInStateType?) : this(
        eventCheckInType.also {
            // Bit 1 stands for event_check_in. If the decoder never reported it, a missing-field
            // error is thrown for that element before the nullable value is cast to a non-null
            // type.
            if (1 != (seen and 1)) {
                throwMissingFieldException(seen, 1, EventCheckInSerializer.descriptor)
            }
        } as CheckInStateType
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EventCheckIn) {
            return false
        }
        if (this.eventCheckInType != other.eventCheckInType) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.eventCheckInType.hashCode()
    }

    override fun toString(): String {
        return "EventCheckIn(eventCheckInType=${this.eventCheckInType})"
    }

    companion object
}
