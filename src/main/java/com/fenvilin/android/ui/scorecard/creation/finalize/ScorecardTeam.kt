/*
 * Models a scorecard team as either a new team built from chosen players or a predetermined team
 * that wraps an existing entry team. It converts either kind into the registration entry sent for
 * the event. Shared mutable fields hold the name, the scoring mode and the starting score, and
 * toTeamInput maps them for each subtype.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import android.os.Parcel
import android.os.Parcelable
import app.events.registration.EventEntry
import app.events.registration.NewTeamEntry
import app.events.registration.RegisteredTeamEntry
import app.events.registration.TeamMember
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.navigation.ScorecardEntryPlayer
import com.fenvilin.android.navigation.ScorecardEntryTeam
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
sealed class ScorecardTeam : Parcelable {
    open var scoringMode: ScoringMode = ScoringMode.SCORING
    /**
     * This field and teamNumber are declared in the class body, so the subclasses' data-class
     * equals, hashCode and copy do not include them.
     */
    var teamName: String? = null
    /**
     * The team's starting score (the creator stores it as startingScore); zero sends null.
     */
    var teamNumber: Int = 0

    val playerCount get() =
        when (this) {
            is NewTeam -> players.size
            is PredeterminedTeam -> scorecardEntryTeam.users.size
        }

    val getTeamName get() =
        when (this) {
            is NewTeam -> null
            is PredeterminedTeam -> scorecardEntryTeam.name
        }

    @Parcelize
    data class NewTeam(
        val players: ArrayList<ScorecardEntryPlayer>,
        override var scoringMode: ScoringMode = ScoringMode.SCORING,
    ) : ScorecardTeam()

    @Parcelize
    data class PredeterminedTeam(
        val scorecardEntryTeam: ScorecardEntryTeam,
    ) : ScorecardTeam()

    /**
     * For a NewTeam, only players with an eventRegistrantId become members, so three players with
     * one missing id give two members. teamName is sent only for NewTeam.
     */
    fun toTeamInput(): EventEntry {
        return when (this) {
            is NewTeam -> NewTeamEntry(
                teamName = teamName,
                teamMembers = players.mapNotNull { it.eventRegistrantId?.let { TeamMember(it) } },
                startingScoreAdjustment = if (teamNumber != 0) teamNumber else null,
            )

            is PredeterminedTeam ->
                RegisteredTeamEntry(
                    eventRegistrantId = scorecardEntryTeam.eventRegistrantId,
                    startingScoreAdjustment = if (teamNumber != 0) teamNumber else null,
                )
        }
    }
}
