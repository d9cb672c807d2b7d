package app.events.models

import app.time.Timestamp

/**
 * teamDetails has no default, so it must be passed, though it may be null. The getters below map
 * the RegistrationStatus members onto these fields.
 */
data class External(val url: String, val opensAt: Timestamp? = null, val closesAt: Timestamp? = null, val teamDetails: TeamDetails?, val registrationCost: ParticipantState? = null) :
    RegistrationStatus() {
    override val startTime: Timestamp?
        get() = closesAt

    override val endTime: Timestamp?
        get() = opensAt

    override val description: String
        get() = url

    override val type: TeamDetails?
        get() = teamDetails

    override val status: ParticipantState?
        get() = registrationCost
}
