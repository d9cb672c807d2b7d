/*
 * Rebuilds a ScorecardTeam.PredeterminedTeam by handing all parcel reading to
 * ScorecardEntryTeam.CREATOR, so the parcel holds only the wrapped team.
 */
package com.fenvilin.android.ui.scorecard.creation.finalize

import android.os.Parcel
import android.os.Parcelable
import com.fenvilin.android.navigation.ScorecardEntryTeam

class PredeterminedTeamParcelCreator : Parcelable.Creator<ScorecardTeam.PredeterminedTeam> {
    override fun createFromParcel(parcel: Parcel): ScorecardTeam.PredeterminedTeam {
        return ScorecardTeam.PredeterminedTeam(
            scorecardEntryTeam = ScorecardEntryTeam.CREATOR.createFromParcel(parcel)
        )
    }

    /**
     * Returns an all-null array of the requested size.
     */
    override fun newArray(size: Int): Array<ScorecardTeam.PredeterminedTeam?> {
        return arrayOfNulls(size)
    }
}
