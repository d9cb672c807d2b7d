/*
 * Holds a nullable name, step count, distance and floors ascended, plus required holes and entries
 * lists; ActivitySerializer maps it, and toString labels it Activity.
 */
package app.community

import kotlinx.serialization.Serializable

@Serializable(with = ActivitySerializer::class)
data class DtoActivityItems(
    override val name: String?,
    val stepCount: Int?,
    val distance: Double?,
    val floorsAscended: Int?,
    override val holes: List<*>,
    override val entries: List<*>,
) : CommunityPostRoundDetails() {

    override fun toString(): String =
        "Activity(name=$name, stepCount=$stepCount, distance=$distance, floorsAscended=$floorsAscended, " +
            "holes=$holes, entries=$entries)"
}
