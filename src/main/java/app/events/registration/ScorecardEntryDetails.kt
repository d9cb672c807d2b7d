/*
 * Wraps one scorecard entry id. The property entryParseId is written under the key
 * scorecard_entry_id.
 */
package app.events.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ScorecardEntryDetailsSerializer::class)
data class ScorecardEntryDetails(
    @SerialName("scorecard_entry_id")
    val entryParseId: String
)
