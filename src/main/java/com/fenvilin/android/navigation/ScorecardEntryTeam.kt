package com.fenvilin.android.navigation

import android.os.Parcel
import android.os.Parcelable
import com.fenvilin.android.networking.api.events.models.EventPlayer.TeamRegistrant.User
import kotlinx.serialization.Serializable
import app.parcel.ParcelableCreator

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

    /**
     * Readers must consume fields in exactly this order; booleans go as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (isMain) 1 else 0)
        dest.writeString(name)
        dest.writeInt(startingScore)
        dest.writeString(division)
        dest.writeString(eventRegistrantId)
        // The count comes before the users so a reader knows how many follow; an empty list writes
        // only 0.
        dest.writeInt(users.size)
        users.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator(7)
    }
}
