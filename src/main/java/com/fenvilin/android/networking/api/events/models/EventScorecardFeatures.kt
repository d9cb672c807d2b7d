/*
 * Describes which scorecard features an event allows, encoded through
 * EventScorecardFeaturesSerializer, and holds a two-state flag enum that travels in a Parcel as
 * its constant name.
 */
package com.fenvilin.android.networking.api.events.models

import com.fenvilin.android.networking.api.events.models.EventScorecardFeatures.EventFeatureFlag
import com.fenvilin.android.networking.api.events.models.EventScorecardStats
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.events.models.EventScorecardFeaturesSerializer
import kotlinx.serialization.KSerializer

/**
 * Absent keys leave every feature disabled and registration required. maxTeamSize has no default
 * value.
 */
@Serializable(with = EventScorecardFeaturesSerializer::class)
data class EventScorecardFeatures(
    val scorecardStats: EventScorecardStats = EventScorecardStats.DISABLED,
    val deleteScorecard: EventFeatureFlag = EventFeatureFlag.DISABLED,
    val addEntries: EventFeatureFlag = EventFeatureFlag.DISABLED,
    val removeEntries: EventFeatureFlag = EventFeatureFlag.DISABLED,
    val adjustStartingScores: EventFeatureFlag = EventFeatureFlag.DISABLED,
    val isRegistrationRequired: Boolean = true,
    val maxTeamSize : Int?
) {
    companion object {
        /**
         * Seven entries line up by position with the seven constructor parameters; the Boolean and
         * Int? slots hold null.
         */
        internal val serializers: Array<KSerializer<*>?> = arrayOf(
            EventScorecardStats.serializer(), EventFeatureFlag.serializer(), EventFeatureFlag.serializer(),
            EventFeatureFlag.serializer(), EventFeatureFlag.serializer(), null, null
        )
    }

    @Serializable
    enum class EventFeatureFlag : Parcelable {
        /**
         * In serialized form the constants appear as the lowercase SerialName strings, not their
         * Kotlin names.
         */
        @SerialName("enabled") ENABLED,
        @SerialName("disabled") DISABLED;

        override fun describeContents(): Int = 0

        /**
         * Writes the constant name, not SerialName, so renaming a constant stops older parcels
         * from reading back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EventFeatureFlag> {
                // Reading fails with an exception if the string is null (via !!) or names no
                // constant (via valueOf).
                override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<EventFeatureFlag>(size)
            }
        }
    }
}
