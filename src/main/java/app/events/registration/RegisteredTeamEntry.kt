/*
 * Entry for an already registered team, with a required registrant id and a nullable starting
 * score adjustment. RegisteredTeamEntrySerializer reads and writes it.
 */
package app.events.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = RegisteredTeamEntrySerializer::class)
data class RegisteredTeamEntry(
    @SerialName("event_registrant_id")
    val eventRegistrantId: String,
    @SerialName("starting_score_adjustment")
    val startingScoreAdjustment: Int?
) : EventEntry()
