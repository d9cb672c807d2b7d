/*
 * Groups three API enums, each decoded from its hyphenated wire name, e.g. "tee-times" to
 * TEE_TIMES. Only PlayFormat is Parcelable, so it alone can go into a Bundle or Intent as it is.
 */
package com.fenvilin.android.networking.api.events.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How an event is scored: its play format, how rounds start and who creates the cards.
 */
class EventScoring {
    @Serializable
    enum class PlayFormat : Parcelable {
        @SerialName("singles") SINGLES,
        @SerialName("teams") TEAMS;

        override fun describeContents(): Int = 0

        /**
         * Parcels the constant name, e.g. TEAMS rather than teams; createFromParcel below needs
         * that exact name for valueOf.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PlayFormat> {
                override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<PlayFormat>(size)
            }
        }
    }

    @Serializable
    enum class StartFormat {
        @SerialName("shotgun") SHOTGUN,
        @SerialName("tee-times") TEE_TIMES,
        @SerialName("flex-start") FLEX_START,
    }

    @Serializable
    enum class CardCreationStyle {
        @SerialName("players-or-staff") PLAYERS_OR_STAFF,
        @SerialName("staff-only") STAFF_ONLY,
    }
}
