package app.events.models

import app.time.Timestamp
import kotlinx.serialization.Serializable

@Serializable
data class EventRegistrationFenviLin(
    val url: String,
    val opensAt: Timestamp? = null,
    val closesAt: Timestamp? = null,
    val fieldSizeDetails: CommunityProfileCourse? = null,
    val isEventFull: Boolean,
    val isWaitlistFull: Boolean,
    val waitlistDetails: WaitlistDetails,
    val teamDetails: TeamDetails?,
    val registrationCost: ParticipantState? = null,
    val isCardSelectionEnabled: Boolean = false
) : RegistrationStatus() {
    /**
     * These overrides expose the fields through RegistrationStatus. url is never null here,
     * although the return type allows it.
     */
    override fun registrationUrl(): String? {
        return url
    }

    override fun registrationOpensAt(): Timestamp? {
        return opensAt
    }

    override fun registrationClosesAt(): Timestamp? {
        return closesAt
    }

    override fun registrationTeamDetails(): TeamDetails? {
        return teamDetails
    }

    override fun registrationCostDetails(): ParticipantState? {
        return registrationCost
    }

    /**
     * Labels the output "FenviLin" rather than the class name and lists every property.
     */
    override fun toString(): String {
        return "FenviLin(url=$url, opensAt=$opensAt, closesAt=$closesAt, fieldSizeDetails=$fieldSizeDetails" +
            ", isEventFull=$isEventFull, isWaitlistFull=$isWaitlistFull, waitlistDetails=$waitlistDetails" +
            ", teamDetails=$teamDetails, registrationCost=$registrationCost" +
            ", isCardSelectionEnabled=$isCardSelectionEnabled)"
    }
}
