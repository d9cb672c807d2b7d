/*
 * Holds a team's scorecard entry for navigation, usable through kotlinx serialization or an
 * Android Parcel. writeToParcel writes the scalar fields, then the users as a count followed by
 * each User's own parcel form. CREATOR reads everything back in that order and builds each User
 * through the creator that parcelableCreator supplies, so both sides must stay matched.
 */
package com.fenvilin.android.navigation

import android.os.Parcel
import android.os.Parcelable
import com.fenvilin.android.networking.api.events.models.EventPlayer.TeamRegistrant.User
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
data class ScorecardEntryTeam(
    val id: String,
    val isMain: Boolean,
    val name: String?,
    val startingScore: Int,
    val division: String?,
    val eventRegistrantId: String,
    val users: List<User>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (isMain) 1 else 0)
        dest.writeString(name)
        dest.writeInt(startingScore)
        dest.writeString(division)
        dest.writeString(eventRegistrantId)
        // The size is written first so the reader knows how many User entries follow; an empty
        // list writes only 0.
        dest.writeInt(users.size)
        users.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        /**
         * A null id or eventRegistrantId read back becomes an empty string through orEmpty, while
         * a null name or division stays null.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ScorecardEntryTeam> {
            // Reads the fields in the order writeToParcel writes them.
            override fun createFromParcel(source: Parcel) = ScorecardEntryTeam(
                source.readString().orEmpty(),
                source.readInt() != 0,
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString().orEmpty(),
                List(source.readInt()) { parcelableCreator<User>().createFromParcel(source) },
            )

            override fun newArray(size: Int) = arrayOfNulls<ScorecardEntryTeam>(size)
        }
    }
}
