/*
 * Holds the optional step, distance and floor figures plus a name for an activity round, read from
 * snake_case JSON keys.
 */
package app.community

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivityRoundDetails(
    @SerialName("step_count") val stepCount: Int?,
    @SerialName("distance") val distance: Double?,
    @SerialName("floors_ascended") val floorsAscended: Int?,
    override val name: String?
) : CommunityItemBase() {
    /**
     * Prints under the tag Activity rather than the class name.
     */
    override fun toString(): String =
        "Activity(stepCount=$stepCount, distance=$distance, floorsAscended=$floorsAscended, name=$name)"
}
