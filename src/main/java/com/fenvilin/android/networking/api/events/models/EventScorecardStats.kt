/*
 * Serializes with the API's lowercase names but parcels by constant name: writeToParcel writes
 * name (DEFERRED, not deferred), and CREATOR reads it back through valueOf.
 */
package com.fenvilin.android.networking.api.events.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether an event's scorecards track stats now, later, or not at all.
 */
@Serializable
enum class EventScorecardStats : Parcelable {
    @SerialName("deferred") DEFERRED,
    @SerialName("disabled") DISABLED;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventScorecardStats> {
            // valueOf throws IllegalArgumentException for a name with no constant, and
            // readString()!! throws on a null string.
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<EventScorecardStats>(size)
        }
    }
}
