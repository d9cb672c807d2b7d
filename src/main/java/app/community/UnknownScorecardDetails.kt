package app.community

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an empty object decodes to an empty scorecard with no name.
 */
@Serializable
data class UnknownScorecardDetails(
    override val entries: List<CommunityItemBase> = emptyList(),
    override val holes: List<CommunityRoundHole> = emptyList(),
    override val name: String? = null
) : ScorecardDetailsBase() {
    override fun toString(): String = "Unknown(entries=$entries, holes=$holes, name=$name)"
}
