/*
 * Rebuilds a RecRound from a Parcel by reading the layout id, then a player count, then that many
 * players, each decoded by ScorecardEntryPlayer.CREATOR.
 */
package com.fenvilin.android.navigation

import android.os.Parcel
import android.os.Parcelable
import com.fenvilin.android.navigation.ComposeScreens.ScorecardSetup.FinalizeArgs.RecRound

public class RecRoundCreator : Parcelable.Creator<RecRound> {
  public override fun createFromParcel(parcel: Parcel): RecRound {
    var layoutId = parcel.readInt()
    val entryPlayerListSize = parcel.readInt()
    val entryPlayerList = ArrayList<ScorecardEntryPlayer>(entryPlayerListSize)
    // When the count is 0 the loop does not run and the list stays empty.
    for (entryPlayerListIndex in 0 until entryPlayerListSize) {
      entryPlayerList.add(ScorecardEntryPlayer.CREATOR.createFromParcel(parcel))
    }
    return RecRound(layoutId, entryPlayerList)
  }

  public override fun newArray(size: Int): Array<RecRound?> = arrayOfNulls(size)
}
