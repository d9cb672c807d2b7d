/*
 * Fallback scorecard details whose properties all have defaults, so an object with none of them
 * decodes to empty entries, empty holes and a null name.
 */
package app.community

import kotlinx.serialization.Serializable

@Serializable
data class UnknownScorecardDetails(
    override val entries: List<CommunityRoundEntry> = emptyList(),
    override val holes: List<CommunityRoundHole> = emptyList(),
    override val name: String? = null
) : CommunityPostRoundDetails() {
    override fun toString(): String = "Unknown(entries=$entries, holes=$holes, name=$name)"
}
