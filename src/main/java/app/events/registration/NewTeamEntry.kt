/*
 * Team entry with a plugin-generated serializer that writes team_name, team_members and
 * starting_score_adjustment. The team name and the score adjustment may be null.
 */
package app.events.registration

import java.util.ArrayList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewTeamEntry(
    @SerialName("team_name")
    val teamName: String?,
    @SerialName("team_members")
    val teamMembers: List<TeamMember>,
    @SerialName("starting_score_adjustment")
    val startingScoreAdjustment: Int?
) : EventEntry() {
    /**
     * Builds an unnamed team: team_name is set to null, and the member list is taken as an
     * ArrayList.
     */
    constructor(
        teamMembers: ArrayList<TeamMember>,
        startingScoreAdjustment: Int?
    ) : this(
        teamName = null,
        teamMembers = teamMembers,
        startingScoreAdjustment = startingScoreAdjustment
    )
}
