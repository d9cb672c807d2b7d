/*
 * Rebuilds a ScorecardTeam.NewTeam from a Parcel by reading a player count, then that many players
 * through the player CREATOR, then the scoring mode stored as its enum name.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import android.os.Parcel
import android.os.Parcelable
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.fenvilin.android.navigation.ScorecardEntryPlayer
import java.util.ArrayList

class NewTeamParcelCreator : Parcelable.Creator<ScorecardTeam.NewTeam> {
    override fun createFromParcel(parcel: Parcel): ScorecardTeam.NewTeam {
        // The count must come before the players, because a wrong count shifts every later read,
        // including the mode string.
        val size = parcel.readInt()
        val players = ArrayList<ScorecardEntryPlayer>(size)
        for (i in 0 until size) {
            players.add(
                ScorecardEntryPlayer.CREATOR.createFromParcel(
                    parcel
                )
            )
        }
        // A null mode string fails at !! and an unknown name fails in valueOf.
        return ScorecardTeam.NewTeam(
            players = players,
            scoringMode = ScoringMode.valueOf(parcel.readString()!!)
        )
    }

    override fun newArray(size: Int): Array<ScorecardTeam.NewTeam?> {
        return arrayOfNulls(size)
    }
}
