/*
 * Holds registration that happens through an outside URL, with optional open and close times, team
 * details and cost, and answers the RegistrationStatus queries with these fields. Only url and
 * teamDetails lack defaults, so their keys must appear when decoding, though team_details may be
 * null.
 */
package app.events.models

import app.time.Timestamp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class External(
    @SerialName("registration_url") val url: String,
    @SerialName("registration_opens_at") val opensAt: Timestamp? = null,
    @SerialName("registration_closes_at") val closesAt: Timestamp? = null,
    @SerialName("team_details") @Serializable(with = EventRegistrationTeamDetailsSerializer::class) val teamDetails: TeamDetails?,
    @SerialName("registration_cost") val registrationCost: ParticipantState? = null,
) : RegistrationStatus() {
    override fun registrationUrl(): String = url

    override fun registrationOpensAt(): Timestamp? = opensAt

    override fun registrationClosesAt(): Timestamp? = closesAt

    override fun registrationTeamDetails(): TeamDetails? = teamDetails

    override fun registrationCostDetails(): ParticipantState? = registrationCost
}
