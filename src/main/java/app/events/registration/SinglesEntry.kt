/*
 * Entry for one registrant, with an optional score adjustment and a flag for including stats in
 * the profile. SinglesEntrySerializer reads and writes it.
 */
package app.events.registration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SinglesEntrySerializer::class)
data class SinglesEntry(
    @SerialName("event_registrant_id")
    val eventRegistrantId: String,
    @SerialName("starting_score_adjustment")
    val startingScoreAdjustment: Int?,
    @SerialName("include_stats_in_profile")
    val includeStatsInProfile: Boolean
) : EventEntry() {
    /**
     * Takes the same three values in reverse order. SinglesEntrySerializer passes its arguments by
     * position as String, Int?, Boolean, which selects the primary constructor.
     */
    constructor(
        includeStatsInProfile: Boolean,
        startingScoreAdjustment: Int?,
        eventRegistrantId: String
    ) : this(
        eventRegistrantId,
        startingScoreAdjustment,
        includeStatsInProfile
    )
}
