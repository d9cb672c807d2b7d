package app.events.models

import app.time.Timestamp
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The user's registration in an event (EventListingMe.registration); all five fields are required.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
@Serializable(with = RegistrationSerializer::class)
data class Registration2(
    val status: RegistrationRequirementBase,
    val isRegistrationRequired: Boolean,
    val startTime: Timestamp,
    val endTime: Timestamp,
    val isRegistrationOpen: Boolean,
) {
    // Used by RegistrationSerializer; seen is the bitmask of decoded elements.
    constructor(
        seen: Int,
        status: RegistrationRequirementBase?,
        isRegistrationRequired: Boolean,
        startTime: Timestamp?,
        endTime: Timestamp?,
        isRegistrationOpen: Boolean,
    ) : this(
        status.also { if (31 != (seen and 31)) throwMissingFieldException(seen, 31, RegistrationSerializer.descriptor) } as RegistrationRequirementBase,
        isRegistrationRequired,
        startTime as Timestamp,
        endTime as Timestamp,
        isRegistrationOpen,
    )
}
