/*
 * Carries a player's scorecard entry settings as navigation data that can go through kotlinx
 * serialization or an Android Parcel. Parceling is written by hand: writeToParcel writes the
 * eleven fields in declaration order, and CREATOR reads them back in that same order. Any field
 * that is added, removed or reordered must be changed in both places together.
 */
package com.fenvilin.android.navigation

import android.os.Parcel
import android.os.Parcelable
import com.fenvilin.android.data.scorecard.entry.ScoringMode
import kotlinx.serialization.Serializable

@Serializable
data class ScorecardEntryPlayer(
    val id: String,
    val isMain: Boolean,
    val name: String,
    val username: String?,
    val imageFileOrUrl: String?,
    var startingScore: Int,
    val statsTrackingDefault: Boolean,
    val division: String?,
    val scoringModeDefault: ScoringMode,
    val eventRegistrantId: String?,
    val eventHandicapStartingScore: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Booleans travel as the ints 1 and 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (isMain) 1 else 0)
        dest.writeString(name)
        dest.writeString(username)
        dest.writeString(imageFileOrUrl)
        dest.writeInt(startingScore)
        dest.writeInt(if (statsTrackingDefault) 1 else 0)
        dest.writeString(division)
        // The enum travels by its constant name and is rebuilt with valueOf, which throws if the
        // name matches no ScoringMode constant.
        dest.writeString(scoringModeDefault.name)
        dest.writeString(eventRegistrantId)
        dest.writeString(eventHandicapStartingScore)
    }

    companion object {
        /**
         * When the non-null id or name is read back as null, orEmpty turns it into an empty
         * string.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScorecardEntryPlayer> {
            // Reads the fields in the order writeToParcel writes them.
            override fun createFromParcel(source: Parcel) = ScorecardEntryPlayer(
                source.readString().orEmpty(),
                source.readInt() != 0,
                source.readString().orEmpty(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt() != 0,
                source.readString(),
                ScoringMode.valueOf(source.readString()!!),
                source.readString(),
                source.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<ScorecardEntryPlayer>(size)
        }
    }
}
