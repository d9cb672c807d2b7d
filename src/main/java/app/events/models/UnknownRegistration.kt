package app.events.models

import app.time.Timestamp
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an empty object decodes, and url becomes an empty string.
 */
@Serializable
data class UnknownRegistration(
    val url: String = "",
    val opensAt: Timestamp? = null,
    val closesAt: Timestamp? = null,
    val teamDetails: TeamDetails? = null,
    val registrationCost: ParticipantState? = null,
    ) : RegistrationStatus() {
    /**
     * These overrides map the base-class members onto this class's own fields. For example,
     * description returns url and status returns registrationCost.
     */
    override val endTime: Timestamp?
        get() = closesAt
    override val startTime: Timestamp?
        get() = opensAt
    override val status: ParticipantState?
        get() = registrationCost
    override val description: String
        get() = url
    override val type: TeamDetails?
        get() = teamDetails
}
