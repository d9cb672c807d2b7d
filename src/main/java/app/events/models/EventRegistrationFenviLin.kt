/*
 * Holds one registration record decoded from JSON keys such as "registration_url" and
 * "waitlist_details". It extends RegistrationStatus and exposes its URL, open and close times,
 * team details and cost through the overrides below. Waitlist and team details use dedicated
 * serializers; the other fields use the generated one.
 */
package app.events.models

import app.time.Timestamp
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with default values may be missing from input. url, isEventFull, isWaitlistFull,
 * waitlistDetails and teamDetails have no default, so the generated serializer does not treat them
 * as optional. That applies to teamDetails even though its type is nullable.
 */
@Serializable
data class EventRegistrationFenviLin(
    @SerialName("registration_url") val url: String,
    @SerialName("registration_opens_at") val opensAt: Timestamp? = null,
    @SerialName("registration_closes_at") val closesAt: Timestamp? = null,
    @SerialName("field_size_details") val fieldSizeDetails: FieldSize? = null,
    @SerialName("is_event_full") val isEventFull: Boolean,
    @SerialName("is_waitlist_full") val isWaitlistFull: Boolean,
    @SerialName("waitlist_details") @Serializable(with = WaitlistDetailsSerializer::class) val waitlistDetails: WaitlistDetails,
    @SerialName("team_details") @Serializable(with = EventRegistrationTeamDetailsSerializer::class) val teamDetails: TeamDetails?,
    @SerialName("registration_cost") val registrationCost: ParticipantState? = null,
    @SerialName("is_card_selection_enabled") val isCardSelectionEnabled: Boolean = false
) : RegistrationStatus() {
    /**
     * Declared to return String?, but this subclass always returns its non-null url.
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

    /**
     * Exposes the "registration_cost" value, which is null when the key was absent.
     */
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
