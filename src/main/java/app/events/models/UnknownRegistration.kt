/*
 * A registration status built entirely from optional keys, so an object with none of them still
 * decodes with every field at its default. team_details goes through
 * EventRegistrationTeamDetailsSerializer instead of the default serializer for TeamDetails. The
 * overrides below expose the fields through the RegistrationStatus accessors.
 */
package app.events.models

import app.time.Timestamp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnknownRegistration(
    @SerialName("registration_url") val url: String = "",
    @SerialName("registration_opens_at") val opensAt: Timestamp? = null,
    @SerialName("registration_closes_at") val closesAt: Timestamp? = null,
    @SerialName("team_details") @Serializable(with = EventRegistrationTeamDetailsSerializer::class) val teamDetails: TeamDetails? = null,
    @SerialName("registration_cost") val registrationCost: ParticipantState? = null,
    ) : RegistrationStatus() {
    /**
     * These overrides map the base-class members onto this class's own fields.
     */
    override fun registrationOpensAt(): Timestamp? = opensAt
    override fun registrationClosesAt(): Timestamp? = closesAt
    override fun registrationCostDetails(): ParticipantState? = registrationCost
    override fun registrationUrl(): String = url
    override fun registrationTeamDetails(): TeamDetails? = teamDetails
}
